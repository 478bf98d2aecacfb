/*
 * Encodes a byte array with LZW inside the constructor and writes variable-width codes to the
 * stream, most significant bit first. A clear code 256 comes first. When a table lookup fails, the
 * code of the last match s is written. End code 257 comes last. Codes start at 9 bits and widen
 * when nextCode reaches 512, 1024 and 2048. At 4095 a clear code is sent and numbering restarts at
 * 258.
 */
package com.pdfjet;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class LZWEncode {

    private LookupTable table;
    private int bitBuffer;
    private int bitsInBuffer;

    public LZWEncode(byte[] data, OutputStream out) throws Exception {
        table = new LookupTable();
        bitBuffer = 0;
        bitsInBuffer = 0;

        writeCode(256, 9, out); // CLEAR-TABLE
        
        List<Byte> k = new ArrayList<Byte>();
        int i = 0;
        int s = 0;
        int codeBits = 9;
        int nextCode = 258;
        while (i < data.length) {
            k.add(data[i]);
            int j = table.at(k, nextCode);
            if (j >= 0) {
                i++;
                if (i >= data.length)
                    writeCode(j, codeBits, out);
                s = j;
            }
            else {
                // the current byte is not consumed; it starts the next sequence
                writeCode(s, codeBits, out);
                nextCode += 1;
                if (nextCode == 512)
                    codeBits = 10;
                else if (nextCode == 1024)
                    codeBits = 11;
                else if (nextCode == 2048)
                    codeBits = 12;
                else if (nextCode == 4095) {
                    writeCode(256, codeBits, out);
                    table.clear();
                    codeBits = 9;
                    nextCode = 258;
                }
                k.clear();
            }
        }

        // The decoder adds one more entry after the last code, so it may read EOD one bit wider.
        if (nextCode == 511 || nextCode == 1023 || nextCode == 2047)
            codeBits += 1;
        writeCode(257, codeBits, out);  // EOD

        // Pads the final partial byte with zero bits on the right.
        if (bitsInBuffer > 0) {
            out.write((bitBuffer << (8 - bitsInBuffer)) & 0xFF);
        }
    }


    private void writeCode(int code, int codeBits, OutputStream out)
            throws Exception {

        // Appends the code below the pending bits and sends whole bytes from the top. At most 7
        // bits stay pending, so a 12-bit code still fits in the int.
        bitBuffer = (bitBuffer << codeBits) | code;
        bitsInBuffer += codeBits;
        while (bitsInBuffer >= 8) {
            out.write((bitBuffer >>> (bitsInBuffer - 8)) & 0xFF);
            bitsInBuffer -= 8;
        }
    }

}
