/*
 * Drives the shake game against the stub server with a shadow accelerometer. The sensor is added
 * to the shadow SensorManager before the screen opens, so it is there when the screen registers
 * for readings. shakePhone sends two readings and waits out the swing, and the server then draws
 * the prize. The prize, records and address forms are dialog fragments that MineFragmentTest.shown
 * fetches from the screen's fragment manager, and the rotation test checks that the address form
 * survives recreate.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.dialog.ShakePrizeDialog;
import com.evdania.ddshop.dialog.ShakePrizeRecordsDialog;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.evdania.ddshop.viewer.dialog.ShakeAddAddressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ShopApiServer;

/**
 * Signed in, the mine tab's 摇一摇 opens the shake game with the user's three chances. Shaking the
 * phone (the accelerometer's readings through the sensor manager) draws a prize on the server,
 * which the prize dialog shows and the records list under the user's phone; a prize sent by post
 * takes the address it goes to; once the chances are used, a shake is refused with the server's
 * message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class ShakeActivityTest {

    @Test
    public void aShakeDrawsAPrizeUntilTheChancesAreUsed() throws Exception {
        SensorManager sensors = (SensorManager) ApplicationProvider.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensorManager = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensorManager.addSensor(accelerometer);
        MainActivity main = CheckoutTest.signIn(ShopApiServer.start());
        MineFragmentTest.mineTab(main);
        ShakeActivity shake = (ShakeActivity) MineFragmentTest.entry(main, "摇一摇");
        // The user starts with three chances.
        assertTrue(MineFragmentTest.texts(shake).containsAll(List.of("摇一摇赢好礼", "您还有 3 次机会")));

        shakePhone(sensorManager, accelerometer);
        ShakePrizeDialog prize = MineFragmentTest.shown(shake.getSupportFragmentManager(), ShakePrizeDialog.class);
        String won = prize.shakePrizeBinding.messageText.getText().toString();
        // The server's first draw for this user is 水溶肥试用装一份.
        assertEquals("水溶肥试用装一份", won);
        // Each draw takes one chance, so three becomes two.
        assertEquals("您还有 2 次机会", shake.tv_has_shake_count.getText().toString());
        // The first button opens the list of prize records.
        prize.shakePrizeBinding.firstButton.performClick();
        AppStart.settle();
        ShakePrizeRecordsDialog records = MineFragmentTest.shown(shake.getSupportFragmentManager(), ShakePrizeRecordsDialog.class);
        List<String> texts = texts(records.getDialog().getWindow().getDecorView());
        int mine = texts.indexOf("138****8000");
        int earlier = texts.indexOf("139****5678");
        // The user's masked phone comes before the earlier winner's, so the newest record is
        // listed first. A missing phone gives -1 and fails the first comparison, and the message
        // shows all the texts.
        assertTrue(texts.toString(), 0 < mine && mine < earlier);
        // Each phone is followed at once by its 摇中 prize line.
        assertEquals("摇中 " + won, texts.get(mine + 1));
        assertEquals("摇中 水溶肥试用装一份", texts.get(earlier + 1));
        // A prize sent by post asks where to send it, offering the user's default address.
        prize.shakePrizeBinding.secondButton.performClick();
        AppStart.settle();
        ShakeAddAddressDialog address = MineFragmentTest.shown(shake.getSupportFragmentManager(), ShakeAddAddressDialog.class);
        // The form is filled with the user's default address.
        assertEquals("示例省示例市丰收县农科路88号", address.binding.etAddress.getText().toString());
        address.binding.tvSubmit.performClick();
        AppStart.settle();
        assertEquals("提交成功！活动结束后，客服会主动联系您，请耐心等待！", MineFragmentTest.toast());

        shakePhone(sensorManager, accelerometer);
        shakePhone(sensorManager, accelerometer);
        // Two more shakes use up the remaining chances: 2 becomes 0.
        assertEquals("您还有 0 次机会", shake.tv_has_shake_count.getText().toString());
        shakePhone(sensorManager, accelerometer);
        // A shake with no chances left shows the server's refusal in a plain dialog.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的摇奖机会已用完"));
    }

    @Test
    public void theAddressFormStillShowsAfterARotation() throws Exception {
        SensorManager sensors = (SensorManager) ApplicationProvider.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensorManager = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensorManager.addSensor(accelerometer);
        MainActivity main = CheckoutTest.signIn(ShopApiServer.start());
        MineFragmentTest.mineTab(main);
        MineFragmentTest.tap(main, "摇一摇");
        AppStart.settle();
        // The screen is built through an ActivityController so that it can be recreated with the
        // address form open.
        ActivityController<ShakeActivity> shake = Robolectric.buildActivity(ShakeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AppStart.settle();
        shakePhone(sensorManager, accelerometer);
        MineFragmentTest.shown(shake.get().getSupportFragmentManager(), ShakePrizeDialog.class).shakePrizeBinding.secondButton.performClick();
        AppStart.settle();
        shake.recreate();
        AppStart.settle();
        // The new fragment manager restores the form with its address still filled in.
        ShakeAddAddressDialog address = MineFragmentTest.shown(shake.get().getSupportFragmentManager(), ShakeAddAddressDialog.class);
        assertEquals("示例省示例市丰收县农科路88号", address.binding.etAddress.getText().toString());
    }

    /** Two accelerometer readings 100 ms apart and from the last shake's (the listener reads the real clock), far enough apart for a shake, then the three seconds the game swings. */
    private static void shakePhone(ShadowSensorManager sensorManager, Sensor accelerometer) throws Exception {
        Thread.sleep(100);
        // The first reading is at rest, with only gravity on z.
        sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.8f}).build());
        Thread.sleep(100);
        // The second reading jumps by 60 on x and 40 on y with z unchanged, and this change
        // between the two readings is what the listener compares.
        sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{60f, 40f, 9.8f}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppStart.settle();
    }

    // Collects the texts under a dialog's window through AppStart.collect.
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppStart.collect(root, texts);
        return texts;
    }
}
