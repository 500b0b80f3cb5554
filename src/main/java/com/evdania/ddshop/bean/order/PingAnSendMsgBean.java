/*
 * Holds a single message_no string, which is null until setMessage_no is called.
 */
package com.evdania.ddshop.bean.order;

public class PingAnSendMsgBean {
    private String message_no;

    public String getMessage_no() {
        return message_no;
    }

    public void setMessage_no(String message_no) {
        this.message_no = message_no;
    }
}
