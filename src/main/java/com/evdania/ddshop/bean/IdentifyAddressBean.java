package com.evdania.ddshop.bean;

import java.io.Serializable;

public class IdentifyAddressBean implements Serializable {
}
