/*
 * Walks a signed-in user from the first jicai list entry to its goods' detail and on to the demand
 * form, then checks the form's prefilled fields, its two refusals and a successful submit. The
 * helper demandForm reaches the form through the goods detail's activities sheet. The test calls
 * it twice on the same detail screen, so the second form is built only after the first submit has
 * been answered. Steps that talk to the server are followed by AppStart.settle before their
 * outcome is read.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.jicai.JiCaiGoodDetailsActivity;
import com.evdania.ddshop.view.activity.jicai.JiCaiMainListActivityTest;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * On a jicai activity, 单独购买 opens its goods, whose 集采 activity's 填写需求 opens the demand form with
 * the goods, its price and the user's phone. The form refuses a missing month or number; filled in,
 * it is submitted and kept by the server: opened again, it names the same contact.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class DemandJCActivityTest {

    @Test
    public void aDemandIsRefusedUntilFilledInThenKept() throws Exception {
        // The list comes from StoreActivityTest.signedIn(), so the phone field later holds that
        // account's number; index 0 picks the first jicai entry.
        JiCaiGoodDetailsActivity jicai = JiCaiMainListActivityTest.open(JiCaiMainListActivityTest.jiCaiList(StoreActivityTest.signedIn()), 0);
        jicai.findViewById(R.id.tv_add_car).performClick();
        // The cast fails the test if the tap on tv_add_car started anything other than the goods
        // detail.
        GoodDetailsActivity goods = (GoodDetailsActivity) AppStart.next(jicai);
        DemandJCActivity form = demandForm(goods);
        // None of these four values is typed: name and price come from the goods, the phone from
        // the account, and the consignee starts empty.
        assertEquals("硫酸钾型复合肥 15-15-15 50kg", form.binding.goodsNameText.getText().toString());
        assertEquals("168.00", form.binding.priceInput.getText().toString());
        assertEquals("13800138000", form.binding.phoneInput.getText().toString());
        assertEquals("", form.binding.consigneeInput.getText().toString());

        form.binding.submitButton.performClick();
        // With nothing filled in, the month is checked before the number, so this first toast
        // names the date.
        assertEquals("请选择预采购日期", ShadowToast.getTextOfLatestToast());
        form.binding.datePickLayout.performClick();
        // Confirming the picker without scrolling it keeps its starting value, which the next
        // assertion expects to be the current month.
        StoreActivityTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), form.binding.expectedTimeText.getText().toString());
        form.binding.submitButton.performClick();
        // With the month set, the number is the next field the submit refuses.
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());

        form.binding.quantityInput.setText("300");
        // The total follows the number as it is typed: 300 x 168.00 = 50400.00, shown with two
        // decimals and 元.
        assertEquals("50400.00元", form.binding.totalPriceText.getText().toString());
        form.binding.consigneeInput.setText("王丰收");
        form.binding.submitButton.performClick();
        // The submit is a request; settling lets its answer arrive and the success dialog appear
        // before the dialog is read.
        AppStart.settle();
        Dialog done = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        AppStart.collect(done.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("提交成功！"));
        assertTrue(texts.toString(), texts.contains("已收到您对硫酸钾型复合肥 15-15-15 50kg的集采预购需求，我们会尽快与您联系"));
        StoreActivityTest.withText(done.getWindow().getDecorView(), "确定").performClick();
        // Confirming the success dialog closes the form.
        assertTrue(form.isFinishing());

        // A fresh form on the same goods shows the consignee sent with the first demand, so that
        // name came back from the server.
        assertEquals("王丰收", demandForm(goods).binding.consigneeInput.getText().toString());
    }

    /** The goods' activities, and 填写需求 on its 集采 one: the demand form. */
    private static DemandJCActivity demandForm(GoodDetailsActivity goods) throws Exception {
        // The tap opens the activities sheet as a DialogFragment tagged "activity"; settling first
        // lets it attach so findFragmentByTag finds it.
        goods.findViewById(R.id.activity_click_area).performClick();
        AppStart.settle();
        DialogFragment activities = (DialogFragment) goods.getSupportFragmentManager().findFragmentByTag("activity");
        RecyclerView rows = activities.getDialog().findViewById(R.id.rv_activity);
        int position = 0;
        while (StoreActivityTest.withText(StoreActivityTest.item(rows, position), "填写需求") == null) position++;
        StoreActivityTest.withText(StoreActivityTest.item(rows, position), "填写需求").performClick();
        // The form is started from the goods screen, so it is taken from goods, not from the jicai
        // screen.
        return (DemandJCActivity) AppStart.next(goods);
    }
}
