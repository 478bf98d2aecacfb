/*
 * Round-trips LZWEncode output through a small decoder written here to PDF LZWDecode rules: code
 * 256 clears the table, 257 ends the data, and codes widen from 9 to 12 bits one code early.
 * Lengths run from 0 to 9000, by 1 up to 2100 and then by 97. Each length divisible by 3 is filled
 * with random bytes. The others repeat a short text whose byte values rise by one every 700 bytes,
 * so both long matches and table growth past each width change are exercised.
 */
package com.pdfjet;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;

public class LZWEncodeTest {
    /** Every length up to past the first table clear, on repetitive and random data, decodes back. */
    @Test
    public void encodedDataDecodesBackWithPdfEarlyChange() throws Exception {
        Random random = new Random(7);
        for (int length = 0; length <= 9000; length += length < 2100 ? 1 : 97) {
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                data[i] = (byte) (length % 3 == 0 ? random.nextInt(256) : "Boa Sorte 01-02-03".charAt(i % 18) + i / 700);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new LZWEncode(data, out);
            assertArrayEquals("length " + length, data, decode(out.toByteArray()));
        }
    }

    /** A PDF LZWDecode with EarlyChange 1 that fails on a code it can't know. */
    private static byte[] decode(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<byte[]> table = new ArrayList<>();
        int bits = 9;
        long buffer = 0;
        int inBuffer = 0;
        int pos = 0;
        byte[] previous = null;
        while (true) {
            while (inBuffer < bits) {
                if (pos >= in.length) {
                    throw new AssertionError("no end code");
                }
                // Bytes enter at the low end and codes are taken from the top of the unread bits,
                // so codes are read high bit first.
                buffer = (buffer << 8) | (in[pos++] & 0xFF);
                inBuffer += 8;
            }
            // For example, with 9 bits wanted and 16 buffered, the code is bits 15 to 7 and 7 bits
            // stay buffered.
            int code = (int) ((buffer >>> (inBuffer - bits)) & ((1 << bits) - 1));
            inBuffer -= bits;
            // The table is reset to the 256 single bytes plus two placeholder entries standing for
            // 256 and 257, so the first new string gets code 258.
            if (code == 256) {
                table.clear();
                for (int i = 0; i < 258; i++) {
                    table.add(new byte[] {(byte) i});
                }
                bits = 9;
                previous = null;
                continue;
            }
            if (code == 257) {
                return out.toByteArray();
            }
            byte[] entry;
            if (code < table.size()) {
                entry = table.get(code);
            } else if (code == table.size() && previous != null) {
                entry = Arrays.copyOf(previous, previous.length + 1);
                entry[previous.length] = previous[0];
            } else {
                throw new AssertionError("unknown code " + code);
            }
            out.write(entry, 0, entry.length);
            // Every code after the first adds the previous string plus the first byte of the
            // current one.
            if (previous != null) {
                byte[] added = Arrays.copyOf(previous, previous.length + 1);
                added[previous.length] = entry[0];
                table.add(added);
            }
            previous = entry;
            // The width rises as soon as table.size() + 1 reaches 2^bits. At 9 bits that happens
            // once the table holds 511 entries, so the next code is read with 10 bits. At 12 bits
            // the width stays fixed.
            if (table.size() + 1 >= (1 << bits) && bits < 12) {
                bits++;
            }
        }
    }
}
