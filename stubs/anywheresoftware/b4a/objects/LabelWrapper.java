// Stand-in for the B4A runtime's LabelWrapper (own code, written from its callers).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
