// Stand-in for the B4A runtime's PanelWrapper: a BALayout whose children are iterable and which loads layouts (own code, written from its callers).
package anywheresoftware.b4a.objects;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> implements BA.IterableList {
    @Override
    public Object Get(int index) {
        return getObject().getChildAt(index);
    }

    @Override
    public int getSize() {
        return getObject().getChildCount();
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LoadLayout(String layoutFile, BA ba) {
        return LayoutBuilder.loadLayout(layoutFile, ba, getObject());
    }
}
