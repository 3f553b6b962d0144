/*
 * Decodes a whole GIF held in memory into full-screen ARGB bitmaps with their delays, which
 * callers then step through in a loop. read buffers the stream into data, and readContents walks
 * the blocks from position. Every read goes through readByte, so running off the end throws and
 * ends decoding. A graphic control block sets the disposal, transparency and delay fields that the
 * next image uses and then resets. Each image is LZW-decoded by decodeImageData, drawn onto one
 * shared canvas by draw and copied into a new Bitmap, so each bitmap holds what earlier frames
 * left after their disposal.
 */
package com.test.quotegenerator.utils.gif;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a GIF (87a or 89a) into its frames: read, then advance before each getNextFrame. Each
 * frame is the whole picture as it shows at that point of the animation (frames drawn over the
 * earlier ones as their disposal says), width by height pixels.
 */
public class GifDecoder {

    public static final int STATUS_OK = 0;
    public static final int STATUS_FORMAT_ERROR = 1;
    public static final int STATUS_OPEN_ERROR = 2;

    /** Browsers show a frame with no delay, or a very short one, for 100 ms. */
    private static final int DEFAULT_DELAY = 100;
    /**
     * LZW codes are at most 12 bits wide, so the prefix, suffix and stack tables need 4096 slots,
     * and no entry is added once available reaches this.
     */
    private static final int MAX_CODES = 4096;

    /**
     * Taken from the header as soon as it is read, so these hold even when a later block fails.
     */
    public int width;
    public int height;

    /**
     * Kept in step: delays.get(n) is how long frames.get(n) shows.
     */
    private final List<Bitmap> frames = new ArrayList<>();
    private final List<Integer> delays = new ArrayList<>();
    /**
     * -1 means advance has not been called yet; getNextFrame reads it as frame 0.
     */
    private int framePointer = -1;

    /**
     * Holds the whole file only while read decodes it; position is the index of the next byte
     * readByte returns.
     */
    private byte[] data;
    private int position;

    /**
     * Used by any image that has no local table of its own.
     */
    private int[] globalColorTable;

    // graphic control extension of the next image
    private int disposal;
    private boolean transparency;
    private int transparentIndex;
    /**
     * In hundredths of a second, as the block stores it; converted to milliseconds when a frame is
     * added.
     */
    private int delay;

    /**
     * Reads the whole stream and closes it.
     *
     * @param contentLength the stream's length when known, else 0
     * @return STATUS_OK, STATUS_FORMAT_ERROR (frames read up to the fault are kept) or
     * STATUS_OPEN_ERROR
     */
    public int read(InputStream is, int contentLength) {
        // Cleared before anything can fail, so an open error leaves no frames from an earlier
        // read.
        frames.clear();
        delays.clear();
        framePointer = -1;
        if (is == null) {
            return STATUS_OPEN_ERROR;
        }
        try {
            // contentLength only sizes the first buffer; the loop reads to the end of the stream
            // whatever its value.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(contentLength > 0 ? contentLength : 16384);
            byte[] chunk = new byte[16384];
            int n;
            while ((n = is.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            data = buffer.toByteArray();
        } catch (IOException e) {
            return STATUS_OPEN_ERROR;
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
                // nothing left to read from it
            }
        }
        position = 0;
        try {
            // readByte's IndexOutOfBoundsException and the IllegalStateExceptions for bad blocks
            // are both RuntimeExceptions, so either ends here, and frames added before the fault
            // stay in the lists.
            readContents();
        } catch (RuntimeException e) {
            // ran past the end of the data or met a malformed block
            return STATUS_FORMAT_ERROR;
        } finally {
            data = null;
        }
        // A valid header with no image, such as one followed only by the trailer, also counts as a
        // format error.
        return frames.isEmpty() ? STATUS_FORMAT_ERROR : STATUS_OK;
    }

    public int getFrameCount() {
        return frames.size();
    }

    /**
     * How long frame n shows, in milliseconds; -1 when there is no frame n.
     */
    public int getDelay(int n) {
        if (n < 0 || n >= delays.size()) {
            return -1;
        }
        return delays.get(n);
    }

    /**
     * Moves to the next frame, back to the first after the last.
     */
    public void advance() {
        if (!frames.isEmpty()) {
            // With 3 frames the pointer goes -1, 0, 1, 2, 0 and so on.
            framePointer = (framePointer + 1) % frames.size();
        }
    }

    /**
     * The current frame (the first before any advance); null when the GIF had none.
     */
    public Bitmap getNextFrame() {
        if (frames.isEmpty()) {
            return null;
        }
        return frames.get(Math.max(framePointer, 0));
    }

    private void readContents() {
        String signature = new String(new byte[]{(byte) readByte(), (byte) readByte(), (byte) readByte()});
        if (!signature.equals("GIF")) {
            throw new IllegalStateException("not a GIF");
        }
        // The version digits are skipped unchecked, so 87a and 89a are read alike.
        position += 3; // version
        // readShort is little-endian: bytes 0x40 then 0x01 give 320.
        width = readShort();
        height = readShort();
        int packed = readByte();
        boolean hasGlobalColorTable = (packed & 0x80) != 0;
        // Three bits n give a table of 2^(n+1) entries: 0 gives 2 and 7 gives 256.
        int globalColorTableSize = 2 << (packed & 7);
        readByte(); // background colour index
        readByte(); // pixel aspect ratio
        if (hasGlobalColorTable) {
            globalColorTable = readColorTable(globalColorTableSize);
        }

        // One int per screen pixel, all zero at first, which is transparent black; every frame is
        // drawn into this same array.
        int[] canvas = new int[width * height];
        int[] previous = null;
        // where the last frame was, and how to clear it before the next one
        int lastDisposal = 0;
        int lastX = 0, lastY = 0, lastWidth = 0, lastHeight = 0;

        // Reading until the trailer; data that ends cleanly between blocks without one also ends
        // the loop.
        while (position < data.length) {
            int code = readByte();
            // 0x2c starts an image descriptor, 0x21 an extension, and 0x3b is the trailer that
            // ends the file.
            if (code == 0x2c) {
                // dispose of the previous frame
                if (lastDisposal == 2) {
                    // cleared to transparent, as browsers do
                    fill(canvas, lastX, lastY, lastWidth, lastHeight, 0);
                } else if (lastDisposal == 3 && previous != null) {
                    // Disposal 3 restores the canvas as it was before the last frame was drawn.
                    System.arraycopy(previous, 0, canvas, 0, canvas.length);
                }
                // disposal here comes from the control block read before this image; the snapshot
                // is taken after the last frame's disposal and before this image draws, so a later
                // restore returns exactly to that state.
                if (disposal == 3) {
                    previous = canvas.clone();
                }
                int x = readShort();
                int y = readShort();
                int imageWidth = readShort();
                int imageHeight = readShort();
                int imagePacked = readByte();
                boolean hasLocalColorTable = (imagePacked & 0x80) != 0;
                boolean interlaced = (imagePacked & 0x40) != 0;
                // A local table replaces the global one for this image only.
                int[] colorTable = hasLocalColorTable
                        ? readColorTable(2 << (imagePacked & 7))
                        : globalColorTable;
                if (colorTable == null) {
                    throw new IllegalStateException("no colour table");
                }
                // The pixel count comes from the image's own size, not the screen's.
                byte[] pixels = decodeImageData(imageWidth * imageHeight);
                draw(canvas, pixels, colorTable, x, y, imageWidth, imageHeight, interlaced);

                // createBitmap copies the array, so later drawing into canvas leaves frames
                // already added unchanged.
                frames.add(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888));
                // Delay 5 becomes 50 ms, while 0 or 1 become DEFAULT_DELAY.
                delays.add(delay <= 1 ? DEFAULT_DELAY : delay * 10);

                lastDisposal = disposal;
                lastX = x;
                lastY = y;
                lastWidth = imageWidth;
                lastHeight = imageHeight;
                // Reset so an image without its own control block is drawn opaque, left in place
                // and given the default delay.
                disposal = 0;
                transparency = false;
                delay = 0;
            } else if (code == 0x21) {
                int label = readByte();
                if (label == 0xf9) {
                    readByte(); // block size, 4
                    int gcePacked = readByte();
                    // Bits 2 to 4 hold the disposal method and bit 0 the transparency flag.
                    disposal = (gcePacked >> 2) & 7;
                    transparency = (gcePacked & 1) != 0;
                    delay = readShort();
                    transparentIndex = readByte();
                    readByte(); // block terminator
                } else {
                    // Any other extension is skipped by walking its sub-block lengths.
                    skipSubBlocks();
                }
            } else if (code == 0x3b) {
                break;
            } else {
                // Any other byte between blocks, a stray zero included, ends decoding as a format
                // error.
                throw new IllegalStateException("unknown block " + code);
            }
        }
    }

    /**
     * Copies decoded indices onto canvas at x, y, clipping at the right and bottom edges; pixels
     * with the transparent index keep what the canvas already had.
     */
    private void draw(int[] canvas, byte[] pixels, int[] colorTable, int x, int y, int imageWidth, int imageHeight, boolean interlaced) {
        int pass = 0;
        int step = interlaced ? 8 : 1;
        int row = 0;
        for (int i = 0; i < imageHeight; i++) {
            int line = i;
            // Interlaced rows come in four passes: every 8th row from 0, every 8th from 4, every
            // 4th from 2, every 2nd from 1; for height 10 the order is 0, 8, 4, 2, 6, 1, 3, 5, 7,
            // 9, and the while loop skips passes that have no rows.
            if (interlaced) {
                while (row >= imageHeight) {
                    pass++;
                    row = pass == 1 ? 4 : pass == 2 ? 2 : 1;
                    step = pass == 1 ? 8 : pass == 2 ? 4 : 2;
                }
                line = row;
                row += step;
            }
            int canvasY = y + line;
            if (canvasY >= height) {
                continue;
            }
            for (int j = 0; j < imageWidth; j++) {
                int canvasX = x + j;
                if (canvasX >= width) {
                    break;
                }
                // i, not line, indexes pixels, because the data keeps the order it was sent in;
                // only the canvas row is reordered.
                int index = pixels[i * imageWidth + j] & 0xff;
                if (transparency && index == transparentIndex) {
                    continue;
                }
                // An index beyond a short colour table draws transparent black.
                canvas[canvasY * width + canvasX] = index < colorTable.length ? colorTable[index] : 0;
            }
        }
    }

    private void fill(int[] canvas, int x, int y, int w, int h, int color) {
        // Clipped to the screen, so a rectangle reaching past the edge fills only its visible
        // part.
        for (int row = y; row < Math.min(y + h, height); row++) {
            for (int column = x; column < Math.min(x + w, width); column++) {
                canvas[row * width + column] = color;
            }
        }
    }

    /**
     * Undoes GIF's variable-length LZW; a short image is padded with index 0.
     */
    private byte[] decodeImageData(int pixelCount) {
        // The first byte sets the starting code width: a minimum size of 2 gives clear code 4, end
        // code 5, first free code 6 and 3-bit codes.
        int minCodeSize = readByte();
        byte[] codes = readSubBlocks();
        byte[] pixels = new byte[pixelCount];

        int clearCode = 1 << minCodeSize;
        int endCode = clearCode + 1;
        int codeSize = minCodeSize + 1;
        int codeMask = (1 << codeSize) - 1;
        int available = clearCode + 2;
        int oldCode = -1;
        int first = 0;

        // Each code above the end code stands for a shorter code's string plus one last byte;
        // stack collects a string's bytes from last to first.
        short[] prefix = new short[MAX_CODES];
        byte[] suffix = new byte[MAX_CODES];
        byte[] stack = new byte[MAX_CODES + 1];
        for (int code = 0; code < clearCode; code++) {
            suffix[code] = (byte) code;
        }

        int bits = 0;
        int datum = 0;
        int byteIndex = 0;
        int pixelIndex = 0;

        while (pixelIndex < pixelCount) {
            while (bits < codeSize) {
                // When the code bytes run out, decoding stops and the rest of pixels stays index
                // 0.
                if (byteIndex >= codes.length) {
                    return pixels;
                }
                // Codes are packed least significant bit first, so each new byte goes above the
                // bits already held.
                datum |= (codes[byteIndex++] & 0xff) << bits;
                bits += 8;
            }
            int code = datum & codeMask;
            datum >>= codeSize;
            bits -= codeSize;

            // A clear code resets width and table, and the code after it is written out as is.
            if (code == clearCode) {
                codeSize = minCodeSize + 1;
                codeMask = (1 << codeSize) - 1;
                available = clearCode + 2;
                oldCode = -1;
                continue;
            }
            // An end code, or a code beyond the next free one, stops decoding with the remaining
            // pixels left at 0.
            if (code == endCode || code > available) {
                break;
            }
            if (oldCode == -1) {
                pixels[pixelIndex++] = suffix[code];
                oldCode = code;
                first = code;
                continue;
            }
            int inCode = code;
            int top = 0;
            if (code == available) {
                // the code being defined now: the previous string and its own first byte
                stack[top++] = (byte) first;
                code = oldCode;
            }
            // Follows prefixes down to a single-byte code, pushing each suffix, so the string lies
            // reversed on the stack.
            while (code >= clearCode) {
                stack[top++] = suffix[code];
                code = prefix[code];
            }
            first = suffix[code] & 0xff;
            stack[top++] = (byte) first;

            // The new entry is the previous code's string plus this string's first byte.
            if (available < MAX_CODES) {
                prefix[available] = (short) oldCode;
                suffix[available] = (byte) first;
                available++;
                // Codes widen when available reaches the next power of two: with 3-bit codes,
                // available 8 makes codeSize 4 and codeMask 15; the width stays at 12 bits because
                // available never passes 4096.
                if ((available & codeMask) == 0 && available < MAX_CODES) {
                    codeSize++;
                    codeMask += available;
                }
            }
            // The code as read, not the one rewritten for the not-yet-defined case, becomes the
            // previous code.
            oldCode = inCode;
            // Output is cut at pixelCount even in the middle of a string.
            while (top > 0 && pixelIndex < pixelCount) {
                pixels[pixelIndex++] = stack[--top];
            }
        }
        return pixels;
    }

    private int[] readColorTable(int size) {
        int[] table = new int[size];
        for (int i = 0; i < size; i++) {
            int r = readByte();
            int g = readByte();
            int b = readByte();
            // Opaque ARGB: red 255, green 128, blue 0 gives 0xffff8000.
            table[i] = 0xff000000 | (r << 16) | (g << 8) | b;
        }
        return table;
    }

    private byte[] readSubBlocks() {
        ByteArrayOutputStream blocks = new ByteArrayOutputStream();
        int size;
        // A zero length byte ends the chain; the copy is capped at the bytes left, while position
        // still moves by the full size, so the next read past the end throws.
        while ((size = readByte()) > 0) {
            blocks.write(data, position, Math.min(size, data.length - position));
            position += size;
        }
        return blocks.toByteArray();
    }

    private void skipSubBlocks() {
        int size;
        while ((size = readByte()) > 0) {
            position += size;
        }
    }

    private int readByte() {
        if (position >= data.length) {
            throw new IndexOutOfBoundsException("end of data");
        }
        return data[position++] & 0xff;
    }

    private int readShort() {
        return readByte() | (readByte() << 8);
    }
}
