package com.evdania.ddshop.view.activity.questionnaireSurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.ShopApiServer;

/**
 * Signed in, the mine tab's 问卷调查 opens the server's survey in its list: the fertilizer question shows only
 * for grain or cash crops and its 叶面肥 only for cash crops; 提交 refuses each required question
 * left blank, then the server keeps the answers and the success screen opens; the same user
 * is refused the survey afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class QuestionnaireSurveyActivityTest {

    @Test
    public void theSurveyFollowsItsRulesRefusesBlanksAndIsAnsweredOnce() throws Exception {
        MainActivity main = CheckoutTest.signIn(ShopApiServer.start());
        MineFragmentTest.mineTab(main);
        QuestionnaireSurveyActivity survey = (QuestionnaireSurveyActivity) MineFragmentTest.entry(main, "问卷调查");
        assertTrue(MineFragmentTest.texts(survey).containsAll(List.of("春耕农资需求调查", "*1. 您主要种植哪类作物？", "*2. 您的联系电话")));
        assertFalse(MineFragmentTest.texts(survey).contains("复合肥"));
        submit(survey, "提交", "请选择选项");

        pick(survey, "粮食作物");
        List<String> texts = MineFragmentTest.texts(survey);
        assertTrue(texts.containsAll(List.of("*2. 您常用哪些肥料？", "复合肥", "水溶肥", "*3. 您的联系电话")));
        assertFalse(texts.contains("叶面肥"));
        pick(survey, "经济作物");
        assertTrue(MineFragmentTest.texts(survey).contains("叶面肥"));
        pick(survey, "暂未种植");
        assertFalse(MineFragmentTest.texts(survey).contains("复合肥"));
        assertTrue(MineFragmentTest.texts(survey).contains("*2. 您的联系电话"));

        pick(survey, "经济作物");
        submit(survey, "提交", "请选择选项");
        pick(survey, "叶面肥");
        submit(survey, "提交", "请填写内容");
        input(survey.getWindow().getDecorView()).setText("13800138000");
        MineFragmentTest.tap(survey, "提交");
        AppStart.settle();
        assertTrue(survey.isFinishing());
        assertTrue(MineFragmentTest.texts(MineFragmentTest.next(survey)).contains("提交成功"));

        QuestionnaireSurveyActivity again = (QuestionnaireSurveyActivity) MineFragmentTest.entry(main, "问卷调查");
        assertEquals("您已提交过该问卷", MineFragmentTest.toast());
        assertNull(again.survey);
    }

    /**
     * The message centre's invitation opens a survey in pages: 下一页 refuses the page's blank
     * required question; the satisfaction question on the second page shows only for a user of the
     * service; the last page submits.
     */
    @Test
    public void aPagedSurveyGoesPageByPage() throws Exception {
        MainActivity main = CheckoutTest.signIn(ShopApiServer.start());
        MineFragmentTest.mineTab(main).settingMsgIcon.performClick();
        AppStart.settle();
        Activity messages = MineFragmentTest.next(main);
        MineFragmentTest.tap(messages, "活动消息");
        AppStart.settle();
        MineFragmentTest.tap(messages, "农技服务问卷邀请");
        AppStart.settle();
        QuestionnaireSurveyActivity survey = (QuestionnaireSurveyActivity) MineFragmentTest.next(messages);
        assertTrue(MineFragmentTest.texts(survey).containsAll(List.of("农技服务满意度调查", "*1. 您用过我们的农技服务吗？", "第1页/共2页", "下一页")));
        assertFalse(MineFragmentTest.texts(survey).contains("2. 您的建议"));
        submit(survey, "下一页", "请选择选项");

        pick(survey, "没用过");
        pick(survey, "下一页");
        List<String> texts = MineFragmentTest.texts(survey);
        assertTrue(texts.containsAll(List.of("2. 您的建议", "第2页/共2页", "提交")));
        assertFalse(texts.contains("满意"));
        pick(survey, "上一页");
        pick(survey, "用过");
        pick(survey, "下一页");
        assertTrue(MineFragmentTest.texts(survey).containsAll(List.of("*2. 您对农技服务满意吗？", "满意", "3. 您的建议")));
        submit(survey, "提交", "请选择选项");
        pick(survey, "满意");
        MineFragmentTest.tap(survey, "提交");
        AppStart.settle();
        assertTrue(MineFragmentTest.texts(MineFragmentTest.next(survey)).contains("提交成功"));
    }

    private static void pick(QuestionnaireSurveyActivity survey, String option) throws Exception {
        MineFragmentTest.tap(survey, option);
        AppStart.settle();
    }

    /** Taps the button and checks the toast that refuses it. */
    private static void submit(QuestionnaireSurveyActivity survey, String button, String refusal) throws Exception {
        MineFragmentTest.tap(survey, button);
        AppStart.settle();
        assertEquals(refusal, MineFragmentTest.toast());
        assertFalse(survey.isFinishing());
    }

    /** The text input shown under root. */
    private static EditText input(View root) {
        if (root instanceof EditText && root.isShown()) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = input(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
