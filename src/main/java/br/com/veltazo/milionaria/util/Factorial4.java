/*
 * Computes binomial coefficients from cached BigInteger factorials.
 */
package br.com.veltazo.milionaria.util;

import java.math.BigInteger;
import java.util.Vector;

public class Factorial4 {

	/**
	 * Entry n holds n!; the cache grows on demand and is shared by every caller.
	 */
	private static Vector table = new Vector();
	static {
		// pre-load table with known 0! = 1:
		table.addElement(BigInteger.valueOf(1));
	}

	/**
	 * Extends the cache up to x, each new entry multiplying the previous one. It is synchronized
	 * because the shared Vector grows.
	 */
	private synchronized static BigInteger factorial(int x) {
		if (x < 0)
			throw new IllegalArgumentException("x must be non-negative.");
		for (int i = table.size(); i <= x; i++) {
			BigInteger f = (BigInteger) table.elementAt(i - 1);
			f = f.multiply(BigInteger.valueOf(i));
			table.addElement(f);
		}
		return (BigInteger) table.elementAt(x);
	}

	/**
	 * combination(10, 7) = 3628800/(6*5040) = 120; p > m or a negative argument surfaces as
	 * IllegalArgumentException.
	 */
	public static int combination(int m, int p) {
		long valor;
		try {
			BigInteger numeradores   = factorial(m);
			BigInteger denominadores = factorial(m - p).multiply(factorial(p));
			valor = numeradores.divide(denominadores).longValue();
		} catch (Exception e) {
			throw new IllegalArgumentException("(m-p) negativo");
		}
		return (int) valor;
	}

	public static void main(String[] args) {
		System.out.println(combination(10, 7));
	}
}
