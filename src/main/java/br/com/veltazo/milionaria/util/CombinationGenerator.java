package br.com.veltazo.milionaria.util;

import java.util.NoSuchElementException;

/**
 * Walks the combinations of r indices out of 0..n-1 in lexicographic order. With n smaller than r
 * there are none, and the first getNext already throws.
 */
public class CombinationGenerator {

    private final int n;
    private final int[] a;
    private boolean started;
    private boolean done;

    public CombinationGenerator(int n, int r) {
        this.n = n;
        // A negative r gets an empty array and is marked done, so getNext throws at once.
        a = new int[Math.max(r, 0)];
        done = r < 0 || n < r;
    }

    /**
     * Returns the next combination as a new array of ascending indices, or throws
     * NoSuchElementException after the last one.
     */
    public int[] getNext() {
        if (done) {
            throw new NoSuchElementException();
        }
        if (!started) {
            started = true;
            for (int i = 0; i < a.length; i++) {
                a[i] = i;
            }
            // Callers get copies, so changing a returned array cannot disturb the walk.
            return a.clone();
        }
        int i = a.length - 1;
        // Position i is at its maximum when it equals n - r + i; e.g. n=5, r=3 gives maxima 2, 3,
        // 4. With r=0 the first call returns an empty array and the second one throws.
        while (i >= 0 && a[i] == n - a.length + i) {
            i--;
        }
        if (i < 0) {
            done = true;
            throw new NoSuchElementException();
        }
        a[i]++;
        for (int j = i + 1; j < a.length; j++) {
            a[j] = a[j - 1] + 1;
        }
        return a.clone();
    }
}
