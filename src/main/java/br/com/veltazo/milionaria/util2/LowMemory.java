package br.com.veltazo.milionaria.util2;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class to help to detect low memory
 * 
 */
public class LowMemory {
	 public static void warn(final OutOfMemoryError e) {
	        // System.gc() is only a request; the error is logged, not rethrown.
	        System.gc();

	        Logger.getLogger(LowMemory.class.getName()).log (Level.INFO, "Not enough free memory", e);
	    }

}
