package com.evdania.ddshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.LauncherActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.lzy.okgo.OkGo;
import com.vhall.framework.connect.VhallConnectService;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import server.ShopApiServer;

/**
 * The start (README): the app in Robolectric as Android starts it. The stub shop API server first, then
 * the manifest's application, the LAUNCHER activity by its intent, the privacy dialog agreed to by its
 * button, the main screen and each of its tabs by their tab views, then a recommended goods, the goods
 * search and the cart's sign-in, each by the view a person would tap. Each screen is printed (activity,
 * title, visible texts) and saved as a PNG under target/screens/.
 * Not a test: surefire runs it only when asked for, as the README's start command does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class AppStart {

    /** The host's own TabHost shadow keeps tabs out of the TabWidget; this one lets the framework's code run. */
    @Implements(TabHost.class)
    public static class FrameworkTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpec {
    }

    private int shot;

    @Test
    public void start() throws Exception {
        newProcess();
        ShopApiServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + context.getClass().getName());
        bindServices((Application) context);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        settle();
        show(launcher, null);

        Dialog consent = ((LauncherActivity) launcher).dialog;
        if (consent != null && consent.isShowing()) {
            show(launcher, consent);
            consent.getWindow().findViewById(R.id.tv_agree).performClick();
            settle();
        }

        Intent next = shadowOf(launcher).getNextStartedActivity();
        while (next != null) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            Activity screen = controller.get();
            try {
                controller.setup();
                settle();
            } catch (RuntimeException e) {
                System.out.println(screen.getClass().getSimpleName() + " failed: " + e);
            }
            show(screen, null);
            if (screen instanceof MainActivity) {
                TabWidget tabs = ((MainActivity) screen).mTabHost.getTabWidget();
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    try {
                        tabs.getChildTabViewAt(i).performClick();
                        settle();
                        show(screen, null);
                    } catch (RuntimeException e) {
                        System.out.println("tab " + i + " failed: " + e);
                    }
                }
                follow((MainActivity) screen);
                break;
            }
            next = shadowOf(screen).getNextStartedActivity();
        }
    }

    /** From the main screen through its own views: a recommended goods, the goods search, the cart's sign-in. */
    private void follow(MainActivity main) throws Exception {
        TabWidget tabs = main.mTabHost.getTabWidget();
        try {
            tabs.getChildTabViewAt(MainIconUtils.aliasToIndex("home")).performClick();
            settle();
            RecyclerView page = main.findViewById(R.id.recyclerview_data);
            int last = page.getAdapter().getItemCount() - 1;
            page.scrollToPosition(last);
            settle();
            RecyclerView goods = page.findViewHolderForAdapterPosition(last)
                    .itemView.findViewById(R.id.recyclerview_child_data);
            goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.goods_icon_iv).performClick();
            open(main);
        } catch (RuntimeException e) {
            System.out.println("goods detail failed: " + e);
        }
        try {
            tabs.getChildTabViewAt(MainIconUtils.aliasToIndex("category")).performClick();
            settle();
            main.findViewById(R.id.ll_search).performClick();
            Activity search = open(main);
            ((TextView) search.findViewById(R.id.search_et)).setText("水溶肥");
            search.findViewById(R.id.search_tv).performClick();
            settle();
            show(search, null);
        } catch (RuntimeException e) {
            System.out.println("search failed: " + e);
        }
        try {
            tabs.getChildTabViewAt(MainIconUtils.aliasToIndex("cart")).performClick();
            settle();
            main.getSupportFragmentManager().findFragmentByTag("cart").getView()
                    .findViewById(R.id.tv_shopping_empty_go).performClick();
            settle();
            open(main);
        } catch (RuntimeException e) {
            System.out.println("sign-in failed: " + e);
        }
    }

    /** Builds and shows the screen that from started last. */
    private Activity open(Activity from) throws Exception {
        Activity screen = next(from);
        show(screen, null);
        return screen;
    }

    /** Builds the screen that from started last, as Android would start it. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return screen;
    }

    /** The start as far as the main screen: the server, the launcher by its intent, the consent agreed to. */
    public static MainActivity toMainScreen() throws Exception {
        newProcess();
        ShopApiServer.start();
        Application application = ApplicationProvider.getApplicationContext();
        bindServices(application);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        settle();
        launcher.dialog.getWindow().findViewById(R.id.tv_agree).performClick();
        settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        settle();
        return main;
    }

    /**
     * The app's process starts with an empty event bus (LiveEventBus): the screens an earlier test left,
     * which Android would have ended with their process, get no more of its events.
     */
    private static void newProcess() throws ReflectiveOperationException {
        Field bus = LiveEventBusCore.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
    }

    /**
     * Android binds a service of the app to the binder its onBind returns; the host here hands
     * bindService a binder only when told which, so each bound service of the manifest is told.
     */
    public static void bindServices(Application application) {
        Service service = Robolectric.buildService(VhallConnectService.class).create().get();
        ComponentName name = new ComponentName(application, VhallConnectService.class);
        shadowOf(application).setComponentNameAndServiceForBindService(name, service.onBind(new Intent()));
    }

    /**
     * Lets the main looper run while the server's answers come back on the network threads: until no
     * request of the app's client is under way and the main looper has nothing left to run, a few
     * times in a row, or three seconds at most. A person's next tap then comes more than the app's one
     * second click guard (CommonUtils.isClickEnable) after the last.
     */
    public static void settle() throws InterruptedException {
        int quiet = 0;
        for (int i = 0; i < 300 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            OkHttpClient client = OkGo.getInstance().getOkHttpClient();
            boolean busy = client != null && client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0;
            quiet = busy || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
        shadowOf(Looper.getMainLooper()).idle();
        CommonUtils.setClickEnable();
    }

    private void show(Activity activity, Dialog dialog) throws Exception {
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String name = activity.getClass().getSimpleName() + (dialog != null ? " (dialog)" : "");
        System.out.println("screen: " + name + " | title: " + activity.getTitle() + " | texts: " + texts);

        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name.replace(" (dialog)", "-dialog")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }

    /** The texts of the views shown under view. */
    public static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
