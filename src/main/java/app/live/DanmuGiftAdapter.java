/*
 * Feeds rows to the XAdapter-based barrage view, showing each DanmuEntity in the
 * lv_item_danmu_gift layout with its gift image, avatar, nickname and text. Views are recycled
 * through a ViewHolder2 kept in the view tag. The row height given to the view comes from
 * measuring a freshly inflated copy of the same layout.
 */
package app.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xjnyhg.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orzangleli.xdanmuku.XAdapter;

import java.util.Random;

import zhangphil.iosdialog.widget.CircleImageView;

/**
 * 这是一个礼物适配器
 **/
public class DanmuGiftAdapter extends XAdapter<DanmuEntity> {

    public Context context;

    public DanmuGiftAdapter(Context context) {
        this.context = context;
        random = new Random();
    }


    public Random random;

    /**
     * Declares two view types, yet getView ignores the type and always uses the same layout.
     */
    @Override
    public int[] getViewTypeArray() {
        return new int[]{0,1};
    }


    /**
     * Measuring with 0 for both specs means UNSPECIFIED, so the result is the layout's natural
     * height; each call inflates a new view to measure.
     */
    @Override
    public int getSingleLineHeight() {
        View item = LayoutInflater.from(context).inflate(R.layout.lv_item_danmu_gift, null);
        item.measure(0, 0);
        int measuredHeight = item.getMeasuredHeight();
        return measuredHeight;
    }

    @Override
    public View getView(DanmuEntity item, View currentView) {
        ViewHolder2 holder;

        // A null view means there is nothing to recycle: inflate it, look up the four children
        // once and keep them in the tag so later calls skip findViewById.
        if (currentView == null) {
            currentView = LayoutInflater.from(context).inflate(R.layout.lv_item_danmu_gift, null);

            holder = new ViewHolder2();
            holder.content = (TextView) currentView.findViewById(R.id.tv_danmu_content);
            holder.giftImage = (ImageView) currentView.findViewById(R.id.iv_danmu_gift);
            holder.username = (TextView) currentView.findViewById(R.id.tv_danmu_username);
            holder.avatar = (CircleImageView) currentView.findViewById(R.id.civ_danmu_image);

            currentView.setTag(holder);
        } else {
            // A recycled view must have been built by this method, since its tag is cast straight
            // to ViewHolder2.
            holder = (ViewHolder2) currentView.getTag();
        }

        // Each image gets its own options object, with its own drawable as both placeholder and error image.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.lv_iv_danmu_good);
        options.error(R.drawable.lv_iv_danmu_good);
        Glide.with(context).load(item.getEffectImage()).apply(options).into(holder.giftImage);

        RequestOptions options2 = new RequestOptions();
        options2.placeholder(R.drawable.lv_icon_head_default);
        options2.error(R.drawable.lv_icon_head_default);
        Glide.with(context).load(item.getAvatar()).apply(options2).into(holder.avatar);

        holder.content.setText(item.getContent());
        holder.username.setText(item.getNickName());


        return currentView;
    }


    public class ViewHolder2 {
        public TextView username;
        public TextView content;
        public ImageView giftImage;
        public CircleImageView avatar;
    }

}
