/*
 * Captures the arguments of an IconKt.Painter call and replays them with the current composer
 * whenever the Compose runtime invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ChatInputLambda
        implements Function2<Composer, Integer, Unit> {

    public final Modifier config;

    public final Painter scope;

    public final long timeout;
    
    public final String key;

    public final int flags;

    
    public ChatInputLambda(Painter scope, String key, Modifier config,

            long timeout, int flags) {
        this.scope = scope;
        this.key = key;
        this.config = config;
        this.timeout = timeout;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composerObject, Integer changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming changed value is ignored. The stored flags, with bit 0 forced on, go
        // through spreadBitPairs to build the flags passed on.
        int changed = Pane.spreadBitPairs(flags | 1);

        IconKt.Painter( scope, key,  config, timeout, composer, changed);

        return UnitValue.instance;
    }

}
