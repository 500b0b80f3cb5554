/*
 * Copies a PCM file into a new WAV file, behind a 44-byte header built from the PCM file's length
 * and AudioRecordUtil2.sampleRateInHz. header lays out the RIFF, fmt and data chunks, using put
 * for the four-letter tags and putInt and putShort for little-endian numbers. On an IOException
 * the stack trace is printed and nothing is thrown to the caller.
 */
package com.evdania.ddshop.util.audio;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Wraps a raw PCM recording in a WAV header, with AudioRecordUtil2's format: 16 kHz, mono, 16-bit.
 */
public class PcmToWavUtil {
    private static final PcmToWavUtil INSTANCE = new PcmToWavUtil();

    public static PcmToWavUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Writes wavPath as the header followed by the bytes of pcmPath.
     */
    public void pcmToWav(String pcmPath, String wavPath) {
        int channels = 1;
        int bitsPerSample = 16;
        long sampleRate = AudioRecordUtil2.sampleRateInHz;
        // At 16000 Hz, mono and 16-bit, this is 16000 * 1 * 16 / 8 = 32000 bytes a second.
        long byteRate = sampleRate * channels * bitsPerSample / 8;
        try (FileInputStream in = new FileInputStream(pcmPath); FileOutputStream out = new FileOutputStream(wavPath)) {
            // The size is read before any copying, so the header can be written first without
            // seeking back to it.
            long dataLength = in.getChannel().size();
            out.write(header(dataLength, sampleRate, channels, byteRate, bitsPerSample));
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static byte[] header(long dataLength, long sampleRate, int channels, long byteRate, int bitsPerSample) {
        // The RIFF size counts everything after its own 8 bytes: the other 36 header bytes plus
        // the data.
        long riffLength = dataLength + 36;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        putInt(h, 4, riffLength);
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        // 16 is the length of the fmt chunk and the 1 below is the PCM format code. Block align
        // works out to 1 * 16 / 8 = 2 bytes a frame.
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, channels);
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        putShort(h, 32, channels * bitsPerSample / 8);
        putShort(h, 34, bitsPerSample);
        put(h, 36, "data");
        putInt(h, 40, dataLength);
        return h;
    }

    private static void put(byte[] h, int at, String tag) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) tag.charAt(i);
        }
    }

    private static void putInt(byte[] h, int at, long value) {
        for (int i = 0; i < 4; i++) {
            // Writes the low byte first. For example, 32036 becomes 0x24, 0x7D, 0x00, 0x00.
            h[at + i] = (byte) ((value >> (8 * i)) & 0xff);
        }
    }

    private static void putShort(byte[] h, int at, int value) {
        h[at] = (byte) (value & 0xff);
        h[at + 1] = (byte) ((value >> 8) & 0xff);
    }
}
