/*
 * Starts a server, reaches the main screen and opens registration from the mine tab, then follows
 * a new number through area code, SMS code and industries to the signed-in mine tab. The area code
 * screen is opened for a result, and the test hands its result code and intent back to the
 * registration screen with receiveResult. enter types a code box by box and advances the looper so
 * the code screen's delayed submit runs, then settles its request. A second test renders one area
 * code row on its own, without a server.
 */
package com.evdania.ddshop.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.view.activity.AreaCodeActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.setting.IndustryOfInterestActivity;
import com.evdania.ddshop.view.adapter.AreaCodeAdapter;
import com.evdania.ddshop.view.fragment.HomeLinksTest;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * The mine tab's 注册: the phone registration screen refuses an empty number; a new number with an
 * area code picked from the server's list, the agreement accepted in its dialog, gets an SMS code; a
 * wrong code is refused, the right one creates the account and signs it in; the industries of
 * interest are asked next (none picked is refused) and kept, and the mine tab shows the new user's
 * integral, none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class RegisterTest {

    private static final String PHONE = "13900139001";

    @Test
    public void aNewNumberRegistersSignsInAndPicksItsIndustries() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = AccountLoginTest.mainScreen();
        FragmentMineBinding mine = AccountLoginTest.mineTab(main);
        mine.registerView.performClick();
        AppStart.settle();
        RegisterActivity register = (RegisterActivity) AppStart.next(main);
        register.btn_register.performClick();
        assertEquals("请输入手机号码", AccountLoginTest.toast());

        register.tv_area_code.performClick();
        AreaCodeActivity areas = (AreaCodeActivity) AppStart.next(register);
        RecyclerView list = areas.findViewById(R.id.rv_area_code);
        // The server lists 6 area codes; the row at position 3 is the one that shows +852 once
        // returned.
        assertEquals(6, areas.areaCodeList.size());
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(areas.isFinishing());
        // The pending start-for-result's intent identifies the request the result answers.
        shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivityForResult().intent,
                shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertEquals("+852", register.tv_area_code.getText().toString());

        register.et_mobile.setText(PHONE);
        register.btn_register.performClick();
        // tv_positive accepts the agreement dialog, after which the code is sent and the code
        // screen started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        AppStart.settle();
        Intent codeIntent = shadowOf(register).getNextStartedActivityForResult().intent;
        // The screen shows +852 but passes 852 without the plus sign as area_code.
        assertEquals("852", codeIntent.getStringExtra("area_code"));
        LoginCodeActivity code = (LoginCodeActivity) AppStart.next(register);
        String sent = server.sentCode(PHONE);
        // The wrong code is built to differ from the sent one: 111111 if 000000 was sent,
        // otherwise 000000, so the refusal never depends on which code the server chose.
        enter(code, sent.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", AccountLoginTest.toast());
        assertFalse(PreferencesManger.isLogin());
        enter(code, sent);
        assertTrue(PreferencesManger.isLogin());
        assertTrue(code.isFinishing());

        IndustryOfInterestActivity industries = (IndustryOfInterestActivity) AppStart.next(code);
        // The server offers 3 industry chains; confirming with none picked is refused before any
        // request.
        assertEquals(3, industries.industryChains.size());
        industries.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择感兴趣的产业链", AccountLoginTest.toast());
        RecyclerView rows = industries.findViewById(R.id.rv_data);
        TagFlowLayout crops = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flowlayout);
        // Picks the second tag (index 1) of the first row's flow layout, enough for 保存成功.
        crops.getChildAt(1).performClick();
        industries.findViewById(R.id.tv_confirm).performClick();
        AppStart.settle();
        assertEquals("保存成功", AccountLoginTest.toast());
        assertTrue(industries.isFinishing());

        List<String> texts = new ArrayList<>();
        AppStart.collect(mine.getRoot(), texts);
        // The new user's name is u followed by the number, here 用户名：u13900139001.
        assertTrue(texts.toString(), texts.contains("用户名：u" + PHONE));
        // A new account's integral shows as 0.
        assertEquals("0", mine.scoreText.getText().toString());
        server.stop();
    }

    @Test
    public void anAreaCodeRowShowsItsCountryAndCode() {
        AreaCodeBean area = new AreaCodeBean();
        area.setArea("中国香港");
        area.setCode("852");
        // HomeLinksTest.row gives the view that the adapter produces for area.
        View row = HomeLinksTest.row(new AreaCodeAdapter() {}, area);
        assertEquals("中国香港", ((TextView) row.findViewById(R.id.tv_country)).getText().toString());
        assertEquals("852", ((TextView) row.findViewById(R.id.tv_code)).getText().toString());
    }

    /** Clears the code screen's boxes and types the code; the screen submits it a second later. */
    static void enter(LoginCodeActivity screen, String code) throws Exception {
        // Clearing first keeps characters of the earlier wrong code out of the boxes; each box
        // then gets one character.
        screen.verificationView.clearAll();
        for (int i = 0; i < code.length(); i++) {
            ((EditText) screen.verificationView.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // One second on the main looper lets the screen's delayed submit fire; settle then waits
        // for the server's answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.settle();
    }
}
