package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class InquiryAddSuccessBean implements Serializable {
}
