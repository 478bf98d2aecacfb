/*
 * Serializable pair of strings, a space-separated list of integers and a coverage value, as read
 * back from object streams.
 */
package br.com.veltazo.milionaria.util;

import java.io.Serializable;

// Class and field names must match the serialized records read by GenericReadIndexStringString.
public class d implements Serializable { // Classe implementa Serializable

  private static final long serialVersionUID = 1L;

  private final String x;
  private final String y;
  /**
   * Overwritten on each getIndexes call and used only there.
   */
  private String[] integerStrings;

  public d(String index, String coverage) {
    x=index;
    y=coverage;
  }

  /**
   * Splits on single spaces and parses each token, so "3 7 12" gives {3, 7, 12}; a doubled space
   * yields an empty token and a NumberFormatException.
   */
  public int[] getIndexes() {

    integerStrings = x.split(" ");
    int[] index = new int[integerStrings.length];

    for ( int count = 0; count < index.length; count++ )
      index[count] = Integer.parseInt( integerStrings[count] );

    return index;
  }
  
  public int getTamanhoMatriz() { return getIndexes().length; }

  public String getCoverage() { return y; }
  public String getIndex() { return x; }
  /**
   * Parses the coverage field, while getIntegerCoverage below parses the index field.
   */
  public Integer getIntegerIndex() { return Integer.parseInt(y); }
  public Integer getIntegerCoverage() { return Integer.parseInt(x); }

}
