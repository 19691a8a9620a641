/*
 * Captures every argument of one Scaffolds.scaffold call in final fields and replays that call
 * whenever it is invoked as a BinaryOperation with a Composer. The fields are set once in the
 * constructor and only read in invoke, so only the composer differs from one invocation to the
 * next.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;

public final class ActionInvoker implements BinaryOperation {
    public final Modifier scope;
    public final ComposableLambda5 first;
    public final BinaryOperation second;
    public final BinaryOperation third;
    public final BinaryOperation fourth;
    public final int flags;
    public final long startTime;
    public final long endTime;
    public final WindowInsets mode;
    public final ComposableLambda5 callback;
    public final int count;
    public final int limit;

    public ActionInvoker(Modifier modifier2, ComposableLambda5 composableLambda5, BinaryOperation binaryOperation, BinaryOperation binaryOperation2, BinaryOperation binaryOperation3, int i, long j, long j2, WindowInsets layoutScope, ComposableLambda5 composableLambda52, int i2, int i3) {
        this.scope = modifier2;
        this.first = composableLambda5;
        this.second = binaryOperation;
        this.third = binaryOperation2;
        this.fourth = binaryOperation3;
        this.flags = i;
        this.startTime = j;
        this.endTime = j2;
        this.mode = layoutScope;
        this.callback = composableLambda52;
        this.count = i2;
        this.limit = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument only gets a null check through getClass. The change value is count
        // with its lowest bit forced on, passed through ComposeUiUtils.spreadBitPairs; for count 4
        // the value passed in is 5.
        int changed = ComposeUiUtils.spreadBitPairs(this.count | 1);
        Scaffolds.scaffold(this.scope, this.first, this.second, this.third, this.fourth, this.flags, this.startTime, this.endTime, this.mode, this.callback, composer, changed, this.limit);
        return UnitValue.instance;
    }
}
