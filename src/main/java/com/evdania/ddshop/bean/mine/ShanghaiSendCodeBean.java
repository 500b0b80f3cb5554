package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class ShanghaiSendCodeBean implements Serializable {
}
