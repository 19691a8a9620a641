/*
 * RippleDrawable drawn in black, with a white mask layer only when bounded, that reports itself as
 * projected only while an unbounded instance computes dirty bounds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public boolean projected = false;

    public final boolean bounded;

    public Integer maxRadius;

    public ColorUtils2 rippleState;

    public ProjectedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!bounded) {
            // projected is raised only around super.getDirtyBounds and reset right after it, so
            // isProjected returns false outside this call.
            projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        projected = false;
        return dirtyBounds;
    }
}
