package br.com.veltazo.lotofacil2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;

import java.io.File;

/**
 * Persistent key-value store in one SQLite table of the given file. Values are kept as text, so
 * a stored 5 comes back as "5".
 */
public class keyvaluestore {

    private SQLiteDatabase db;

    /**
     * Opens (or creates) the database file and its table; an empty file is an empty database.
     */
    public String _initialize(BA ba, String dir, String fileName) {
        // Closes any earlier connection first, so calling initialize again does not leave the
        // previous database open.
        _close();
        db = SQLiteDatabase.openOrCreateDatabase(new File(dir, fileName), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS kvs (key TEXT PRIMARY KEY, value TEXT)");
        return "";
    }

    /**
     * A null value is stored as SQL NULL: _get then returns null just as for a missing key, while
     * _containskey still reports the key.
     */
    public String _put(String key, Object value) {
        db.execSQL("INSERT OR REPLACE INTO kvs (key, value) VALUES (?, ?)",
                new Object[] {key, value == null ? null : String.valueOf(value)});
        return "";
    }

    /**
     * Returns the stored text, or null when the key is missing.
     */
    public Object _get(String key) {
        try (Cursor c = db.rawQuery("SELECT value FROM kvs WHERE key = ?", new String[] {key})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * This is the only way to tell a key stored with a null value from a missing one.
     */
    public boolean _containskey(String key) {
        try (Cursor c = db.rawQuery("SELECT 1 FROM kvs WHERE key = ?", new String[] {key})) {
            return c.moveToFirst();
        }
    }

    public String _close() {
        if (db != null) {
            db.close();
            db = null;
        }
        return "";
    }
}
