/*
 * A chat list entry that carries a question, reasoning text, a log id, a timestamp and optional
 * lists of orders and goods, tagged by an int type. Implementing MultiItemEntity lets a multi-type
 * adapter from that library read the type through getItemType and choose the view type for each
 * entry.
 */
package com.evdania.ddshop.bean.assistant;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdania.ddshop.bean.order.OrderBean;
import java.io.Serializable;
import java.util.List;

public class ChatMessage implements Serializable, MultiItemEntity {
    private List<OrderBean.OrderListBean.DataBean> order;
    private String reasoning_content;
    /**
     * Doubles as the adapter item type, so setType changes both values at once.
     */
    private int type;
    private String question;
    private String log_id;
    /**
     * A long that stays 0 unless set; nothing here fills it from the clock.
     */
    private long timeStamp;
    private List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> goods;

    /**
     * Leaves type at 0, which getItemType then reports as the item type.
     */
    public ChatMessage() {
    }

    public ChatMessage(int type) {
        this.type = type;
    }

    public ChatMessage(int type, String question) {
        this.type = type;
        this.question = question;
    }

    public List<OrderBean.OrderListBean.DataBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean.OrderListBean.DataBean> order) {
        this.order = order;
    }

    public String getReasoning_content() {
        return reasoning_content;
    }

    public void setReasoning_content(String reasoning_content) {
        this.reasoning_content = reasoning_content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> getGoods() {
        return goods;
    }

    public void setGoods(List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> goods) {
        this.goods = goods;
    }

    /**
     * Returns the same field as getType, so one value drives both.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
