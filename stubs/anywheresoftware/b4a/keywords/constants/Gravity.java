// Stand-in for the B4A runtime's Gravity constants (own code, written from its callers).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int TOP = android.view.Gravity.TOP;
    public static final int LEFT = android.view.Gravity.LEFT;
}
