package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class ShareImgBean implements Serializable {
}
