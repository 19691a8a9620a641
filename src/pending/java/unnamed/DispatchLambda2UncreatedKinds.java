/*
 * DispatchLambda2 is a two-argument function that composes one of two items again, given a
 * Composer and the stored modifier and index. The constructor that is called fixes mode, and
 * invoke switches on it: mode 0 calls IndexedItems.IndexedItem and mode 1 calls
 * ModifierItems.ModifierItem. Any other mode returns null without composing anything.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Out of the build: DispatchLambda2's modes 0 and 1 with their constructors, moved here verbatim so that
 * DispatchLambda2 (mode 2, ComposeHelpers.StepItem's restart) compiles. They restart IndexedItems.IndexedItem
 * and ModifierItems.ModifierItem, composables no file holds, and no file creates them.
 */
final class DispatchLambda2UncreatedKinds {
  static final class DispatchLambda2 implements Function2<Object, Object, Object> {
    public final int mode;
    public final Modifier context;
    public final int index;

    @Override
    public final Object invoke(Object result, Object p1) {
        Composer composer;
        Modifier modifier;
        int index;
        switch (this.mode) {
            case 0: {
                composer = (Composer)result;
                ((Integer)p1).intValue();
                modifier = this.context;
                index = this.index;
                // Mode 0 passes a fixed 1 through updateChangedFlags and hands index as a separate argument.
                IndexedItems.IndexedItem(RecomposeScopeImplKt.updateChangedFlags(1), index, composer, modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer)result;
                ((Integer)p1).intValue();
                modifier = this.context;
                index = this.index;
                // Mode 1 ORs 1 into index and passes the result as the changed value, so index is
                // not forwarded as a position here.
                ModifierItems.ModifierItem(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /**
     * The int parameter is not stored. It only makes this mode-0 signature differ from the
     * two-argument mode-1 constructor.
     */
    public DispatchLambda2(Modifier context, int ignored, int index) {
        this.mode = 0;
        this.context = context;
        this.index = index;
    }

    public DispatchLambda2(Modifier context, int index) {
        this.mode = 1;
        this.context = context;
        this.index = index;
    }
  }
}
