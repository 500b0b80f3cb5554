/*
 * Carries certification data: a jump_type string, a personal_status string and a nested
 * PersonalInfoBean holding a name and two identity number strings. Both classes are plain mutable
 * holders. Their setters store what they are given and their getters return it, with no checks or
 * derived values. The nested type implements Serializable too, because serializing the outer
 * object with a non-null personal_info needs that object to be serializable as well.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class UserCertificationBean implements Serializable {

    private String jump_type;
    private PersonalInfoBean personal_info;
    private String personal_status;

    public String getJump_type() {
        return jump_type;
    }

    public PersonalInfoBean getPersonal_info() {
        return personal_info;
    }

    public String getPersonal_status() {
        return personal_status;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setPersonal_info(PersonalInfoBean personal_info) {
        this.personal_info = personal_info;
    }

    public void setPersonal_status(String personal_status) {
        this.personal_status = personal_status;
    }

    public static class PersonalInfoBean implements Serializable {

        /**
         * Kept as its own field next to identity_number; neither setter fills in or changes the
         * other.
         */
        private String hidden_identity_number;
        private String identity_number;
        private String name;

        public String getHidden_identity_number() {
            return hidden_identity_number;
        }

        public String getIdentity_number() {
            return identity_number;
        }

        public String getName() {
            return name;
        }

        public void setHidden_identity_number(String hidden_identity_number) {
            this.hidden_identity_number = hidden_identity_number;
        }

        public void setIdentity_number(String identity_number) {
            this.identity_number = identity_number;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
