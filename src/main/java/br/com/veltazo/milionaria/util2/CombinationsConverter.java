/*
 * Ranks a sorted combination of comboSize distinct numbers drawn from poolSize consecutive numbers
 * to its zero-based position in lexicographic order. The constructor fills a table of binomial
 * counts once, getInstance shares one converter per (comboSize, poolSize), and toIndex only adds
 * table entries. Example: comboSize 3 and poolSize 5 give map rows {0, 6, 9, 0} and {0, 3, 2, 1},
 * and [1, 3, 4] ranks 6 + 2 + 0 = 8.
 */
package br.com.veltazo.milionaria.util2;

import java.math.BigInteger;

/**
 * Implements converting combinations to numbers
 * for various combinations of numbers from one range
 *
 */
public class CombinationsConverter {
    private final static Cache<CombinationsConverter> cache = new Cache<CombinationsConverter>();

    private long[][] map;
    
    private int comboSize;
    private int poolSize;

    private CombinationsConverter(final int comboSize, final int poolSize) {
        final BigInteger count = Calculator.combinations(comboSize, poolSize);

        // Every index must fit in a long, so too many combinations are rejected with
        // IllegalArgumentException.
        if (count.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0) {
            throw new IllegalArgumentException(
                "Cannot convert combinations of " + comboSize + " numbers from the range of " + poolSize + " numbers");
        }

        this.comboSize = comboSize;
        this.poolSize = poolSize;

        final int rows = comboSize - 1;
        final int cols = poolSize - comboSize + 1;

        map = new long[rows][cols + 1];

        // map[0][f] counts the combinations whose first element is below f, as a running sum of
        // C(comboSize - 1, poolSize - 1 - i).
        for (int i = 1; i < cols; i++) {
            if (map.length > 0)
                map[0][i] = map[0][i - 1] + Calculator.combinations(rows, poolSize - i).longValue();
            else
                break;
        }

        // Row i holds C(comboSize - i - 1, j) for j falling from end to start, starting at column
        // 1.
        for (int i = 1; i < rows; i++) {
            final int start = comboSize - i - 1;
            final int end = poolSize - i - 1;
            int k = 1;

            for (int j = end; j >= start; j--)
                map[i][k++] = Calculator.combinations(start, j).longValue();
        }
    }

    /**
     * The cache lock makes a lookup and its insert atomic, so concurrent callers build at most one
     * converter per key while it stays cached.
     */
    public static CombinationsConverter getInstance(final int comboSize, final int poolSize) {
        synchronized (CombinationsConverter.cache) {
            CombinationsConverter instance = cache.get(comboSize, poolSize);

            if (instance == null) {
                instance = new CombinationsConverter(comboSize, poolSize);

                cache.put(comboSize, poolSize, instance);
            }

            return instance;
        }
    }

    /**
     * Convert the combination of numbers to its index for the given
     * pool starting at minNumberIndex
     *
     * @param combination the given combination
     * @param minNumberIndex the smallest number of the pool
     *
     * @return the index of the given sorted combination
     */
    public long toIndex(final int[] combination, final int minNumberIndex) {
        final int n = combination.length;
        // With comboSize 1 there are no rows, and the rank is just the offset of the single
        // element.
        long result = combination[0] - minNumberIndex;

        if (map.length > 0)
            result = map[0][combination[0] - minNumberIndex];
        else
            return result;

        // A gap of delta after element i - 1 skips the combinations counted in columns length + 1
        // to length + delta of row i.
        for (int i = 1; i <= n - 2; i++) {
            final int delta = combination[i] - combination[i - 1] - 1;
            final int length = combination[i] - minNumberIndex - i - delta;

            for (int j = length + 1; j <= length + delta; j++)
                result = result + map[i][j];
        }

        // The last element adds only its own gap, one combination for each value skipped.
        return result + (combination[n - 1] - combination[n - 2] - 1);
    }

    public int getComboSize() {
        return comboSize;
    }

    public int getPoolSize() {
        return poolSize;
    }
}
