/*
 * Listener told when a generated bean arrives and when generation finishes.
 */
package com.evdania.ddshop.di;

import com.evdania.ddshop.bean.GenerateBean;

public interface WebUrlGenerateListener {

    void onWebUrlSuccess(GenerateBean bean);

    void onWebUrlFinish(int count);
}
