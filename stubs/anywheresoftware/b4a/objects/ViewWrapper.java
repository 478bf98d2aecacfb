// Stand-in for the B4A runtime's ViewWrapper: position, size, colour and state of one Android view (own code, written from its callers).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    private BALayout.LayoutParams params() {
        View v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            BALayout.LayoutParams p = new BALayout.LayoutParams(0, 0, v.getWidth(), v.getHeight());
            v.setLayoutParams(p);
            return p;
        }
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
    }

    public void setLeft(int left) {
        BALayout.LayoutParams p = params();
        if (p != null) {
            p.left = left;
            getObject().requestLayout();
        }
    }

    public void setTop(int top) {
        BALayout.LayoutParams p = params();
        if (p != null) {
            p.top = top;
            getObject().requestLayout();
        }
    }

    public void setWidth(int width) {
        params();
        getObject().getLayoutParams().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        params();
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        View v = getObject();
        v.setBackground(bitmap == null ? null : new BitmapDrawable(v.getResources(), bitmap));
    }
}
