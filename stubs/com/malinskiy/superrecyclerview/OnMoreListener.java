// Stand-in for SuperRecyclerView's OnMoreListener (com.malinskiy.superrecyclerview), with the
// SuperRecyclerView stand-in: called when the list nears its end.
package com.malinskiy.superrecyclerview;

public interface OnMoreListener {
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
