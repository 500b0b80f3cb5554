/*
 * Downloads the file at MyApplication's downPath into the app-specific external Downloads
 * directory using FileDownloader, and reports the outcome through broadcasts limited to this app's
 * package. Each start command begins a download. Receivers get "PROGRESS" with a percent,
 * "SUCCESS" with progress 100 and the saved path under "filePath", or "ERROR" with progress -1.
 * Progress broadcasts are throttled through the currentTime field on MyApplication, state the
 * service shares with the application object. The remaining callbacks only log.
 */
package com.evdania.ddshop.util;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.evdania.ddshop.app.MyApplication;

import java.util.Arrays;
import java.util.List;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

public class DownloadService extends Service {


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command launches a new download of whatever downPath currently holds, and
        // this class does not stop the service when the download ends.
        startDownLoad();
        return super.onStartCommand(intent, flags, startId);
    }

    public void startDownLoad() {
        // The file name is the last "/" segment of downPath, so "dir/app.apk" gives "app.apk".
        // Because split drops trailing empty strings, a path ending in "/" yields the segment
        // before it.
        String[] split = MyApplication.getInstance().downPath.split("/");
        List<String> parts = Arrays.asList(split);
        String fileName = parts.get(parts.size() - 1);


        String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName;
        FileDownloader.getImpl().create(MyApplication.getInstance().downPath).setPath(filePath).setListener(new FileDownloadListener() {
            @Override
            public void blockComplete(BaseDownloadTask task) {
                // The success broadcast is sent from blockComplete, while completed only logs.
                // setPackage keeps this and the other broadcasts inside this app.
                Intent intent = new Intent("SUCCESS");
                intent.setPackage(getPackageName());
                intent.putExtra("progress", 100);
                intent.putExtra("filePath", task.getPath());//APK路径
                sendBroadcast(intent);

                Log.d("dl_debug blockComplete", "blockComplete " +
                        "taskId:" + task.getId() +
                        ",filePath:" + task.getPath() +
                        ",fileName:" + task.getFilename() +
                        ",speed:" + task.getSpeed() +
                        ",isReuse:" + task.isReusedOldFile()

                );
            }

            @Override
            public void completed(BaseDownloadTask task) {
                Log.d("dl_debug completed", "blockComplete " +
                        "taskId:" + task.getId() +
                        ",filePath:" + task.getPath() +
                        ",fileName:" + task.getFilename() +
                        ",speed:" + task.getSpeed() +
                        ",isReuse:" + task.isReusedOldFile()

                );
            }

            @Override
            public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.d("dl_debug", "connected " +
                        "taskId:" + task.getId() +
                        ",soFarBytes:" + soFarBytes +
                        ",totalBytes:" + totalBytes +
                        ",percent:" + (soFarBytes * 1.0 / totalBytes) +
                        ",speed:" + task.getSpeed()
                );
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                // A progress of -1 marks failure for receivers, and no file path is attached.
                Intent intent = new Intent("ERROR");
                intent.setPackage(getPackageName());
                intent.putExtra("progress", -1);
                sendBroadcast(intent);
                Log.d("dl_debug", "error " +
                        "taskId:" + task.getId() +
                        ",e:" + e.getLocalizedMessage()
                );
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.d("dl_debug", "progress " +
                        "taskId:" + task.getId() +
                        ",soFarBytes:" + soFarBytes +
                        ",totalBytes:" + totalBytes +
                        ",percent:" + (soFarBytes * 1.0 / totalBytes) +
                        ",speed:" + task.getSpeed()
                );
            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.d("dl_debug", "pending " +
                        "taskId:" + task.getId() +
                        ",soFarBytes:" + soFarBytes +
                        ",totalBytes:" + totalBytes +
                        ",percent:" + (soFarBytes * 1.0 / totalBytes)

                );
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Progress is broadcast at most once per 100 ms, using the timestamp kept on
                // MyApplication; updates inside that window are only logged. For example, 512 of
                // 2048 bytes sends (int)(0.25 * 100) = 25.
                if (System.currentTimeMillis() - MyApplication.getInstance().currentTime > 100) {
                    Intent intent = new Intent("PROGRESS");
                    intent.setPackage(getPackageName());
                    intent.putExtra("progress", (int) (soFarBytes * 1.0 / totalBytes * 100));
                    sendBroadcast(intent);
                    MyApplication.getInstance().currentTime = System.currentTimeMillis();
                }

                Log.d("dl_debug", "progress " +
                        "taskId:" + task.getId() +
                        ",soFarBytes:" + soFarBytes +
                        ",totalBytes:" + totalBytes +
                        ",percent:" + (soFarBytes * 1.0 / totalBytes) +
                        ",speed:" + task.getSpeed()
                );
            }

            // Retries are left to FileDownloader and produce no broadcast or log.
            @Override
            public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            public void warn(BaseDownloadTask task) {
                Log.d("dl_debug", "warn " +
                        "taskId:" + task.getId()
                );
            }
        }).start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        //不支持绑定
        throw null;
    }
}
