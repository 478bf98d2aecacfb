// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView around one inner panel (own code, written from its callers).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** Creates the ScrollView with its inner panel of the given height (pixels). */
    public static ScrollView create(Context context, int panelHeight) {
        ScrollView sv = new ScrollView(context);
        sv.setFillViewport(false);
        BALayout panel = new BALayout(context);
        sv.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, panelHeight));
        return sv;
    }

    /** The inner panel; its Height is the scroll height. */
    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((BALayout) getObject().getChildAt(0));
        return p;
    }
}
