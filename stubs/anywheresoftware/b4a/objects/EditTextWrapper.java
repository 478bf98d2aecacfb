// Stand-in for the B4A runtime's EditTextWrapper (own code, written from its callers).
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
}
