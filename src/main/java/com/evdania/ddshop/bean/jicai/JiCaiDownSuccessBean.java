package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

public class JiCaiDownSuccessBean implements Serializable {
}
