package com.evdania.ddshop.bean.login;

import java.io.Serializable;

public class WxBindMobile implements Serializable {
}
