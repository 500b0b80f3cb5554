/*
 * Starts ChooseRefundTypeActivity with a refund details bean and checks that its screen binding
 * and its first list row binding are the generated Impl classes, showing the bean's goods name and
 * refund label. A second test inflates the record layout's binding and ties each of its fields to
 * a view id.
 */
package com.evdania.ddshop.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.bean.mine.RefundTypeDetailsBean;
import com.evdania.ddshop.view.activity.mine.after_market.ChooseRefundTypeActivity;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A screen's layout comes through DataBindingUtil.setContentView and its list rows through the
 * adapter's DataBindingUtil.inflate, both resolved by the app's mapper; the views are read back
 * through the binding fields.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void screenAndListRowAreBoundThroughTheMapper() {
        RefundTypeDetailsBean.RefundTypeBean type = new RefundTypeDetailsBean.RefundTypeBean();
        type.setLabel("仅退款");
        RefundTypeDetailsBean.ApplyRefundGoodsBean goods = new RefundTypeDetailsBean.ApplyRefundGoodsBean();
        goods.setGoods_name("大米");
        goods.setGoods_price("12.50");
        RefundTypeDetailsBean details = new RefundTypeDetailsBean();
        details.setRefund_type(Collections.singletonList(type));
        details.setGoods_info(goods);
        // The bean carries one refund type and the goods, so the first row is expected to show
        // that type's label.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChooseRefundTypeActivity.class)
                .putExtra("refundTypeDetailsBean", details);

        ChooseRefundTypeActivity activity = Robolectric.buildActivity(ChooseRefundTypeActivity.class, intent).setup().get();

        // Matching the Impl class shows the binding came from the generated mapper, and the
        // assertSame below checks that the field holds the very view found on screen.
        assertEquals(ActivityChooseRefundTypeBindingImpl.class, activity.refundTypeBinding.getClass());
        assertSame(activity.findViewById(R.id.tv_goods_name), activity.refundTypeBinding.tvGoodsName);
        assertEquals("大米", activity.refundTypeBinding.tvGoodsName.getText().toString());

        View row = activity.refundTypeBinding.recyclerView.getChildAt(0);
        // getBinding reads the binding attached to a row's root when the adapter inflated it;
        // setup must already have laid the list out for getChildAt(0) to return a row.
        ItemRvRefundTypeBinding rowBinding = DataBindingUtil.getBinding(row);
        assertEquals(ItemRvRefundTypeBindingImpl.class, rowBinding.getClass());
        assertEquals("仅退款", rowBinding.labelText.getText().toString());
    }

    @Test
    public void recordViewFieldsHoldTheirViews() {
        ActivityViewRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()),
                R.layout.activity_view_record, null, false);

        // The field names differ from the layout ids, as ivPause for iv_playing_psuse and ivClose
        // for imageBack, so each field is pinned to its id here.
        assertEquals(R.id.iv_playing_play, binding.ivPlay.getId());
        assertEquals(R.id.iv_playing_psuse, binding.ivPause.getId());
        assertEquals(R.id.imageBack, binding.ivClose.getId());
        assertEquals(R.id.room_name_tv, binding.tvRecordTitle.getId());
        assertEquals(R.id.text_live_num, binding.tvRecordSubtitle.getId());
        assertEquals(R.id.cur_time, binding.tvProgress.getId());
        assertEquals(R.id.duration, binding.tvDuration.getId());
    }
}
