/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;

public class ShopBuyBeforeBean implements Serializable {
}
