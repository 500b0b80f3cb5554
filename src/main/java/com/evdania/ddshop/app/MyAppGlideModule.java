package com.evdania.ddshop.app;

import v0.AppGlideModule;

/**
 * No overrides, so every AppGlideModule default stays in effect.
 */
public class MyAppGlideModule extends AppGlideModule {
}
