/*
 * okdownload calls these methods through a task's life. taskStart opens the dialog at 0 of 100,
 * infoReady stores the total size, progress turns the current offset into a percent of that size,
 * and taskEnd closes the dialog and settles the status. The connection and per-block callbacks are
 * left empty. The item is changed in place, so any code holding the same ItemInfo sees the new
 * status.
 */
package com.evdania.ddshop.util.download;

import android.app.ProgressDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.ItemInfo;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.util.List;
import java.util.Map;

/**
 * Shows an app update's download in a progress dialog (in percent). When it completes the item
 * turns to status 3 (to install), the dialog closes and the installer opens; a failed download
 * goes back to status 0 (to start), while a cancelled one keeps the status its pause gave it.
 */
public class MyDownloadListener4WithSpeed extends DownloadListener4WithSpeed {

    private final ItemInfo item;
    private final ProgressDialog progressDialog;
    private long totalLength;

    public MyDownloadListener4WithSpeed(ItemInfo item, ProgressDialog progressDialog) {
        this.item = item;
        this.progressDialog = progressDialog;
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {
        if (progressDialog != null) {
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();
        }
    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
    }

    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        // Until this runs totalLength is 0, and progress leaves the bar alone rather than divide
        // by zero.
        totalLength = info.getTotalLength();
    }

    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
        if (progressDialog != null && totalLength > 0) {
            // Multiplying before dividing keeps the long arithmetic exact. For example, 3 MB of 12
            // MB gives 3145728 * 100 / 12582912 = 25.
            progressDialog.setProgress((int) (currentOffset * 100 / totalLength));
        }
    }

    @Override
    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
        // The dialog is closed before the cause is checked, so it closes on every end cause and
        // not only on success.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (cause == EndCause.COMPLETED) {
            item.status = 3;
            if (progressDialog != null) {
                // The installer needs a Context, which is taken from the dialog; with no dialog
                // the status still becomes 3 but no installer opens.
                Utils.installApk(progressDialog.getContext(), item.fileName);
            }
        } else if (cause != EndCause.CANCELED) {
            // Every cause other than COMPLETED and CANCELED, such as ERROR, lands here.
            item.status = 0;
        }
    }
}
