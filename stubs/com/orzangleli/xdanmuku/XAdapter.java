// Stand-in for XDanmuku's XAdapter (com.orzangleli.xdanmuku, not served): makes the view of one danmu.
package com.orzangleli.xdanmuku;

import android.view.View;

public abstract class XAdapter<M extends Model> {

    public abstract View getView(M model, View convertView);

    public abstract int[] getViewTypeArray();

    public abstract int getSingleLineHeight();
}
