package com.evdania.ddshop.view.activity.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.view.activity.MainActivity;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/**
 * The store page's 会员 tab: a store that doesn't review requests makes the user a member at once,
 * after which applying again shows the membership dialog whose 确定 opens the membership page; a
 * store that reviews them keeps the user's request waiting, and says so when asked again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class StoreVipActivityTest {

    @Test
    public void applyingKeepsTheRequestAndAMemberSeesTheMembership() throws Exception {
        MainActivity main = StoreActivityTest.signedIn();
        StoreVipActivity open = vip(StoreActivityTest.recommendedStore(main, 0));
        assertEquals("普通会员", ((StoreVipBean.ListBean) open.ruleAdapter.getData().get(0)).getName());
        assertTrue(dialogAfterApplying(open).contains("您现在是店铺的‘普通会员’"));
        ShadowDialog.getLatestDialog().cancel();
        // Applying again, now a member: the membership dialog, whose 确定 opens the membership page.
        List<String> member = dialogAfterApplying(open);
        assertEquals(List.of("取消", "恭喜您！申请加入会员成功", "您现在是店铺的‘普通会员’", "确定"), member);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        StoreVipInfoActivity info = (StoreVipInfoActivity) AppStart.next(open);
        assertEquals("普通会员", ((TextView) info.findViewById(R.id.tv_level)).getText().toString());
        assertEquals("Hi!  王丰收", ((TextView) info.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals(2, info.ruleAdapter.getData().size());

        StoreVipActivity reviewed = vip(StoreActivityTest.recommendedStore(main, 1));
        assertTrue(dialogAfterApplying(reviewed).contains("申请提交成功！"));
        ShadowDialog.getLatestDialog().cancel();
        reviewed.findViewById(R.id.tv_apply).performClick();
        AppStart.settle();
        assertEquals("您已提交成功，请等待商家审核。如有疑问，请联系商家处理。", ShadowToast.getTextOfLatestToast());
    }

    /** The store page's 会员 tab, for a user who is not the store's member. */
    private static StoreVipActivity vip(StoreActivity store) throws Exception {
        store.findViewById(R.id.layout_tab4).performClick();
        AppStart.settle();
        return (StoreVipActivity) AppStart.next(store);
    }

    /** 申请加入会员: the texts of the dialog that answers. */
    private static List<String> dialogAfterApplying(StoreVipActivity vip) throws Exception {
        vip.findViewById(R.id.tv_apply).performClick();
        AppStart.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        AppStart.collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }
}
