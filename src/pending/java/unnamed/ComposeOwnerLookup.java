/*
 * Finds the ViewTreeOwner for the current composition. It reads the OWNER_KEY local first and,
 * failing that, climbs the Android view tree from the composition's view. The two branches sit in
 * replace groups with different keys, so the composer records which path was taken.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import android.view.View;
import android.view.ViewParent;

public abstract class ComposeOwnerLookup {
    public static final ProvidableLocal OWNER_KEY;

    static {
        LocatorContext factory = new LocatorContext(7);
        OWNER_KEY = new ProvidableLocal(factory);
    }

    public static ViewTreeOwner resolveOwner(Composer composer) {
        ViewTreeOwner viewTreeOwner = (ViewTreeOwner) composer.consume(OWNER_KEY);
        if (viewTreeOwner != null) {
            composer.startReplaceGroup(950834231);
            composer.endReplaceGroup();
            return viewTreeOwner;
        }
        composer.startReplaceGroup(950836184);
        View view = (View) composer.consume(PlatformLocals.VIEW);
        view.getClass();
        // Walk up the view hierarchy until a view carries an owner tag
        while (true) {
            // The tag is read on each view in turn, and a tag of any other type counts as absent.
            Object tag = view.getTag(2131230841);
            if (tag instanceof ViewTreeOwner) {
                viewTreeOwner = (ViewTreeOwner) tag;
            } else {
                viewTreeOwner = null;
            }
            if (viewTreeOwner == null) {
                // Once a parent is not a View, the walk ends and null is returned.
                ViewParent parent = ViewParents.parentOf(view);
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                    if (view == null) {
                        break;
                    }
                }
            } else {
                break;
            }
        }
        composer.endReplaceGroup();
        return viewTreeOwner;
    }
}
