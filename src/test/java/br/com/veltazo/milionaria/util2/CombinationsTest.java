/*
 * Checks that CombinationGenerator, CombinationsConverter, Calculator and Factorial4 agree with
 * one another. For each pool from 2 to 12 and each size up to the pool, the generator's
 * combinations must come in strictly increasing lexicographic order and stop after exactly C(pool,
 * size). That count must match both counting functions, and each combination's position must equal
 * the converter's index whether its numbers start at 0 or at 1. A few fixed values are also
 * checked. A size larger than the pool must make Factorial4 throw IllegalArgumentException and
 * leave the generator with nothing to give.
 */
package br.com.veltazo.milionaria.util2;

import br.com.veltazo.milionaria.util.CombinationGenerator;
import br.com.veltazo.milionaria.util.Factorial4;

import org.junit.Test;

import java.util.Arrays;
import java.util.NoSuchElementException;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class CombinationsTest {
    /**
     * CombinationGenerator gives the combinations in lexicographic order, and the index of each is
     * its position for CombinationsConverter, whatever the smallest number of the pool.
     */
    @Test
    public void generatorOrderMatchesConverterIndexAndCounts() {
        for (int pool = 2; pool <= 12; pool++) {
            for (int size = 1; size <= pool; size++) {
                CombinationGenerator generator = new CombinationGenerator(pool, size);
                CombinationsConverter converter = CombinationsConverter.getInstance(size, pool);
                // Calculator takes the size before the pool and Factorial4 takes the pool before
                // the size. For pool 5 and size 3 both must give 10.
                long count = Calculator.combinations(size, pool).longValue();
                assertEquals(count, Factorial4.combination(pool, size));
                int[] previous = null;
                for (long index = 0; index < count; index++) {
                    int[] combination = generator.getNext();
                    if (previous != null) {
                        assertTrue(Arrays.toString(combination), Arrays.compare(previous, combination) < 0);
                    }
                    // The copy keeps the earlier combination fixed, so the order check holds
                    // whether or not getNext hands back a new array each time.
                    previous = combination.clone();
                    assertEquals(index, converter.toIndex(combination, 0));
                    // Shifting every number up by one and passing 1 as the smallest must give the
                    // same index: {0,1,2} becomes {1,2,3}, and both are index 0.
                    int[] fromOne = Arrays.stream(combination).map(n -> n + 1).toArray();
                    assertEquals(index, converter.toIndex(fromOne, 1));
                }
                // After exactly C(pool, size) calls, one more call must throw
                // NoSuchElementException.
                try {
                    generator.getNext();
                    fail("more than C(" + pool + "," + size + ") combinations");
                } catch (NoSuchElementException expected) {
                    // the last combination was given
                }
            }
        }
        // The first combination of 3 from a pool of 5 is the three smallest numbers.
        assertArrayEquals(new int[] {0, 1, 2}, new CombinationGenerator(5, 3).getNext());
        // Choosing 7 from a pool of 5 gives 0 here, not an exception as Factorial4.combination(5,
        // 6) does below.
        assertEquals(0, Calculator.combinations(7, 5).intValue());
        // Variations are ordered picks, so 2 from 10 gives 10 × 9 = 90.
        assertEquals(90, Calculator.variations(2, 10).intValue());
    }

    @Test(expected = IllegalArgumentException.class)
    public void factorialCombinationRejectsTooLargeChoice() {
        Factorial4.combination(5, 6);
    }

    @Test
    public void generatorForMoreThanThePoolIsEmpty() {
        // Building a generator for more numbers than the pool holds does not throw; only getNext
        // does.
        CombinationGenerator generator = new CombinationGenerator(3, 6);
        try {
            generator.getNext();
            fail("no combination of 6 from 3");
        } catch (NoSuchElementException expected) {
            // Adicionar builds one before it knows how many games it wants
        }
    }
}
