/*
 * Creates and caches Android EdgeEffect objects tinted with one color and sized from a packed size
 * value. Each get method creates its effect on first request through createEffect and stores it in
 * its field, so later calls return the same instance. The static helpers check an effect that may
 * still be null: isActive tests whether it is still running, and hasDistance tests whether it
 * reports a nonzero overscroll distance.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEffects {

    public final Context context;
    public final int color;
    /**
     * Holds two 32-bit dimensions packed into one long. The value 0 means no size has been set,
     * and createEffect then leaves the new effect at its default size.
     */
    public long size;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect startVerticalEffect;
    public EdgeEffect endVerticalEffect;
    public EdgeEffect startHorizontalEffect;
    public EdgeEffect endHorizontalEffect;

    public OverscrollEffects(Context context, int color) {
        super();
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * Returns true only for a non-null effect that has not finished. A null effect gives false.
     */
    public static boolean isActive(EdgeEffect edgeEffect) {
        boolean z = false;
        if ((true ^ (edgeEffect == null)) && !edgeEffect.isFinished()) {
            return true;
        }
        return z;
    }

    /**
     * getDistance exists only on newer Android releases (API 31). Any Throwable it raises, such as
     * NoSuchMethodError on older devices, counts as a distance of 0, so the method returns false.
     */
    public static boolean hasDistance(EdgeEffect edgeEffect) {
        float distance;
        boolean result = false;
        if ((edgeEffect == null ? false : true)) {
            try {
                distance = edgeEffect.getDistance();
            } catch (Throwable unused) {
                distance = 0f;
            }
            boolean hasOverscroll = distance != 0.0f;
            if (hasOverscroll) {
                result = true;
            }
        }
        return result;
    }

    public final EdgeEffect createEffect(Orientation orientation) {
        Context context;
        EdgeEffect edgeEffect;
        context = this.context;
        try {
            // Tries the constructor that takes attributes, passing null. If that throws, it falls
            // back to the constructor that takes only a Context.
            edgeEffect = new EdgeEffect(context, (android.util.AttributeSet) null);
        } catch (Throwable unused) {
            edgeEffect = new EdgeEffect(context);
        }
        edgeEffect.setColor(this.color);

        {
            EdgeEffect e = edgeEffect;
            // Skips setSize entirely while size is still 0.
            if (!DpValue.isEqual(this.size, 0L)) {
                // size packs one dimension in the high 32 bits and the other in the low 32 bits
                long size = this.size;
                // Vertical effects use the high half as width and the low half as height, while
                // horizontal effects swap them. For example, size (100L << 32) | 40 gives
                // setSize(100, 40) for a vertical effect and setSize(40, 100) for a horizontal
                // one.
                if (orientation == Orientation.Vertical) {
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xFFFFFFFF);
                    e.setSize(width, height);
                }
                else {
                    int width = (int) (size & 0xFFFFFFFF);
                    int height = (int) (size >> 32);
                    e.setSize(width, height);
                }
            }
        }
        return edgeEffect;
    }

    /**
     * Each get method follows the same pattern: it creates the effect for its orientation on the
     * first call and returns the cached instance after that. Setting the field to null makes the
     * next call build a fresh effect.
     */
    public final EdgeEffect getEndVerticalEffect() {
        EdgeEffect edgeEffect = this.endVerticalEffect;
        if (edgeEffect == null) {
            edgeEffect = createEffect(Orientation.Vertical);
            this.endVerticalEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartHorizontalEffect() {
        EdgeEffect edgeEffect = this.startHorizontalEffect;
        if (edgeEffect == null) {
            edgeEffect = createEffect(Orientation.Horizontal);
            this.startHorizontalEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getEndHorizontalEffect() {
        EdgeEffect edgeEffect = this.endHorizontalEffect;
        if (edgeEffect == null) {
            edgeEffect = createEffect(Orientation.Horizontal);
            this.endHorizontalEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartVerticalEffect() {
        EdgeEffect edgeEffect = this.startVerticalEffect;
        if (edgeEffect == null) {
            edgeEffect = createEffect(Orientation.Vertical);
            this.startVerticalEffect = edgeEffect;
        }
        return edgeEffect;
    }
}
