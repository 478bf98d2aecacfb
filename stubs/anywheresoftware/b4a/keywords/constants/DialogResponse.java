// Stand-in for the B4A runtime's DialogResponse constants: the codes of the dialog buttons (own code, written from its callers).
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static final int POSITIVE = -1;
    public static final int CANCEL = -3;
    public static final int NEGATIVE = -2;
}
