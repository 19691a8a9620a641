/*
 * A two-argument function object whose variant field picks the body that invoke runs, with four
 * captured objects feeding that body. Variants 0 to 11 throw an IllegalStateException that names
 * the variant. Every other value, negatives included, draws a labeled header: the first captured
 * value is cast to an ImageVector, the other three to Strings, and the first argument to the
 * Composer.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda7 implements Function2<Object, Object, Object> {

    // Selects which captured composable body runs in invoke().
    public final int variant;

    public final Object fourth;

    public final Object first;

    public final Object second;

    public final Object third;

    @Override
    public final Object invoke(Object o, Object o1) {
        // This is kotlin.Unit, because the single-type import outranks the package's own Unit
        // class; it is what invoke returns after drawing.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // These variants restart composables whose bodies or parameter types no file holds; they stand in
                // ComposeLambda7UncreatedKinds (src/pending) with the constructors that build them.
                throw new IllegalStateException("ComposeLambda7: no kind " + this.variant);
            default:
                // A captured value of the wrong type, or an o that is not a Composer, fails its
                // cast with ClassCastException.
                CommonUtils.showLabeledHeader((ImageVector) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Composer) o, ComposeUiUtils.spreadBitPairs(49));
                return unit;
        }
    }

    public ComposeLambda7(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposeLambda7(Object first, Object second, Object third, Object fourth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This constructor takes the second captured value first, typed as String, but fills the
     * fields exactly as the other constructors do.
     */
    public ComposeLambda7(String second, Object first, Object third, Object fourth, int flags, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }
}
