/*
 * Three-string result record of integral, is_win and probability, each stored and returned as
 * given with no parsing.
 */
package com.evdania.ddshop.bean.signIntegral;

/**
 * 功能:签到赚豆游戏数据Bean
 */
public class SignGameBean {

    private String integral;
    /**
     * The 0 and 1 outcomes are strings, so they must be compared as text, and null means the field
     * was never set.
     */
    private String is_win;    //  0,签到失败( 未中奖), 1,签到成功(中奖)
    private String probability;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIs_win() {
        return is_win;
    }

    public void setIs_win(String is_win) {
        this.is_win = is_win;
    }

    public String getProbability() {
        return probability;
    }

    public void setProbability(String probability) {
        this.probability = probability;
    }
}
