/*
 * Id and content pair, with a nested ImageBean holding a single url string.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class CertificateTypeBean implements Serializable {
    private String content;
    private String id;

    public CertificateTypeBean() {
    }

    /**
     * Parameters run id then content, the reverse of field order; both are Strings, so swapped
     * arguments still compile.
     */
    public CertificateTypeBean(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Static nested class, so it can be created without a CertificateTypeBean instance.
     */
    public static class ImageBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
