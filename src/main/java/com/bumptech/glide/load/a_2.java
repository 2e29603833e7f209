/*
 * Asks an ordered list of ImageHeaderParser instances for an image's orientation or type, read
 * from a file descriptor, an InputStream or a ByteBuffer. Each public method wraps its source in a
 * g_2 or h_2 reader, and d or h calls that reader on the parsers in list order, returning the
 * first answer other than -1 or UNKNOWN. Stream sources are marked once and reset after each
 * parser, so every parser reads from the same start.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import l1.b_2;

import r1.E_2;

public abstract class a_2 {

    private interface g_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    private interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Opens a fresh E_2-wrapped FileInputStream on rewinder.a()'s descriptor for each parser,
     * closes it, and calls rewinder.a() again before returning or rethrowing.
     */
    public static int a(List<ImageHeaderParser> list, ParcelFileDescriptorRewinder rewinder, b_2 pool) throws IOException {
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream stream = null;
                int orientation;
                try {
                    stream = new E_2(new FileInputStream(rewinder.a().getFileDescriptor()), pool);
                    orientation = imageHeaderParser.d(stream, pool);
                } catch (Throwable throwable) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    rewinder.a();
                    throw throwable;
                }
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                rewinder.a();
                return orientation;
            }
        });
    }

    public static int b(List<ImageHeaderParser> list, InputStream stream, final b_2 pool) throws IOException {
        // A null stream returns -1 without consulting any parser.
        if (stream == null) {
            return -1;
        }
        // A stream reporting no mark support is wrapped in E_2 with the pool before mark is
        // called.
        if (!stream.markSupported()) {
            stream = new E_2(stream, pool);
        }
        // The read limit 5242880 bytes is 5 MiB (5 × 1024 × 1024); a parser reading past it may
        // leave reset unable to return to the mark.
        stream.mark(5242880);
        final InputStream finalIs = stream;
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.d(finalIs, pool);
                } finally {
                    // Resetting in finally returns the stream to the mark whether the parser
                    // succeeds or throws, so the next parser starts at the same byte.
                    finalIs.reset();
                }
            }
        });
    }

    public static int c(List<ImageHeaderParser> list, final ByteBuffer buffer, final b_2 pool) throws IOException {
        // A null buffer gives -1; otherwise the same buffer object goes to each parser in turn.
        if (buffer == null) {
            return -1;
        }
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.c(buffer, pool);
            }
        });
    }

    /**
     * With an empty list, or when every parser answers -1, the result is -1; a parser's exception
     * stops the loop and propagates.
     */
    private static int d(List<ImageHeaderParser> list, g_2 reader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = reader.a(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Same open, parse, close sequence as the orientation variant, but calls b on each parser and
     * passes it no pool.
     */
    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> list, ParcelFileDescriptorRewinder rewinder, b_2 pool) throws IOException {
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream stream = null;
                ImageHeaderParser.ImageType type;
                try {
                    stream = new E_2(new FileInputStream(rewinder.a().getFileDescriptor()), pool);
                    type = imageHeaderParser.b(stream);
                } catch (Throwable throwable) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    rewinder.a();
                    throw throwable;
                }
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                rewinder.a();
                return type;
            }
        });
    }

    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> list, InputStream inputStream, final b_2 pool) throws IOException {
        // A null stream yields UNKNOWN; otherwise mark and reset work as in the orientation
        // reader.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new E_2(inputStream, pool);
        }
        inputStream.mark(5242880);
        final InputStream finalIs = inputStream;
        return h(list, new h_2() {

            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.b(finalIs);
                } finally {
                    finalIs.reset();
                }
            }
        });
    }

    /**
     * Unlike c, passes no pool to the parsers; a null buffer yields UNKNOWN.
     */
    public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> list, final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(list, new h_2() {

            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.a(buffer);
            }
        });
    }

    /**
     * Returns the first non-UNKNOWN type in list order, or UNKNOWN for an empty list or when no
     * parser recognises the data.
     */
    private static ImageHeaderParser.ImageType h(List<ImageHeaderParser> list, h_2 reader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = reader.a(list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
