// Stand-in for the B4A runtime's Msgbox state: the open modal dialog, dismissed when the activity pauses (own code, written from its callers).
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    public static Dialog current;

    public static void dismiss(boolean all) {
        if (current != null) {
            isDismissing = true;
            current.dismiss();
            current = null;
        }
    }
}
