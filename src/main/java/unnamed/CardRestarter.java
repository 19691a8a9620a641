package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the migration screen's status card (MigrationScreen.statusCard): re-invokes it with
 * the same arguments and the changed flags forced.
 */
public final class CardRestarter implements Function2<Composer, Integer, Unit> {
    public final MigrationState status;
    public final String title;
    public final String detail;
    public final ClickHandler onClick;
    public final int changed;

    public CardRestarter(MigrationState status, String title, String detail, ClickHandler onClick, int changed) {
        this.status = status;
        this.title = title;
        this.detail = detail;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the force bit so the card recomposes even when its arguments compare
        // equal; spreadBitPairs then turns stored "same" bits into "different" bits. The Integer
        // passed in is ignored.
        MigrationScreen.statusCard(this.status, this.title, this.detail, this.onClick, composer, Pane.spreadBitPairs(this.changed | 1));
        return Unit.INSTANCE;
    }
}
