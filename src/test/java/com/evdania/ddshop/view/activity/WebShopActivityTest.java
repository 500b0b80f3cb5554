/*
 * Drives the web shop screen under Robolectric and checks what it loads and where its links lead.
 * Each test reaches the screen the same way: it clicks the first entry of a home component's list,
 * then finds the page's WebView by walking the window's view tree. The page's script side is
 * played by calling the bridge object registered under the name ddNative directly. Permission
 * prompts are played by a local PermissionRequest that records each answer as a string. Only the
 * share test starts its own ShopApiServer and signs in; the others begin from
 * AppStart.toMainScreen.
 */
package com.evdania.ddshop.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.dialog.ShareDialog;
import com.evdania.ddshop.view.activity.goods.CheckoutTest;
import com.evdania.ddshop.view.activity.home.SpecialClassificationActivity;
import com.evdania.ddshop.view.fragment.HomeLinksTest;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopApiServer;

/**
 * A web page opens the address it is given, and the app's own links that the page hands back open
 * the app's screens: a special list, a contract's PDF; a link from outside the app reaches the same
 * web page. A goods the page shares opens the share sheet with the server's share data. A page gets the
 * microphone alone, and is refused the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class WebShopActivityTest {

    @Test
    public void aWebPageOpensItsAddressAndHandsTheAppsLinksBack() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        // Component 7 of the home holds the theme list; clicking its first child is what starts
        // the web shop here.
        RecyclerView themes = HomeLinksTest.component(main, 7).findViewById(R.id.recyclerview_child_data);
        themes.getChildAt(0).performClick();
        WebShopActivity web = (WebShopActivity) HomeLinksTest.open(main);
        WebView page = webView(web.getWindow().getDecorView());
        // The loaded address is the topic's address with is_app_enter=1 and appNoLogin=1 appended.
        // The outside link checked below gets the same two parameters.
        assertEquals("https://m.shop.example/topic/3?is_app_enter=1&appNoLogin=1", shadowOf(page).getLastLoadedUrl());

        // getJavascriptInterface returns the object the activity registered for the page. Calling
        // openPage on it does what the page's script would do.
        WebShopActivity.JsBridge bridge = (WebShopActivity.JsBridge) shadowOf(page).getJavascriptInterface("ddNative");
        // A mallsiteapp link with the specialClassification path and a cat_id opens the special
        // classification screen. The title shown there is the category's name.
        bridge.openPage("mallsiteapp://app/specialClassification?cat_id=12");
        SpecialClassificationActivity special = (SpecialClassificationActivity) HomeLinksTest.open(web);
        assertEquals("水溶肥", special.getTitleText().getText().toString());

        // A contract the server does not hold goes to the browser, and its page closes.
        String contract = System.getProperty(ShopApiServer.PROPERTY) + "/contracts/none.pdf";
        // The contract's address goes in unencoded as the url parameter of the
        // appShowContractDetail link.
        bridge.openPage("mallsiteapp://app/appShowContractDetail?url=" + contract);
        WebPDFActivity pdf = (WebPDFActivity) HomeLinksTest.open(web);
        // Pending work is run first, so the PDF screen has already reacted to the missing file
        // before its title and started intent are read.
        AppStart.settle();
        assertEquals("电子合同", pdf.binding.tvTitle.getText().toString());
        // getNextStartedActivity takes the intent the PDF screen started. An ACTION_VIEW intent
        // whose data is the contract address is the hand-off to the browser.
        Intent browser = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(contract, browser.getDataString());
        assertTrue(pdf.isFinishing());

        // A link to the shop's page from outside the app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mallsiteapp://app/appLoadWebpage?url=https://m.shop.example/topic/9"));
        // Setting the package limits the mallsiteapp intent to this app, as a link from outside
        // would be resolved to it.
        link.setPackage(main.getPackageName());
        main.startActivity(link);
        Activity second = HomeLinksTest.open(main);
        // The outside link lands first on SecondWebShopActivity, which then starts the web shop
        // with the linked address.
        assertEquals(SecondWebShopActivity.class, second.getClass());
        WebShopActivity linked = (WebShopActivity) HomeLinksTest.open(second);
        assertEquals("https://m.shop.example/topic/9?is_app_enter=1&appNoLogin=1",
                shadowOf(webView(linked.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void aGoodsSharedFromAPageOpensTheShareSheet() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = CheckoutTest.signIn(server);
        ((RecyclerView) HomeLinksTest.component(main, 7).findViewById(R.id.recyclerview_child_data)).getChildAt(0).performClick();
        WebShopActivity web = (WebShopActivity) HomeLinksTest.open(main);
        ((WebShopActivity.JsBridge) shadowOf(webView(web.getWindow().getDecorView())).getJavascriptInterface("ddNative"))
                .openPage("mallsiteapp://app/share?type=1&goodsId=1001");
        AppStart.settle();
        // The share sheet is looked up among the activity's fragments; orElseThrow fails the test
        // if none is a ShareDialog.
        ShareDialog sheet = (ShareDialog) web.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareDialog).findFirst().orElseThrow(AssertionError::new);
        // The user is a promoter: the sheet shows the goods' commission.
        assertEquals("硫酸钾型复合肥 15-15-15 50kg", sheet.binding.goodsNameText.getText().toString());
        assertEquals("赚8.40", sheet.binding.commissionText.getText().toString());
        // The shared address carries the signed-in promoter's promote_id after the goods address.
        assertEquals("https://m.shop.example/goods/1001?promote_id=2001", sheet.goodsShare.getUrl());
        server.stop();
    }

    @Test
    public void aPageGetsOnlyTheMicrophoneItAsksFor() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        ((RecyclerView) HomeLinksTest.component(main, 7).findViewById(R.id.recyclerview_child_data)).getChildAt(0).performClick();
        WebShopActivity web = (WebShopActivity) HomeLinksTest.open(main);
        // Only RECORD_AUDIO is granted to the app, so the page may have the microphone but not the
        // camera.
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        List<String> answers = new ArrayList<>();
        // Both requests share one answers list, so the list's order is the order of the calls
        // below.
        PermissionRequest both = request(answers, PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        web.webChromeClient.onPermissionRequest(both);
        web.webChromeClient.onPermissionRequest(request(answers, PermissionRequest.RESOURCE_VIDEO_CAPTURE));
        // The first request, for audio and video, is answered by granting the audio resource
        // alone, since the joined list holds just one entry. The video-only request is denied.
        assertEquals(Arrays.asList("grant " + PermissionRequest.RESOURCE_AUDIO_CAPTURE, "deny"), answers);
    }

    // Answers are recorded as "grant " plus the granted resources joined by commas, or as "deny".
    private static PermissionRequest request(List<String> answers, String... resources) {
        return new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://m.shop.example"); }
            @Override public String[] getResources() { return resources; }
            @Override public void grant(String[] granted) { answers.add("grant " + String.join(",", granted)); }
            @Override public void deny() { answers.add("deny"); }
        };
    }

    // Depth-first search in child order that returns the first WebView found, or null when the
    // subtree holds none.
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
