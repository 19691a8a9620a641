/*
 * A three-argument composable callback that draws the stored Modifier through bx.a when the
 * composer's shouldExecute check passes, and otherwise calls skipToGroupEnd. Mode 0 and every
 * other mode follow the same logic with the branches written in opposite order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentLambda5 implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final Modifier content;

    public ContentLambda5(Modifier content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object result;
        int mode = this.mode;
        Object unit = Unit.INSTANCE;
        Modifier content = this.content;
        switch (mode) {
            case 0:
                Modifier receiver = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Calling getClass on the receiver makes a null receiver throw
                // NullPointerException before anything is drawn.
                receiver.getClass();
                // The third argument is an int mask; (mask & 17) != 16 is false only when bit 4 is
                // set and bit 0 is clear, e.g. 16 gives false and 17 gives true, and bit 0 is
                // passed separately.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    bx.a(content, composer, 0);
                }
                return unit;
            // Any mode other than 0 lands here, and Unit is returned whichever branch runs.
            default:
                Modifier receiver2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                receiver2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    bx.a(content, composer2, 0);
                    result = unit;
                } else {
                    composer2.skipToGroupEnd();
                    result = unit;
                }
                return result;
        }
    }
}
