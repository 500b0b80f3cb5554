/*
 * Shows a PDF from a web address in a viewer screen. It opens either through start(), which passes
 * a title and an address as extras, or through a link whose text contains
 * "appShowContractDetail?url=", in which case the part after that marker is loaded only if it is
 * http or https. loadPdf opens the stream on a background task and hands it to the PDF view on the
 * main thread, fitted to page width. If opening or rendering fails, the address is sent to the
 * browser and the screen closes.
 */
package com.evdania.ddshop.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.databinding.ActivityPdfviewerBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.xjnyhg.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.pdf.layout.FitMode;

public class WebPDFActivity extends BaseBindingActivity {
    public ActivityPdfviewerBinding binding;
    public String title;
    public String pdfData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdfviewer;
    }


    @Override
    public void initViews() {
        // dataBinding comes from the base class; the cast must match the binding generated for
        // activity_pdfviewer, and binding must be set before handleIntent uses it.
        this.binding = (ActivityPdfviewerBinding) this.dataBinding;
        this.binding.backIv.setOnClickListener(this::onBackClick);
        handleIntent(getIntent());
    }


    private void onBackClick(View view) {
        finish();
    }


    /**
     * 通过url加载pdf
     */
    public final void loadPdf(String url) {
        // An empty address, including the blank value handleIntent substitutes, returns before the
        // loading dialog is shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CommonUtils.showLoadingDialog(this);
        // A one-element array lets the anonymous task hand the opened stream from doInBackground
        // to onPostExecute.
        InputStream[] fileToLoad = new InputStream[1];
        new AsyncTask<Void, Void, Void>() {
            @SuppressLint({"WrongThread", "StaticFieldLeak"})
            @Override
            public Void doInBackground(Void... voids) {
                try {
                    fileToLoad[0] = new URL(url).openStream();
                } catch (IOException e) {
                    // On an open failure the dialog is dismissed, the browser gets the address and
                    // the screen finishes, leaving fileToLoad[0] null.
                    e.printStackTrace();
                    CommonUtils.cancelLoadingDialog();

                    CommonUtils.goToBrowser(WebPDFActivity.this,url);
                    finish();
                }
                return null;
            }

            @Override
            public void onPostExecute(final Void v) {
                super.onPostExecute(v);
                CommonUtils.cancelLoadingDialog();
                try {
                    // Fits each page to the view width; any exception from loading, including one
                    // from a null stream, falls back to the browser and closes the screen.
                    binding.pdfView.fromStream(fileToLoad[0])
                            .pageFitPolicy(FitMode.WIDTH)
                            .fitEachPage(true)
                            .load();
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.goToBrowser(WebPDFActivity.this,url);
                    finish();
                }
            }
        }.execute();
    }


    public final void handleIntent(Intent intent) {
        if (intent != null) {
            // The "data" extra marks a launch through start(); the link path is tried only when
            // that extra is absent.
            if (intent.hasExtra("data")) {
                title = intent.getStringExtra("title");
                pdfData = intent.getStringExtra("data");
                //有pdf地址,打开pdf
                if (CommonUtils.isBlank(title)){
                    title = "";
                }
                if (CommonUtils.isBlank(pdfData)){
                    pdfData = "";
                }
                binding.tvTitle.setText(title);
                binding.appBarLayout.setVisibility(View.VISIBLE);
                loadPdf(pdfData);
            } else if (intent.getData() != null){
                Uri uri = intent.getData();
                String redirectUrl = uri.toString();
                if (redirectUrl.contains("appShowContractDetail?url=")){
                    binding.tvTitle.setText("电子合同");
                    binding.appBarLayout.setVisibility(View.VISIBLE);
                    // The '?' is escaped because split takes a regex; everything after the marker
                    // becomes element 1.
                    String[] redirectArr = redirectUrl.split("appShowContractDetail\\?url=");
                    if (redirectArr.length > 0) {
                        try {
                            // When nothing follows the marker, split drops the trailing empty
                            // string and this index throws; the catch below absorbs that, leaving
                            // no PDF loaded.
                            String url = redirectArr[1];
                            if (isHttpUrl(url)) {
                                loadPdf(url);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }


    private static boolean isHttpUrl(String url) {
        // Uri.parse gives a null scheme for text without one, which fails both comparisons; the
        // check ignores case, so "HTTPS" passes.
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }


    /**
     * Puts the title and the address under the same "title" and "data" keys that handleIntent
     * reads.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebPDFActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("data",url);
        context.startActivity(intent);
    }
}
