/*
 * Static wrappers around Android text APIs: one builds a grapheme-cluster segment finder for text
 * measured with a paint, one casts an object to SegmentFinder, and one adds a visible line's
 * bounds to a CursorAnchorInfo builder.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

abstract public class TextHelper {
    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(charSequence, paint);
    }

    /**
     * Throws ClassCastException when the object is not a SegmentFinder; null passes through
     * unchanged.
     */
    public static SegmentFinder toSegmentFinder(Object object) {
        return (SegmentFinder) object;
    }

    public static void noop() {
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
