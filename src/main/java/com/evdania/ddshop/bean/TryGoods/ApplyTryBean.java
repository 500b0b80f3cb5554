/*
 * Carries two string values, code and try_log_id, through plain getters and setters; implementing
 * Serializable lets the whole object pass through Java serialization.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;

public class ApplyTryBean implements Serializable {
    private String code;
    private String try_log_id;

    public String getCode() {
        return code;
    }

    public String getTry_log_id() {
        return try_log_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTry_log_id(String try_log_id) {
        this.try_log_id = try_log_id;
    }
}
