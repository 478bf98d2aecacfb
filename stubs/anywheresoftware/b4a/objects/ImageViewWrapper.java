// Stand-in for the B4A runtime's ImageViewWrapper (own code, written from its callers).
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
