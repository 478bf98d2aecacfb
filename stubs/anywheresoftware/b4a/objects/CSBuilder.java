// Stand-in for the B4A runtime's CSBuilder: styled text built from spans (own code, written from its callers).
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public class CSBuilder {
    private SpannableStringBuilder text;
    // Spans still open, each with the position where it starts.
    private final ArrayList<Object[]> open = new ArrayList<>();

    public CSBuilder Initialize() {
        text = new SpannableStringBuilder();
        open.clear();
        return this;
    }

    /** Text size in dip for the text appended after it. */
    public CSBuilder Size(int size) {
        open.add(new Object[] {new AbsoluteSizeSpan(size, true), text.length()});
        return this;
    }

    public CSBuilder Color(int color) {
        open.add(new Object[] {new ForegroundColorSpan(color), text.length()});
        return this;
    }

    public CSBuilder Append(CharSequence s) {
        text.append(s);
        return this;
    }

    /** The styled text; spans still open end here. */
    public SpannableStringBuilder getObject() {
        for (Object[] span : open) {
            int start = (Integer) span[1];
            if (start < text.length()) {
                text.setSpan(span[0], start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        open.clear();
        return text;
    }
}
