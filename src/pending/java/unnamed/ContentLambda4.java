/*
 * Holds the arguments for one MemoryItemCard call and replays them each time it is invoked with a
 * Composer, returning Unit. The card is drawn from the values captured at construction, so a later
 * change needs a new instance. invoke reads only its first argument.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class ContentLambda4 implements PairFunction {

    public final CardStyle style;

    public final boolean visible;

    public final String title;

    public final List items;

    public final List actions;

    public final int level;

    /**
     * The last int argument is not stored.
     */
    public ContentLambda4(boolean locked, String title, List tokens, List tokenValidationProvider, int i, CardStyle cardStyle, int i2) {
        this.visible = locked;
        this.title = title;
        this.items = tokens;
        this.actions = tokenValidationProvider;
        this.level = i;
        this.style = cardStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The spread change flags passed to MemoryItemCard tell it to recompose fully.
        int spreadBitPairs = ComposeUiUtils.spreadBitPairs(1);
        // obj must be a Composer or the cast fails.
        MemoryComposables.MemoryItemCard(this.visible, this.title, this.items, this.actions, this.level, this.style, (Composer) obj, spreadBitPairs);
        return UnitValue.instance;
    }
}
