package com.evdania.ddshop.bean.wheel;

import java.io.Serializable;

public class ItemsRange implements Serializable {
}
