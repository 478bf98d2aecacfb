package br.com.veltazo.milionaria.util2;

import java.math.BigInteger;

/**
 *  Supports Big math calculations
 *
 */
public class Calculator {
    /**
     * Computes number of combinations by formula
     *
     * @param comboSize combination size
     * @param poolSize pool size
     * @return number of combinations
     */
    public static BigInteger combinations(final int comboSize, final int poolSize) {
        final long small = comboSize;
        final BigInteger smallFact = Calculator.factorial(small);
        final long base = poolSize - comboSize;
        // the larger of base! and comboSize!, built on top of comboSize!
        final BigInteger largerFact = Calculator.factorial(base, small, smallFact);

        // largerFact is in both numerator and denominator, so the quotient is
        // poolSize!/(base!*comboSize!). E.g. C(10,6): 720*(10!/4!)/(720*720) = 210. If comboSize
        // exceeds poolSize, a zero factor makes the result 0.
        return Calculator.factorial(poolSize, base, largerFact).divide (largerFact.multiply (smallFact));
    }

    /**
     * Computes number of variations by formula
     *
     * @param comboSize combination size
     * @param poolSize pool size
     * @return number of variations
     */
    public static BigInteger variations(final int comboSize, final int poolSize) {
        // E.g. variations(2, 10) = 10!/8! = 90.
        final int base = poolSize - comboSize;
        final BigInteger denominator = Calculator.factorial (base);
        final BigInteger numerator = Calculator.factorial (poolSize);

        return numerator.divide (denominator);
    }

    /**
     * Computes number of permutations by formula
     *
     * @param termSizes terms sizes
     * @return number of permutations
     */
    public static BigInteger permutations(final int... termSizes) {
        BigInteger result = null;

        // Zero sizes are skipped; if all are zero or none are given, the result is 0.
        for (int cardinality : termSizes) {
            if (cardinality == 0)
                continue;
            if (result == null)
                result = BigInteger.valueOf (cardinality);
            else
                result = result.multiply (BigInteger.valueOf (cardinality));
        }

        return result == null ? BigInteger.ZERO : result;
    }

    /**
     * Calculate factorial of the int
     *
     * @param number a number to calculate factorial
     * @return factorial of the int
     */
    public static BigInteger factorial(long number) {
        BigInteger result = BigInteger.valueOf (1L);

        // 0, 1 and negative numbers give 1.
        while (number >= 2L) {
            result = result.multiply (BigInteger.valueOf (number));
            --number;
        }

        return result;
    }

    /**
     * Calculate factorial of the int for large number and small one
     * that can be passed to previous call of factorial
     *
     * @param bigNumber a big number to calculate factorial
     * @param smallNumber a small number to calculate factorial
     * @param smallNumberFact factorial of small number
     * @return factorial of the int
     */
    static BigInteger factorial(long bigNumber, final long smallNumber, final BigInteger smallNumberFact) {
        // Multiplies smallNumberFact by smallNumber+1 up to bigNumber; if bigNumber <= smallNumber
        // it is returned unchanged. E.g. factorial(8, 2, 2) = 40320.
        BigInteger result = smallNumberFact;

        while (bigNumber > smallNumber) {
            result = result.multiply (BigInteger.valueOf (bigNumber));
            --bigNumber;
        }

        return result;
    }
}
