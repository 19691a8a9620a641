package unnamed;

import androidx.compose.ui.Modifier;

/** Padding modifiers in the Java call forms (dp as float), handing to the real Compose padding. */
public abstract class PaddingModifiers {
    /** Symmetric padding: horizontal on the left and right, vertical on the top and bottom. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return DpKt.padding(modifier, horizontal, vertical, 0);
    }

    /** The same padding on all four edges. */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return ModifierExtensions.padding(modifier, all, all, all, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** Mask bits 1 and 2 reset the horizontal and vertical values to 0. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return DpKt.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingSymmetricDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return DpKt.padding(modifier, horizontal, vertical, mask);
    }

    /** Start, top, end and bottom padding. */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierExtensions.padding(modifier, start, top, end, bottom);
    }

    /** Mask bits 1, 2, 4 and 8 reset start, top, end and bottom to 0. */
    public static Modifier paddingEachDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierExtensions.padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEachDefaults(modifier, start, top, end, bottom, mask);
    }

    /** Padding by the given padding values (e.g. a scaffold's content padding). */
    public static Modifier padding(Modifier modifier, androidx.compose.foundation.layout.PaddingValues values) {
        return ModifierExtensions.padding(modifier, values);
    }
}
