/*
 * Reads serialized d records from a supplied object stream into a list, then closes that stream,
 * all inside the constructor. The list can be returned as read or sorted in place by coverage
 * text.
 */
package br.com.veltazo.milionaria.util;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GenericReadIndexStringString {

  /**
   * Compares coverage as strings, so the order is lexicographic: "10" sorts before "9".
   */
  static final Comparator<d> INDEX_ORDER = new Comparator<d>() {
    public int compare(d Record1, d Record2) {
      return Record1.getCoverage().compareTo(Record2.getCoverage());

    };
  };

  private ObjectInputStream input;

  private final ArrayList<d> arrayListRecord = new ArrayList<d>();

  public ArrayList<d> getArrayListRecord() { return arrayListRecord;  }

  /**
   * Sorting is in place, so getArrayListRecord also returns the sorted order afterwards.
   */
  public ArrayList<d> getIndexOrderedArrayListRecord() {
    Collections.sort(arrayListRecord, INDEX_ORDER);
    return arrayListRecord;
  }

  /**
   * The caller's stream is closed once reading ends.
   */
  public GenericReadIndexStringString(ObjectInputStream ois, int quantidade) {
    input = ois;
    readRecords(quantidade);
    closeFile();
  }

  private void openFile(String fileName) {
    try {
      input = new ObjectInputStream(new FileInputStream(fileName));
    } catch (IOException ioException) {
      System.exit(1);
    }
  }

  private void readRecords(int quantidade) {

    int ii = 1;

    while (true) {
      // A positive quantidade caps the count: with 2, ii goes 1 to 2 and 2 to 3 with a read each,
      // then 3 > 2 stops the loop. Zero or less reads until end of stream.
      if (quantidade > 0) { if (ii > quantidade) { break; } else {ii++;} }

      try {
        d record = (d) input.readObject();
        arrayListRecord.add(record);
      } catch (EOFException endOfFileException) {
        return; // end of file was reached
      } catch (ClassNotFoundException classNotFoundException) {
        // A missing class or a read error terminates the process.
        System.exit(1);
      } catch (IOException ioException) {
        System.exit(1);
      }
    }
  }

  public void printArrayListRecord() {
    System.out.println("Tamanho do array = " + arrayListRecord.size());
    for (int ii = 0; ii < arrayListRecord.size(); ii++) {
      System.out.println(arrayListRecord.get(ii).getIndex() + "  " + arrayListRecord.get(ii).getCoverage());
    }
  }

  private void printRecord(d record, boolean status) {
  }

  private void closeFile() {
    try {
      if (input != null)
        input.close();
    } catch (IOException ioException) {
    }
  }
}
