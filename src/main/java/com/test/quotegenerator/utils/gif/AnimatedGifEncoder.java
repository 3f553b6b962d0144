package com.test.quotegenerator.utils.gif;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes an animated GIF (GIF89a): start, then setDelay/setRepeat, addFrame for each frame, and
 * finish. Every frame gets its own 256-colour table, chosen by median cut from its pixels, and
 * takes the size of the first frame (a frame of another size is scaled to it). The methods return
 * false when writing failed.
 */
public class AnimatedGifEncoder {

    private OutputStream out;
    private boolean started;
    /**
     * Set again by start, so the next addFrame writes the screen descriptor for a new file.
     */
    private boolean firstFrame = true;
    private int width;
    private int height;
    /** In hundredths of a second, as the GIF stores it. */
    private int delay;
    /** -1 plays once; 0 loops for ever; n repeats n times. */
    private int repeat = -1;

    public boolean start(OutputStream os) {
        if (os == null) {
            return false;
        }
        out = os;
        firstFrame = true;
        try {
            // Only the header is written here; the screen descriptor needs the first frame's size.
            writeString("GIF89a");
            started = true;
        } catch (IOException e) {
            started = false;
        }
        return started;
    }

    /**
     * The time each following frame shows, in milliseconds.
     */
    public void setDelay(int ms) {
        // Rounded to hundredths: 45 ms gives 5 and 44 ms gives 4. Applies to every frame added
        // afterwards.
        delay = Math.round(ms / 10.0f);
    }

    /**
     * How many times the animation repeats: 0 for ever; a negative value (the default) plays it
     * once.
     */
    public void setRepeat(int iterations) {
        repeat = iterations;
    }

    public boolean addFrame(Bitmap image) {
        if (image == null || !started) {
            return false;
        }
        try {
            if (firstFrame) {
                width = image.getWidth();
                height = image.getHeight();
                writeLogicalScreenDescriptor();
                // The loop extension must come before the first image, so setRepeat after the
                // first frame has no effect.
                if (repeat >= 0) {
                    writeNetscapeExtension();
                }
            }
            Bitmap frame = image;
            if (image.getWidth() != width || image.getHeight() != height) {
                // Later frames are scaled to the first frame's size, whatever their aspect ratio.
                frame = Bitmap.createScaledBitmap(image, width, height, true);
            }
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);

            // A new table for each frame, so colours never carry over between frames.
            ColorTable colorTable = new ColorTable(pixels);
            byte[] indexed = colorTable.map(pixels);

            writeGraphicControlExtension();
            writeImageDescriptor();
            // Always 768 bytes, matching the 256 entries declared in the image descriptor.
            out.write(colorTable.palette);
            // Minimum code size 8, because the indices use all 8 bits.
            new LzwEncoder(indexed, 8).encode(out);
            firstFrame = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Writes the trailer and closes the stream.
     */
    public boolean finish() {
        if (!started) {
            return false;
        }
        // Cleared first, so a second finish, or addFrame after this one, returns false even if
        // writing fails.
        started = false;
        try {
            out.write(0x3b);
            out.flush();
            out.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void writeLogicalScreenDescriptor() throws IOException {
        writeShort(width);
        writeShort(height);
        // No global colour table; 8 bits of colour resolution.
        out.write(0x70);
        out.write(0); // background colour index
        out.write(0); // pixel aspect ratio
    }

    /**
     * Application extension: introducer, label, 11-byte identifier, then a 3-byte sub-block with
     * id 1 and the loop count, then a terminator.
     */
    private void writeNetscapeExtension() throws IOException {
        out.write(0x21);
        out.write(0xff);
        out.write(11);
        writeString("NETSCAPE2.0");
        out.write(3);
        out.write(1);
        // writeShort keeps only the low 16 bits, so counts above 65535 wrap.
        writeShort(repeat);
        out.write(0);
    }

    private void writeGraphicControlExtension() throws IOException {
        out.write(0x21);
        out.write(0xf9);
        out.write(4);
        // Disposal 1 (leave the frame in place), no transparency.
        out.write(1 << 2);
        writeShort(delay);
        out.write(0); // transparent colour index (unused)
        out.write(0);
    }

    private void writeImageDescriptor() throws IOException {
        out.write(0x2c);
        // Each frame covers the whole screen from its top-left corner.
        writeShort(0);
        writeShort(0);
        writeShort(width);
        writeShort(height);
        // Local colour table of 2^(7+1) = 256 entries, not interlaced.
        out.write(0x80 | 7);
    }

    /**
     * Little-endian, as GIF stores numbers: 300 is written as 0x2c, 0x01.
     */
    private void writeShort(int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    private void writeString(String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            // write keeps the low byte of each char, so only ASCII text comes out as written.
            out.write(s.charAt(i));
        }
    }

    /**
     * A palette of at most 256 colours made by median cut over the frame's colours, reduced to 5
     * bits a channel, and the mapping of each such colour to its nearest palette entry.
     */
    private static class ColorTable {

        final byte[] palette = new byte[256 * 3];
        private final int[] paletteRgb = new int[256];
        private int paletteSize;
        /** Palette index of each 15-bit colour, -1 until asked for. */
        private final int[] lookup = new int[1 << 15];

        ColorTable(int[] pixels) {
            // One count per 15-bit colour: 32768 entries.
            int[] histogram = new int[1 << 15];
            for (int pixel : pixels) {
                histogram[toKey(pixel)]++;
            }
            int count = 0;
            for (int h : histogram) {
                if (h > 0) {
                    count++;
                }
            }
            int[] colors = new int[count];
            int n = 0;
            for (int key = 0; key < histogram.length; key++) {
                if (histogram[key] > 0) {
                    colors[n++] = key;
                }
            }
            medianCut(colors, histogram);
            // Entries past paletteSize stay 0, which is black, and are never chosen, because
            // nearest scans only the first paletteSize entries.
            for (int i = 0; i < 256; i++) {
                int rgb = paletteRgb[i];
                palette[i * 3] = (byte) ((rgb >> 16) & 0xff);
                palette[i * 3 + 1] = (byte) ((rgb >> 8) & 0xff);
                palette[i * 3 + 2] = (byte) (rgb & 0xff);
            }
            java.util.Arrays.fill(lookup, -1);
        }

        byte[] map(int[] pixels) {
            byte[] indexed = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int key = toKey(pixels[i]);
                // Each distinct colour is searched once; later pixels of that colour read the
                // cache.
                int index = lookup[key];
                if (index < 0) {
                    index = nearest(key);
                    lookup[key] = index;
                }
                indexed[i] = (byte) index;
            }
            return indexed;
        }

        private int nearest(int key) {
            int r = channel(key, 10);
            int g = channel(key, 5);
            int b = channel(key, 0);
            int best = 0;
            int bestDistance = Integer.MAX_VALUE;
            for (int i = 0; i < paletteSize; i++) {
                int rgb = paletteRgb[i];
                int dr = ((rgb >> 16) & 0xff) - r;
                int dg = ((rgb >> 8) & 0xff) - g;
                int db = (rgb & 0xff) - b;
                int distance = dr * dr + dg * dg + db * db;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = i;
                }
            }
            return best;
        }

        /**
         * Splits the box with the most pixels (of those holding more than one colour) at the
         * weighted median of its widest channel, until there are 256 boxes or no box can be split;
         * each box gives the weighted mean of its colours.
         */
        private void medianCut(int[] colors, int[] histogram) {
            java.util.List<int[]> boxes = new java.util.ArrayList<>();
            // A frame with no pixels gives no boxes; paletteSize still becomes 1, a single black
            // entry.
            if (colors.length > 0) {
                boxes.add(colors);
            }
            while (boxes.size() < 256) {
                int chosen = -1;
                long chosenWeight = -1;
                for (int i = 0; i < boxes.size(); i++) {
                    int[] box = boxes.get(i);
                    // A single colour cannot be split.
                    if (box.length < 2) {
                        continue;
                    }
                    long weight = 0;
                    for (int key : box) {
                        weight += histogram[key];
                    }
                    if (weight > chosenWeight) {
                        chosenWeight = weight;
                        chosen = i;
                    }
                }
                if (chosen < 0) {
                    break;
                }
                int[] box = boxes.remove(chosen);
                int shift = widestChannel(box);
                // Boxed, because Arrays.sort takes a comparator only for objects; that sort is
                // stable.
                Integer[] sorted = new Integer[box.length];
                for (int i = 0; i < box.length; i++) {
                    sorted[i] = box[i];
                }
                java.util.Arrays.sort(sorted, (a, b) -> Integer.compare((a >> shift) & 0x1f, (b >> shift) & 0x1f));
                long half = chosenWeight / 2;
                long sum = 0;
                int split = 1;
                // Stops one short of the end, so both halves keep at least one colour. Example:
                // weights 5, 1, 1, 1 give half 4; the first colour reaches it, so the halves hold
                // 1 and 3 colours.
                for (int i = 0; i < sorted.length - 1; i++) {
                    sum += histogram[sorted[i]];
                    split = i + 1;
                    if (sum >= half) {
                        break;
                    }
                }
                int[] first = new int[split];
                int[] second = new int[sorted.length - split];
                for (int i = 0; i < sorted.length; i++) {
                    if (i < split) {
                        first[i] = sorted[i];
                    } else {
                        second[i - split] = sorted[i];
                    }
                }
                boxes.add(first);
                boxes.add(second);
            }
            // At least 1, so nearest always has an entry to return.
            paletteSize = Math.max(1, boxes.size());
            for (int i = 0; i < boxes.size(); i++) {
                long r = 0, g = 0, b = 0, weight = 0;
                for (int key : boxes.get(i)) {
                    int h = histogram[key];
                    r += (long) channel(key, 10) * h;
                    g += (long) channel(key, 5) * h;
                    b += (long) channel(key, 0) * h;
                    weight += h;
                }
                // weight is never 0: every key in a box has a count above 0.
                paletteRgb[i] = Color.rgb((int) (r / weight), (int) (g / weight), (int) (b / weight));
            }
        }

        private static int widestChannel(int[] box) {
            int bestShift = 0;
            int bestRange = -1;
            // Shifts 0, 5 and 10 are blue, green and red; on equal ranges the lower shift wins.
            for (int shift = 0; shift <= 10; shift += 5) {
                int min = 31, max = 0;
                for (int key : box) {
                    int value = (key >> shift) & 0x1f;
                    min = Math.min(min, value);
                    max = Math.max(max, value);
                }
                if (max - min > bestRange) {
                    bestRange = max - min;
                    bestShift = shift;
                }
            }
            return bestShift;
        }

        /**
         * 5 bits a channel; a (partly) transparent pixel is laid over white.
         */
        private static int toKey(int argb) {
            // Unsigned shift, so alpha stays within 0 to 255.
            int a = (argb >>> 24);
            int r = (argb >> 16) & 0xff;
            int g = (argb >> 8) & 0xff;
            int b = argb & 0xff;
            if (a < 255) {
                // Example: alpha 128 over red 0 gives (0 + 255 * 127) / 255 = 127; alpha 0 gives
                // white.
                r = (r * a + 255 * (255 - a)) / 255;
                g = (g * a + 255 * (255 - a)) / 255;
                b = (b * a + 255 * (255 - a)) / 255;
            }
            return ((r >> 3) << 10) | ((g >> 3) << 5) | (b >> 3);
        }

        /** The 8-bit value of a 5-bit channel, at the middle of its step. */
        private static int channel(int key, int shift) {
            int value = (key >> shift) & 0x1f;
            // Example: 31 gives 255, 16 gives 132 and 0 gives 0.
            return (value << 3) | (value >> 2);
        }
    }

    /**
     * GIF's variable-length LZW: codes grow from minimum size + 1 up to 12 bits, a clear code
     * starts a new table when it is full, and the codes are packed low bit first into blocks of
     * at most 255 bytes.
     */
    private static class LzwEncoder {

        private static final int MAX_BITS = 12;
        private static final int MAX_CODES = 1 << MAX_BITS;
        /**
         * Four times MAX_CODES, so probing always finds a free slot and stays short.
         */
        private static final int HASH_SIZE = 16384;

        private final byte[] pixels;
        private final int minCodeSize;

        private final int[] hashKeys = new int[HASH_SIZE];
        private final int[] hashCodes = new int[HASH_SIZE];

        private OutputStream out;
        private final byte[] block = new byte[255];
        private int blockLength;
        private int bitBuffer;
        private int bitCount;

        LzwEncoder(byte[] pixels, int minCodeSize) {
            this.pixels = pixels;
            this.minCodeSize = minCodeSize;
        }

        void encode(OutputStream os) throws IOException {
            out = os;
            out.write(minCodeSize);

            // With minimum size 8, clear is 256, end is 257, the first free code is 258 and codes
            // start at 9 bits.
            int clearCode = 1 << minCodeSize;
            int endCode = clearCode + 1;
            int codeSize = minCodeSize + 1;
            int nextCode = endCode + 1;
            clearTable();
            writeCode(clearCode, codeSize);

            if (pixels.length > 0) {
                int prefix = pixels[0] & 0xff;
                for (int i = 1; i < pixels.length; i++) {
                    int c = pixels[i] & 0xff;
                    // prefix is below 4096, so prefix and byte fit in 20 bits and never give -1,
                    // the empty-slot mark.
                    int key = (prefix << 8) | c;
                    int slot = find(key);
                    if (hashKeys[slot] == key) {
                        prefix = hashCodes[slot];
                        continue;
                    }
                    writeCode(prefix, codeSize);
                    // Once all 4096 codes are used, the pair is not added; a clear code restarts
                    // the table at minCodeSize + 1 bits.
                    if (nextCode < MAX_CODES) {
                        hashKeys[slot] = key;
                        hashCodes[slot] = nextCode;
                        // The decoder widens its codes once it has made the entry that needs the
                        // wider size, one step behind the encoder.
                        if (nextCode == (1 << codeSize) && codeSize < MAX_BITS) {
                            codeSize++;
                        }
                        nextCode++;
                    } else {
                        // Written at the current width, 12 bits, before the width resets.
                        writeCode(clearCode, codeSize);
                        clearTable();
                        codeSize = minCodeSize + 1;
                        nextCode = endCode + 1;
                    }
                    prefix = c;
                }
                writeCode(prefix, codeSize);
            }
            // No pixels give just a clear code and an end code.
            writeCode(endCode, codeSize);
            if (bitCount > 0) {
                // Pads the last partial byte; its upper bits are 0.
                writeByte(bitBuffer & 0xff);
            }
            flushBlock();
            out.write(0); // block terminator
        }

        private void clearTable() {
            // Only the keys are reset; old codes become unreachable.
            java.util.Arrays.fill(hashKeys, -1);
        }

        private int find(int key) {
            // Multiplicative hash: the top 14 bits of the 32-bit product, then linear probing.
            int slot = (key * 0x9E3779B1 >>> 18) & (HASH_SIZE - 1);
            while (hashKeys[slot] != -1 && hashKeys[slot] != key) {
                slot = (slot + 1) & (HASH_SIZE - 1);
            }
            return slot;
        }

        private void writeCode(int code, int size) throws IOException {
            // Low bits first; at most 7 bits are left over and codes have at most 12 bits, so the
            // buffer never holds more than 19 bits.
            bitBuffer |= code << bitCount;
            bitCount += size;
            while (bitCount >= 8) {
                writeByte(bitBuffer & 0xff);
                bitBuffer >>>= 8;
                bitCount -= 8;
            }
        }

        private void writeByte(int b) throws IOException {
            block[blockLength++] = (byte) b;
            // A sub-block holds at most 255 bytes and is written after its length byte.
            if (blockLength == 255) {
                flushBlock();
            }
        }

        private void flushBlock() throws IOException {
            if (blockLength > 0) {
                out.write(blockLength);
                out.write(block, 0, blockLength);
                blockLength = 0;
            }
        }
    }
}
