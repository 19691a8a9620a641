/*
 * Composable function value that captures an image vector, a text label, a modifier and a long
 * value, then draws them through IconKt.Icon on each invocation.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BoundAction implements Function2<Composer, Integer, kotlin.Unit> {
    public final ImageVector target;
    public final String name;
    public final Modifier dispatcher;
    public final long timeout;
    public final int retries;
    public final int flags;

    /**
     * The fifth argument is stored in retries and the sixth in flags.
     */
    public BoundAction(ImageVector store, String str, Modifier modifier2, long timeout, int flags, int retries) {
        this.target = store;
        this.name = str;
        this.dispatcher = modifier2;
        this.timeout = timeout;
        this.retries = flags;
        this.flags = retries;
    }

    @Override
    public final kotlin.Unit invoke(Composer composer, Integer obj) {
        // The lowest bit of retries is set before it is spread, and the result is passed to Icon
        // together with flags.
        int spreadBitPairs = Pane.spreadBitPairs(this.retries | 1);
        IconKt.Icon(this.target, this.name, this.dispatcher, this.timeout, (Composer) composer, spreadBitPairs, this.flags);
        return UnitValue.instance;
    }
}
