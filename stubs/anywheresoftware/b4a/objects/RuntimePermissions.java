// Stand-in for the B4A runtime's RuntimePermissions (own code, written from its callers).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

import java.io.File;

public class RuntimePermissions {
    /** A folder of the app's external files that needs no permission; created when missing. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        File base = BA.applicationContext.getExternalFilesDir(null);
        if (base == null) {
            base = BA.applicationContext.getFilesDir();
        }
        File dir = new File(base, subFolder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
