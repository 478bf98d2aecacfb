// Stand-in for the B4A runtime's B4XViewWrapper, here used over a CheckBox (own code, written from its callers).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

public class B4XViewWrapper extends ViewWrapper<View> {
    public boolean getChecked() {
        return ((CompoundButton) getObject()).isChecked();
    }

    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    /**
     * Empty in this stub, unlike B4A's XUI, which has members such as its colour constants.
     */
    public static class XUI {
    }
}
