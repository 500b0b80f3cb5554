package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class EnterpriseHiddenInfoBean implements Serializable {
}
