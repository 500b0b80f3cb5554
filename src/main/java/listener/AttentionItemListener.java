package listener;

import com.evdania.ddshop.adapter.AttentionGoodsAdapter;
import com.evdania.ddshop.view.activity.mine.attention.AttentionGoodsFragment;

/**
 * The goods-attention list's selection listener, bound to the fragment that shows the list.
 */
public class AttentionItemListener implements AttentionGoodsAdapter.GoodsSelectionListener {
    public final AttentionGoodsFragment fragment;

    public AttentionItemListener(AttentionGoodsFragment fragment) {
        this.fragment = fragment;
    }
}
