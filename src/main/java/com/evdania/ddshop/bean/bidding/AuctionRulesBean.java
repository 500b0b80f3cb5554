/*
 * Holds one rule line as a name, a value and a tip text, all set by the constructor and
 * replaceable through setters.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionRulesBean implements Serializable {

    private String name;
    private String question_tips;
    private String value;

    /**
     * The argument order is name, value, question_tips, which differs from the field order above;
     * swapping the last two still compiles.
     */
    public AuctionRulesBean(String name, String value, String question_tips) {
        this.name = name;
        this.value = value;
        this.question_tips = question_tips;
    }

    public String getName() {
        return name;
    }

    public String getQuestion_tips() {
        return question_tips;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion_tips(String question_tips) {
        this.question_tips = question_tips;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
