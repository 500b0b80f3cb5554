package com.evdania.ddshop.bean;

import java.io.Serializable;

public class VerifyPhoneWebCodeBean implements Serializable {
}
