package app.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xjnyhg.R;

import java.util.Random;

import com.bumptech.glide.request.RequestOptions;

import zhangphil.iosdialog.widget.CircleImageView;

/**
 * 这是一个礼物适配器
 **/
public class DanmuGiftAdapter extends vf.b_2<vf.a_2> {

    public Context context;

    public DanmuGiftAdapter(Context context) {
        this.context = context;
        random = new Random();
    }


    public Random random;

    @Override
    public int[] e() {
        return new int[]{0,1};
    }


    /**
     * Inflates a throwaway item and measures it with 0, 0, which is MeasureSpec.UNSPECIFIED for
     * both sides, so the result is the layout's natural height. A new view is inflated on every
     * call.
     */
    @Override
    public int c() {
        View item = LayoutInflater.from(context).inflate(R.layout.lv_item_danmu_gift, null);
        item.measure(0, 0);
        int measuredHeight = item.getMeasuredHeight();
        return measuredHeight;
    }

    /**
     * A non-null currentView is reused, and its tag must be the ViewHolder2 set when it was
     * created, or the cast fails.
     */
    @Override
    public View d(vf.a_2 item, View currentView) {
        ViewHolder2 holder;

        if (currentView == null) {
            currentView = LayoutInflater.from(context).inflate(R.layout.lv_item_danmu_gift, null);

            holder = new ViewHolder2();
            holder.content = (TextView) currentView.findViewById(R.id.tv_danmu_content);
            holder.giftImage = (ImageView) currentView.findViewById(R.id.iv_danmu_gift);
            holder.username = (TextView) currentView.findViewById(R.id.tv_danmu_username);
            holder.avatar = (CircleImageView) currentView.findViewById(R.id.civ_danmu_image);

            currentView.setTag(holder);
        } else {
            holder = (ViewHolder2) currentView.getTag();
        }

        // Each image gets its own options object, with its own drawable passed to both U and i.
        com.bumptech.glide.request.BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.drawable.lv_iv_danmu_good);
        options.error(R.drawable.lv_iv_danmu_good);
        com.bumptech.glide.Glide.with(context).load(item.b()).apply(options).into(holder.giftImage);

        com.bumptech.glide.request.BaseRequestOptions<RequestOptions> options2 = new RequestOptions();
        options2.placeholder(R.drawable.lv_icon_head_default);
        options2.error(R.drawable.lv_icon_head_default);
        com.bumptech.glide.Glide.with(context).load(item.a()).apply(options2).into(holder.avatar);

        // Text is set on every bind, including reused views, so a recycled row never keeps the
        // previous item's text.
        holder.content.setText(item.d());
        holder.username.setText(item.c());


        return currentView;
    }


    /**
     * Holds the four child views so a reused row skips findViewById.
     */
    public class ViewHolder2 {
        public TextView username;
        public TextView content;
        public ImageView giftImage;
        public CircleImageView avatar;
    }

}
