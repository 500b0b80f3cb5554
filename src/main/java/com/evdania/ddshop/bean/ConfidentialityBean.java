/*
 * Pairs an id with a text value; getKeys and setKeys read and write the problem field, and the
 * no-argument constructor leaves both fields null.
 */
package com.evdania.ddshop.bean;

public class ConfidentialityBean {

    String id;
    String problem;

    public ConfidentialityBean() {
    }

    public String getId() {
        return id;
    }

    public String getKeys() {
        return problem;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeys(String problem) {
        this.problem = problem;
    }

    public ConfidentialityBean(String id, String problem) {
        this.id = id;
        this.problem = problem;
    }
}
