// Stand-in for the B4A runtime's Bit keyword (own code, written from its callers).
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }
}
