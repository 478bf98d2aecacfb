/*
 * Holds a shared File and an untyped list in public static fields.
 */
package br.com.veltazo.milionaria.util2;

import java.io.File;
import java.util.ArrayList;

public class Geral {
    public static File fileAuxiliar;
    public static ArrayList arrayListAuxiliar = new ArrayList();
}
