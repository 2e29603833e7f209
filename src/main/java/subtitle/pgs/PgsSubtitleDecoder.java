/*
 * Decodes one subtitle sample made of typed segments into bitmap cues. y loads the bytes into
 * buffer and, if they look zlib-compressed, inflates them first. It then clears the shared
 * PgsDecodeState and calls parseSegment repeatedly. Palette, object-data and presentation segments
 * fill that state; a display segment turns the accumulated state into one cue and clears it again.
 * The cues are returned inside a PgsSubtitle as an unmodifiable list. buffer, inflatedBuffer and
 * decodeState are reused across calls, so one decoder instance must not decode two samples at
 * once.
 */
package subtitle.pgs;

import T4.c_2;
import T4.e_2;

import android.graphics.Bitmap;

import h5.M_2;
import h5.v_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

public final class PgsSubtitleDecoder extends c_2 {

    /**
     * These segment type codes are compared with the first value read in parseSegment; any other
     * type is skipped.
     */
    private static final int SECTION_PALETTE = 20;
    private static final int SECTION_BITMAP_PICTURE = 21;
    private static final int SECTION_PRESENTATION_COMPOSITION = 22;
    private static final int SECTION_DISPLAY = 128;

    private final v_2 buffer;
    private final v_2 inflatedBuffer;
    private final PgsDecodeState decodeState;

    /**
     * Created lazily on the first compressed sample and reused for later ones.
     */
    private Inflater inflater;

    public PgsSubtitleDecoder() {
        super("PgsDecoder");
        buffer = new v_2();
        inflatedBuffer = new v_2();
        decodeState = new PgsDecodeState();
    }

    @Override
    protected e_2 y(byte[] data, int size, boolean reset) {
        buffer.K(data, size);

        inflatePayload(buffer);
        // Clearing state here stops a composition from mixing segments of an earlier sample.
        decodeState.reset();

        List cues = new ArrayList<>();
        // Each pass handles one segment, and only display segments can yield a cue, so a sample
        // may produce zero, one or several cues.
        while (buffer.a() >= 3) {
            T4.b_2 cue = parseSegment(buffer, decodeState);
            if (cue != null) {
                cues.add(cue);
            }
        }
        return new PgsSubtitle(Collections.unmodifiableList(cues));
    }

    private void inflatePayload(v_2 buffer) {
        // A first byte of 0x78 marks the payload as zlib data for java.util.zip.Inflater.
        if (buffer.a() > 0 && buffer.f() == 0x78) {
            if (inflater == null) {
                inflater = new Inflater();
            }
            if (M_2.P(buffer, inflatedBuffer, inflater)) {
                // Only when M_2.P returns true is buffer reloaded with the inflated bytes;
                // otherwise the original bytes are parsed unchanged.
                buffer.K(inflatedBuffer.a, inflatedBuffer.d());
            }
        }
    }

    private static T4.b_2 parseSegment(v_2 buffer, PgsDecodeState decodeState) {
        int limit = buffer.d();
        int segmentType = buffer.z();
        int segmentLength = buffer.F();

        // Detect invalid segment length resulting in the buffer overrunning
        int nextSegmentStartPosition = buffer.c() + segmentLength;
        // A segment whose declared length runs past limit is dropped, and the position moves to
        // limit instead of reading past it.
        if (nextSegmentStartPosition > limit) {
            buffer.M(limit);
            return null;
        }

        T4.b_2 cue = null;
        switch (segmentType) {
            case SECTION_PALETTE:
                decodeState.parsePalette(buffer, segmentLength);
                break;
            case SECTION_BITMAP_PICTURE:
                decodeState.parseObjectData(buffer, segmentLength);
                break;
            case SECTION_PRESENTATION_COMPOSITION:
                decodeState.parsePresentation(buffer, segmentLength);
                break;
            case SECTION_DISPLAY:
                // Building and then resetting makes each display segment close one composition, so
                // the next cue needs fresh palette, object and presentation data.
                cue = decodeState.buildCue();
                decodeState.reset();
                break;
            default:
                break;
        }

        // Seeking to the computed start keeps segments aligned even when a handler consumed fewer
        // bytes than segmentLength or returned early.
        buffer.M(nextSegmentStartPosition);
        return cue;
    }

    // Static nested class.
    private static final class PgsDecodeState {

        private final v_2 data;
        private final int[] palette;
        private boolean hasPalette;
        private int videoWidth;
        private int videoHeight;
        private int windowX;
        private int windowY;
        private int width;
        private int height;

        public PgsDecodeState() {
            data = new v_2();
            palette = new int[256];
        }

        /**
         * Parses a palette section.
         */
        private void parsePalette(v_2 buffer, int sectionLength) {
            // A valid length is 2 header bytes plus 5 bytes per entry; for example, 12 passes (12
            // % 5 == 2) and gives 12 / 5 = 2 entries.
            if (sectionLength % 5 != 2) {
                return;
            }

            buffer.N(2); // Skip two header bytes.
            // Indices not listed in this segment stay 0, which makes those pixels fully
            // transparent.
            Arrays.fill(palette, 0); // Set all entries to transparent.
            int entryCount = sectionLength / 5; // Each entry is of length 5 bytes.
            for (int i = 0; i < entryCount; i++) {
                int index = buffer.z();
                int colorY = buffer.z();
                int colorCr = buffer.z();
                int colorCb = buffer.z();
                int alpha = buffer.z();

                // YCbCr to RGB conversion; for example, Y=128 with Cr=Cb=128 gives r=g=b=128, a
                // mid grey.
                int r = (int) (colorY + (1.40200 * (colorCr - 128)));
                int g = (int) (colorY - (0.34414 * (colorCb - 128)) - (0.71414 * (colorCr - 128)));
                int b = (int) (colorY + (1.77200 * (colorCb - 128)));
                // Packs alpha into the top byte, with red, green and blue below it.
                palette[index] =
                        (alpha << 24)
                                | (M_2.n(r, 0, 255) << 16)
                                | (M_2.n(g, 0, 255) << 8)
                                | M_2.n(b, 0, 255);
            }
            hasPalette = true;
        }

        /**
         * Parses an object data section.
         */
        private void parseObjectData(v_2 buffer, int sectionLength) {
            // Skip three header bytes.
            if (sectionLength < 4) {
                return;
            }
            buffer.N(3);

            // The top bit of the flags byte marks the first fragment of an object.
            boolean isFirstInSequence = (buffer.z() & 0x80) != 0;

            // The 4 covers the three skipped header bytes plus the flags byte.
            sectionLength -= 4;
            if (isFirstInSequence) {
                if (sectionLength < 7) {
                    return;
                }

                // The first fragment also carries the total length, width and height, which is the
                // 7 bytes subtracted below.
                int totalObjectSectionLength = buffer.C();
                if (totalObjectSectionLength < 4) {
                    return;
                }

                width = buffer.F();
                height = buffer.F();
                // data is sized to the declared total minus 4; this and later fragments append
                // into it until it is full.
                data.I(totalObjectSectionLength - 4);
                sectionLength -= 7;
            }

            int position = data.c();
            int limit = data.d();
            if (position < limit && sectionLength > 0) {
                // Copies never go past data's limit. For example, with position 90, limit 100 and
                // 20 bytes in the section, only 10 are copied.
                int bytesToRead = Math.min(sectionLength, limit - position);
                buffer.h(data.a, position, bytesToRead);
                data.M(position + bytesToRead);
            }
        }

        /**
         * Parses a presentation section.
         */
        private void parsePresentation(v_2 buffer, int sectionLength) {
            if (sectionLength < 19) {
                return;
            }

            videoWidth = buffer.F();
            videoHeight = buffer.F();

            buffer.N(11); // Skip to the window position.

            windowX = buffer.F();
            windowY = buffer.F();
        }

        /**
         * Constructs a cue from the current state.
         * <p>
         * Does not reset any state.
         */
        public T4.b_2 buildCue() {
            // A position different from the limit means object fragments are still missing, so no
            // cue is built.
            if (videoWidth == 0
                    || videoHeight == 0
                    || width == 0
                    || height == 0
                    || data.d() == 0
                    || data.c() != data.d()
                    || !hasPalette) {
                // Display objects must all have been defined before attempting composition.
                return null;
            }

            // Build the bitmap.
            data.M(0);
            int[] argbPixels = new int[width * height];
            int argbPixelIndex = 0;
            while (argbPixelIndex < argbPixels.length) {
                // A nonzero byte is one pixel's palette index. A zero byte starts an escape whose
                // next byte encodes a run.
                int colorIndexByte = data.z();
                if (colorIndexByte != 0) {
                    argbPixels[argbPixelIndex++] = palette[colorIndexByte];
                } else {
                    // An escape byte of 0 adds no pixels.
                    int switchBits = data.z();
                    if (switchBits != 0) {
                        // Bit 0x40 selects a 14-bit length that uses the following byte, and bit
                        // 0x80 selects a palette color from one more byte instead of transparent
                        // 0. For example, 0xC1, 0x05, 0x03 gives a run of (1 << 8) | 5 = 261
                        // pixels of palette[3].
                        int runLength =
                                (switchBits & 0x40) == 0
                                        ? (switchBits & 0x3F)
                                        : (((switchBits & 0x3F) << 8) | data.z());
                        int color = (switchBits & 0x80) == 0 ? 0 : palette[data.z()];
                        // Runs are cut at the array end, so malformed data cannot overflow the
                        // pixel buffer.
                        int runEnd = Math.min(argbPixelIndex + runLength, argbPixels.length);
                        Arrays.fill(argbPixels, argbPixelIndex, runEnd, color);
                        argbPixelIndex = runEnd;
                    }
                }
            }
            // The cue receives positions and sizes as fractions of the video size; for example,
            // windowX 480 with videoWidth 1920 gives 0.25.
            Bitmap bitmap = Bitmap.createBitmap(argbPixels, width, height, Bitmap.Config.ARGB_8888);

            // Build the cue.
            return new T4.b_2(
                    bitmap,
                    (float) windowX / videoWidth,
                    0,
                    (float) windowY / videoHeight,
                    0,
                    (float) width / videoWidth,
                    (float) height / videoHeight);
        }

        /**
         * The palette array keeps its old values, but hasPalette false stops buildCue until a new
         * palette segment arrives.
         */
        public void reset() {
            videoWidth = 0;
            videoHeight = 0;
            windowX = 0;
            windowY = 0;
            width = 0;
            height = 0;
            data.I(0);
            hasPalette = false;
        }
    }
}
