/*
 * Binds each report image into a picture cell. An item with an empty URL shows the placeholder
 * layout, and an item with a URL loads its image through GlideEngine. The delete icon appears only
 * when the adapter is deletable and the item has a URL. Only the last item in the data list also
 * shows the upload hint.
 */
package app.report;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class ReportPicAdapter extends BaseQuickAdapter<CustomAddReportBean.ReportImage, BaseViewHolder> {

    /**
     * When false, the delete icon stays hidden for every item. The one-argument constructor leaves
     * it true.
     */
    public boolean deletable = true;

    public ReportPicAdapter(List<CustomAddReportBean.ReportImage> list) {
        super(R.layout.item_custom_add_report_pic, list);
    }

    public ReportPicAdapter(List<CustomAddReportBean.ReportImage> list, boolean deletable) {
        super(R.layout.item_custom_add_report_pic, list);
        this.deletable = deletable;
    }

    @Override
    public void convert(BaseViewHolder helper, CustomAddReportBean.ReportImage item) {

        if (TextUtils.isEmpty(item.getUrl())) {
            helper.setVisible(R.id.ll_empty_pic_layout, true);
            helper.setGone(R.id.iv_item_pic, true);
            helper.setGone(R.id.iv_delete_pic, true);
        } else {
            helper.setGone(R.id.ll_empty_pic_layout, true);
            helper.setVisible(R.id.iv_item_pic, true);
            GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getUrl(), (ImageView) helper.getView(R.id.iv_item_pic));
            helper.setVisible(R.id.iv_delete_pic, true);
        }

        // This block runs after the branch above, so it decides the final delete-icon state from
        // both the flag and the URL.
        if (deletable && !TextUtils.isEmpty(item.getUrl())) {
            helper.setVisible(R.id.iv_delete_pic, true);
        } else {
            helper.setGone(R.id.iv_delete_pic, true);
        }

        // The position comes from looking the item up in the data list. For example, with three
        // items only the one at index 2 shows the upload hint.
        int position = getItemPosition(item);

        // the upload hint is only shown on the last item
        if (position == getData().size() - 1) {
            helper.setVisible(R.id.tv_upload_msg, true);
        } else {
            helper.setGone(R.id.tv_upload_msg, true);
        }
    }
}
