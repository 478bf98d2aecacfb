// Stand-in for PDFjet's LookupTable (own code): the LZW string table that LZWEncode uses.
package com.pdfjet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class LookupTable {
    private final HashMap<List<Byte>, Integer> codes = new HashMap<>();

    /**
     * Returns the code of the byte sequence k: a single byte is its own value (0..255), a longer
     * one the code it was added under. An unknown sequence is added under code and -1 returned.
     */
    int at(List<Byte> k, int code) {
        if (k.size() == 1) {
            return k.get(0) & 0xFF;
        }
        Integer known = codes.get(k);
        if (known != null) {
            return known;
        }
        codes.put(new ArrayList<>(k), code);
        return -1;
    }

    /** Forgets all the added sequences. */
    void clear() {
        codes.clear();
    }
}
