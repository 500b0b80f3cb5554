/*
 * Builds the order review form, one row per goods: a photo grid, the goods image and name, a star
 * rating and a comment box, each writing back into its GoodsBean. Grid adapters and uploaded URL
 * lists are kept per bean by object identity, so photos survive row recycling. Picking photos
 * opens TakePhotoDialog and uploads each file on its own. Each successful upload adds the returned
 * URL to that goods' list and to the shared imageUrls, and adds one entry to the grid. Deleting
 * from the grid removes the URL at that position from both lists.
 */
package com.evdania.ddshop.view.adapter.order;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderCommentBillBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.util.seletpicture.NineAddPicturesAdapter;
import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 订单评论Adapter
 */
public class OrderCommentBillAdapter extends BaseQuickAdapter<OrderCommentBillBean.GoodsBean, BaseViewHolder> {
    /**
     * Host activity handed to each upload's DialogCallback through getActivity.
     */
    public Activity activity;

    public OrderCommentBillAdapter(List<OrderCommentBillBean.GoodsBean> data, Activity activity) {
        super(R.layout.item_common_bill_layout, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderCommentBillBean.GoodsBean item) {

        //添加图片
        MyGridView mGvPic = (MyGridView) helper.getView(R.id.gridview);
        // Each goods keeps its own grid adapter allowing 6 pictures.
        setupImageGrid(mGvPic, item);
        // Loads the goods thumbnail into the row's image view through the shared Glide helper.
        GlideEngine.loadGoodsImage(getContext(), item.getImage(), ((ImageView) helper.getView(R.id.iv_image)));
        helper.setText(R.id.tv_goods_name, item.getGoods_name());

        //星星改变回调
        SimpleRatingBar ratingBar = (SimpleRatingBar) helper.getView(R.id.srb_star);
        // The listener is replaced on every bind and captures the current helper and item, so a
        // rating lands in the bean bound now, not a recycled row's earlier one.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onRatingChanged(helper, item, bar, rating, fromUser));

        EditText etContent = (EditText) helper.getView(R.id.et_content);
        //设置内容
        Object oldWatcher = etContent.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the full current text, so the bean always holds the latest
                // content.
                item.setContent(s.toString());
            }
        };
        etContent.addTextChangedListener(watcher);
        // Saves this watcher under the view's id as the tag key, so the next bind can find and
        // remove it.
        etContent.setTag(R.id.et_content, watcher);
    }

    /**
     * imageRemarks is reused as a one-item batch for each upload; imageUrls collects every
     * uploaded URL across all goods.
     */
    public List<ImageRemarkItem> imageRemarks = new ArrayList<ImageRemarkItem>();
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Per-goods grid adapters and uploaded URLs, so each row keeps its own photos.
     */
    private final IdentityHashMap<OrderCommentBillBean.GoodsBean, NineAddPicturesAdapter> gridAdapters = new IdentityHashMap<>();
    /**
     * Keyed by reference, so two equal-looking beans still get separate lists. Neither map removes
     * entries in this adapter.
     */
    private final IdentityHashMap<OrderCommentBillBean.GoodsBean, List<String>> goodsImageUrls = new IdentityHashMap<>();

    /**
     * Creates the list on first request and returns the same instance afterwards, so upload
     * callbacks and the delete listener all work on one list per goods.
     */
    private List<String> urlsFor(OrderCommentBillBean.GoodsBean goods) {
        List<String> urls = goodsImageUrls.get(goods);
        if (urls == null) {
            urls = new ArrayList<>();
            goodsImageUrls.put(goods, urls);
        }
        return urls;
    }

    //九宫格图片
    public final void setupImageGrid(MyGridView mGvPic, OrderCommentBillBean.GoodsBean item) {
        // One grid adapter, limited to 6 pictures, is created per bean and reused on rebind, so
        // photos already picked stay on the row.
        if (!gridAdapters.containsKey(item)) {
            gridAdapters.put(item, new NineAddPicturesAdapter(getContext(), 6));
        }
        NineAddPicturesAdapter adapter = gridAdapters.get(item);
        // The add listener is re-set each bind and captures the current item, so a click opens the
        // picker for the goods shown.
        mGvPic.setAdapter(adapter);

        //添加回调
        adapter.setOnClickAddListener((position) -> showPhotoPicker(adapter, item, position));

    }

    /**
     * 星级评分变化
     *
     * @param helper 帮助类
     * @param bean   当前评论的GoodsBean
     * @param bar    评分条
     * @param rating 当前评分
     */
    public static void onRatingChanged(BaseViewHolder helper, OrderCommentBillBean.GoodsBean bean, SimpleRatingBar bar, float rating, boolean fromUser) {
        //保存到bean中的是当前的 描述星级
        helper.setText(R.id.tv_rank, ((int) rating) + "分");
        // The label truncates while the bean keeps the float text: a rating of 3.5 shows "3分" and
        // stores "3.5".
        bean.setRank(String.valueOf(rating));
    }

    /**
     * The picker is shown only when the context is an AppCompatActivity, since it needs its
     * support FragmentManager; otherwise the click does nothing.
     */
    private void showPhotoPicker(NineAddPicturesAdapter adapter, OrderCommentBillBean.GoodsBean mComment, int position) {
        //传图片
        if (getContext() instanceof AppCompatActivity) {
            FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
            // The picker's allowance is 6 minus the photos already in the grid; with 4 photos it
            // allows 2 more.
            TakePhotoDialog.newInstanceWithOptions(getContext(), new TakePhotoDialog.TakePhotoCallback() {
                @Override
                public void onSuccess(String imageBase64) {

                }

                @Override
                public void onResult(List<LocalMedia> pick_img) {
                    // The per-goods list is fetched before the uploads start, so each callback
                    // appends to it.
                    final List<String> goodsUrls = urlsFor(mComment);
                    HashMap<String, String> params1 = new HashMap<>();
                    params1.put("auth", "0");
                    // One upload request is sent per picked file. Each succeeds on its own, so
                    // URLs are added in order of completion rather than pick order.
                    for (int i = 0; i < pick_img.size(); i++) {
                        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, params1, new File(pick_img.get(i).getCompressPath()), new DialogCallback<ResponseBean<UploadBean>>(getActivity(OrderCommentBillAdapter.this)) {
                            @Override
                            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                                ImageRemarkItem item1 = new ImageRemarkItem();
                                item1.setPath(response.body().getData().getFile());
                                // The shared batch is cleared and refilled with this one remark,
                                // so each success adds exactly one grid entry.
                                imageRemarks.clear();
                                imageRemarks.add(item1);
                                imageUrls.add(response.body().getData().getFile());
                                goodsUrls.add(response.body().getData().getFile());
                                adapter.addAll(imageRemarks);
                            }
                        });
                    }
                    // The bean gets the per-goods list right away, before any upload in this batch
                    // has returned.
                    mComment.setImages(goodsUrls);
                    // The delete listener is replaced on every pick. It removes the URL at the
                    // position from this goods' list, then removes the first equal string from the
                    // shared list.
                    adapter.setOnClickDeleteListener(new NineAddPicturesAdapter.OnClickDeteleListener() {
                        @Override
                        public void onClickDetele(int position) {
                            // The delete position indexes this goods' URL list, so it must match
                            // the grid order.
                            imageUrls.remove(goodsUrls.remove(position));
                        }
                    });
                }
            }, 200, 200, false, 6 - adapter.getPhotoCount()).show(fragmentManager);
        }

    }

    /**
     * Static accessor for the host activity, used as the upload callback's dialog owner.
     */
    public static Activity getActivity(OrderCommentBillAdapter orderCommentBillAdapter) {
        return orderCommentBillAdapter.activity;
    }
}
