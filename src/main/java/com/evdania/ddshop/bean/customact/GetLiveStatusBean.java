package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class GetLiveStatusBean implements Serializable {
}
