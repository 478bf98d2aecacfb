// Stand-in for the B4A runtime's ListViewWrapper: a ListView of single-line items styled by a template label (own code, written from its callers).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
    /** Creates the ListView with its adapter; item clicks raise `<event>_itemclick(position, value)` on ba. */
    public static ListView create(final BA ba, Context context, final String eventName) {
        final ListView lv = new ListView(context);
        final SingleLineAdapter adapter = new SingleLineAdapter(context);
        lv.setAdapter(adapter);
        if (ba != null && eventName != null) {
            // The clicked item's text is passed as a plain String, so styled text loses its spans;
            // B4A passes the value that was added, the CharSequence itself.
            lv.setOnItemClickListener((parent, view, position, id) ->
                    ba.raiseEvent(lv, eventName + "_itemclick", position, adapter.items.get(position).toString()));
        }
        return lv;
    }

    private SingleLineAdapter adapter() {
        return (SingleLineAdapter) getObject().getAdapter();
    }

    public SingleLineLayout getSingleLineLayout() {
        return adapter().layout;
    }

    public void AddSingleLine(CharSequence text) {
        adapter().items.add(text);
        adapter().notifyDataSetChanged();
    }

    /**
     * Gives the text as a String; B4A's GetItem returns the item's stored value as an Object.
     */
    public String GetItem(int index) {
        return adapter().items.get(index).toString();
    }

    public void Clear() {
        adapter().items.clear();
        adapter().notifyDataSetChanged();
    }

    public int getSize() {
        return adapter().items.size();
    }

    public void setFastScrollEnabled(boolean enabled) {
        getObject().setFastScrollEnabled(enabled);
    }

    /** The style of the single-line items: the template Label and the item height. */
    public static class SingleLineLayout {
        public final LabelWrapper Label = new LabelWrapper();
        private final SingleLineAdapter adapter;
        int itemHeight;

        SingleLineLayout(Context context, SingleLineAdapter adapter) {
            this.adapter = adapter;
            TextView template = new TextView(context);
            template.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            template.setTextColor(0xFFFFFFFF);
            template.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            Label.setObject(template);
            itemHeight = Math.round(50 * context.getResources().getDisplayMetrics().density);
        }

        public void setItemHeight(int height) {
            itemHeight = height;
            adapter.notifyDataSetChanged();
        }
    }

    static class SingleLineAdapter extends BaseAdapter {
        final ArrayList<CharSequence> items = new ArrayList<>();
        final SingleLineLayout layout;

        SingleLineAdapter(Context context) {
            layout = new SingleLineLayout(context, this);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            TextView t = layout.Label.getObject();
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
            tv.setTextColor(t.getCurrentTextColor());
            tv.setGravity(t.getGravity());
            tv.setSingleLine(true);
            int pad = Math.round(5 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, 0, pad, 0);
            tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, layout.itemHeight));
            tv.setText(items.get(position));
            return tv;
        }
    }
}
