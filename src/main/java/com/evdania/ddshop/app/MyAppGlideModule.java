/*
 * Subclasses Glide's AppGlideModule without overriding anything, so every Glide option keeps its
 * default.
 */
package com.evdania.ddshop.app;

import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {
}
