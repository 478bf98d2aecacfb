/*
 * Caches one value per pair of ints in a WeakHashMap keyed by a private Pair. Each get or put
 * builds a fresh Pair, so entries are held only weakly and a later get may return null, which
 * callers must treat as "build it again". The class does no locking of its own; getInstance in
 * CombinationsConverter synchronizes on the cache.
 */
package br.com.veltazo.milionaria.util2;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Implements a cache for combinations converter
 *
 */
class Cache<T> {
    private final Map<Pair, T> theCache = new WeakHashMap<Pair, T>(100);

    public T get(final int key1, final int key2) {
        final Pair pair = new Pair(key1, key2);

        return theCache.get(pair);
    }

    public void put(final int key1, final int key2, final T converter) {
        final Pair pair = new Pair(key1, key2);

        // A null value removes the pair's entry instead of storing null.
        if (converter == null)
            theCache.remove(pair);
        else
            theCache.put(pair, converter);
    }

    private static class Pair {
        private final int key1;
        private final int key2;

        private Pair(final int key1, final int key2) {
            this.key1 = key1;
            this.key2 = key2;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == null)
                return false;
            if (getClass() != o.getClass())
                return false;

            final Pair pair = (Pair) o;

            return (key1 == pair.key1) && (key2 == pair.key2);
        }

        @Override
        public int hashCode() {
            // Example: (3, 10) gives 67 * 7 + 3 = 472, then 67 * 472 + 10 = 31634.
            int hash = 7;

            hash = 67 * hash + key1;
            hash = 67 * hash + key2;

            return hash;
        }
    }
}
