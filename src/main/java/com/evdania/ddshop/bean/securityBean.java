/*
 * Pairs a security_id with an answer string. The no-argument constructor leaves both null, while
 * the two-argument one sets both at once.
 */
package com.evdania.ddshop.bean;

public class securityBean {
        private String security_id;
        private String answer;

        public void setSecurity_id(String security_id) {
            this.security_id = security_id;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getSecurity_id() {
            return security_id;
        }

        public String getAnswer() {
            return answer;
        }

    /**
     * This constructor is needed because declaring the two-argument constructor removes Java's
     * implicit default one.
     */
    public securityBean(){

    }
    public securityBean(String security_id,String answer){
        this.security_id = security_id;
        this.answer = answer;
    }
}
