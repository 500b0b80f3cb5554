/*
 * Asks a list of ImageHeaderParser objects, in list order, for an int result or an ImageType from
 * one image source, and stops at the first parser that gives an answer. The loops d and h decide
 * the order and when to stop: -1 and UNKNOWN mean no answer. Each public entry point wraps one
 * kind of source in a g_2 or h_2 callback and passes it to the matching loop. A stream source is
 * marked once and reset after every parser, and a byte buffer is passed to a1.a_2.d after every
 * parser. For a file descriptor, each parser gets a fresh x_2 over a new FileInputStream.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import j0.b_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import p0.x_2;

/**
 * Utility classes to interact with multiple {@link ImageHeaderParser}s.
 */
public final class a_2 {

    /**
     * Lets h run one parser against a source held by the implementing class; returning UNKNOWN
     * tells h to try the next parser.
     */
    public interface h_2 {

        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Same shape as h_2 but for int results; returning -1 tells d to move on to the next parser.
     */
    public interface g_2 {

        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    @RequiresApi(21)
    public static int a(@NonNull final List<ImageHeaderParser> list, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final b_2 pool) throws IOException {
        // Each parser call opens its own FileInputStream on the descriptor from rewinder.a(), so
        // parsers never share one stream object.
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                x_2 stream = null;
                int orientation;
                try {
                    // If the FileInputStream or x_2 constructor throws, stream is still null, so
                    // the catch block only calls rewinder.a() before rethrowing.
                    stream = new x_2(new FileInputStream(rewinder.a().getFileDescriptor()), pool);
                    orientation = imageHeaderParser.d(stream, pool);
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.release();
                    }
                    // The catch block repeats the release and rewinder.a() steps of the normal
                    // path, so they run whether the parser returns or throws; the original
                    // Throwable is rethrown unchanged.
                    rewinder.a();
                    throw th;
                }
                stream.release();
                rewinder.a();
                return orientation;
            }
        });
    }

    /**
     * A null stream returns -1 without asking any parser.
     */
    public static int b(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull final b_2 pool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // A stream whose markSupported() is false is wrapped in x_2 with the pool before mark is
        // called; a stream that supports marking is used as is.
        final InputStream markedStream = !inputStream.markSupported() ? new x_2(inputStream, pool) : inputStream;
        // 5 MB mark limit so each parser can reset to the start
        markedStream.mark(5242880);
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.d(markedStream, pool);
                } finally {
                    // Reset runs in finally, so after each parser, whether it returned or threw,
                    // the stream is back at the mark for the next parser and for any later reader.
                    markedStream.reset();
                }
            }
        });
    }

    public static int c(@NonNull List<ImageHeaderParser> list, @Nullable final ByteBuffer byteBuffer, @NonNull final b_2 pool) throws IOException {
        // A null buffer returns -1 without asking any parser.
        if (byteBuffer == null) {
            return -1;
        }
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.a(byteBuffer, pool);
                } finally {
                    // a1.a_2.d runs on the buffer after every parser attempt, including one that
                    // throws, before the next parser sees the buffer.
                    a1.a_2.d(byteBuffer);
                }
            }
        });
    }

    /**
     * Walks the parsers by index in list order and returns the first result other than -1. An
     * empty list returns -1. An exception from any parser stops the walk and propagates. Example:
     * parsers answering -1, 6, 3 give 6, and the third parser is never called.
     */
    public static int d(@NonNull List<ImageHeaderParser> parsers, g_2 operation) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int parse = operation.a(parsers.get(i));
            if (parse != -1) {
                return parse;
            }
        }
        return -1;
    }

    @NonNull
    @RequiresApi(21)
    public static ImageHeaderParser.ImageType e(@NonNull final List<ImageHeaderParser> list, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final b_2 pool) throws IOException {
        // Uses the same open, release and rewinder.a() sequence as a, but asks each parser for an
        // ImageType through c; the pool is passed only to the x_2 constructor.
        return h(list, new h_2() {

            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                x_2 stream = null;
                ImageHeaderParser.ImageType imageType;
                try {
                    stream = new x_2(new FileInputStream(rewinder.a().getFileDescriptor()), pool);
                    imageType = imageHeaderParser.c(stream);
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.release();
                    }
                    rewinder.a();
                    throw th;
                }
                stream.release();
                rewinder.a();
                return imageType;
            }
        });
    }


    @NonNull
    public static ImageHeaderParser.ImageType f(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull final b_2 pool) throws IOException {
        // A null stream returns UNKNOWN without asking any parser.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final InputStream markedStream = !inputStream.markSupported() ? new x_2(inputStream, pool) : inputStream;
        // 5 MB mark limit so each parser can reset to the start
        markedStream.mark(5242880);
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.c(markedStream);
                } finally {
                    // Resetting in finally lets the next parser start from the marked position,
                    // even after a parser has read deep into the stream.
                    markedStream.reset();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType g(@NonNull List<ImageHeaderParser> list, @Nullable final ByteBuffer byteBuffer) throws IOException {
        // This method takes no pool, and a null buffer returns UNKNOWN.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.b(byteBuffer);
                } finally {
                    a1.a_2.d(byteBuffer);
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType h(@NonNull List<ImageHeaderParser> parsers, h_2 operation) throws IOException {
        // Same walk as d, with UNKNOWN as the no-answer value. An empty list gives UNKNOWN.
        // Example: parsers answering UNKNOWN, then JPEG, give JPEG and the walk ends there.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType parseType = operation.a(parsers.get(i));
            if (parseType != ImageHeaderParser.ImageType.UNKNOWN) {
                return parseType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
