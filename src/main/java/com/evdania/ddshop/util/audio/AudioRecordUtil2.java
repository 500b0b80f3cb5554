/*
 * Records microphone audio as 16 kHz mono 16-bit PCM into a cache file, then converts it to WAV at
 * a path the caller gives. The singleton creates one AudioRecord and one PCM file path when the
 * class loads. start launches a RecordThread that copies buffers to the file while recorderState
 * is true; stop or release clears the flag, so the thread closes the file and runs PcmToWavUtil.
 * Once more than 60 seconds have passed, the thread stops writing and notifies the
 * EnterMaxDurationRecordListener through a Handler. The PCM path stays fixed for the singleton's
 * life.
 */
package com.evdania.ddshop.util.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.evdania.ddshop.app.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioRecordUtil2 {
    /**
     * Created eagerly, so init runs and the Handler binds to the looper of whichever thread first
     * uses this class.
     */
    private static AudioRecordUtil2 audioRecordUtil = new AudioRecordUtil2();
    public  static final int sampleRateInHz = 16000; //音频输入的采样频率 以16000hz为原则
    public  static final int channelConfig = AudioFormat.CHANNEL_IN_MONO; //音频输入通道，这里选择为单声道
    public  static final int audioFormat = AudioFormat.ENCODING_PCM_16BIT; //音频输入格式，这里选择16Bit，保证在设备上的通用化
    private AudioRecord audioRecord;  //负责录音的类
    private String filePath;
    private byte[] buffer;
    /**
     * volatile because the caller's thread writes it and RecordThread reads it in its loop.
     */
    private volatile boolean recorderState = true;
    private long startDuration;
    private String TAG = "AudioRecordUtil";

    /**
     * In milliseconds: 60 * 1000 = 60000, one minute.
     */
    private long maxDuration = 60 * 1000;//最长时间
    private EnterMaxDurationRecordListener enterMaxDurationRecordListener;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (enterMaxDurationRecordListener!=null)
                enterMaxDurationRecordListener.finishRecord();
        }
    };

    private AudioRecordUtil2() {
        init();
    }

    public static AudioRecordUtil2 getInstance() {
        return audioRecordUtil;
    }

    @SuppressLint("MissingPermission")
    private void init() {
        // The smallest buffer the device accepts for this format; at 16-bit mono, 16000 samples
        // per second is 32000 bytes per second.
        int minBufSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        buffer = new byte[minBufSize];
        // The timestamp is taken once, so every recording by this instance uses the same file
        // name.
        File file = new File(MyApplication.getInstance().getExternalCacheDir(), System.currentTimeMillis()+"address.pcm");
        filePath = file.getAbsolutePath();
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRateInHz, channelConfig,
                audioFormat, minBufSize);
    }


    /**
     * Reads the whole file into memory in chunks of up to 1024 bytes.
     */
    public byte[] convert(String path) throws IOException {
        FileInputStream fis = new FileInputStream(path);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int n;
        while ((n = fis.read(b)) != -1) {
            bos.write(b, 0, n);
        }
        byte[] BytePcmData = bos.toByteArray();
        fis.close();
        bos.close();
        return BytePcmData;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Ends the recording loop, then stops and frees the recorder; audioRecord is null afterwards,
     * and both start and stop dereference it.
     */
    public void release() {
        recorderState = false;
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
        audioRecord.release();
        audioRecord = null;
    }


    public void setFinishRecordListener(EnterMaxDurationRecordListener maxDurationRecordListener){
        this.enterMaxDurationRecordListener = maxDurationRecordListener;
    }


    /**
     * 开始录音
     **/
    public void start(String path) {
        // If the recorder did not initialize, only its state is logged and no thread starts.
        if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            recorderState = true;
            // This start time feeds the max-duration check in RecordThread.
            startDuration = System.currentTimeMillis();
            audioRecord.startRecording();
            // path is where the WAV ends up; the raw PCM always goes to filePath.
            new RecordThread(path).start();
        } else {
            Log.i(TAG, "start: " + audioRecord.getState());
        }
    }

    public class RecordThread extends Thread {
        private String path;
        private String name;

        public RecordThread(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            FileOutputStream fos = null;
            Log.i(TAG, "run: pcm目录=path" + filePath);
            try {
                // FileOutputStream truncates filePath, so the previous recording's PCM is
                // replaced.
                fos = new FileOutputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (fos == null) {
                Log.i(TAG, "run: 未找到缓存文件" + filePath);
                return;
            }
            while (recorderState) {
                if (isInterrupted()) {
                    break;
                }
                int read_size = audioRecord.read(buffer, 0, buffer.length);
                // Other negative error codes fall through to the read_size > 0 check and are not
                // written.
                if (AudioRecord.ERROR_INVALID_OPERATION != read_size) {
                    try {
                        // Past maxDuration the thread stops writing and notifies through mHandler;
                        // the AudioRecord keeps recording until stop or release is called.
                        if (System.currentTimeMillis() - startDuration > maxDuration){
                            mHandler.sendEmptyMessage(1);
                            break;
                        }else if (read_size > 0) {
                            fos.write(buffer, 0, read_size);
                            Log.i(TAG, "run: 写录音数据->" + read_size);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached whether the loop ended through stop, interruption or the time limit, so a
            // WAV is produced in each of these cases.
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Conversion runs on this background thread after the PCM file is closed, so the WAV
            // may not exist yet when stop returns.
            PcmToWavUtil.getInstance().pcmToWav(filePath, path);
        }
    }

    /**
     * 停止录音
     */
    public void stop() {
        // The flag is cleared first; the thread notices on its next loop pass, then closes the
        // file and writes the WAV.
        recorderState = false;
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
    }

}
