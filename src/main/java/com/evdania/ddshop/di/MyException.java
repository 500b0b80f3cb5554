package com.evdania.ddshop.di;

import com.evdania.ddshop.bean.net.BaseMessageBean;

/**
 * Raised by JsonCallback when the server answers with a code other than 200; callers read that
 * code and message from getErrorBean().
 */
public class MyException extends IllegalStateException {

    private final BaseMessageBean errorBean;

    public MyException(BaseMessageBean errorBean) {
        super(errorBean.getMessage());
        this.errorBean = errorBean;
    }

    public BaseMessageBean getErrorBean() {
        return errorBean;
    }
}
