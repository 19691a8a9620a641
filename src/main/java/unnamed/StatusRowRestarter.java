package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the migration screen's two counted status cards: kind 0 re-invokes
 * MigrationScreen.countStatusCard (providers), kind 1 totalStatusCard (chats), with the same arguments
 * and the changed flags forced.
 */
public final class StatusRowRestarter implements Function2<Composer, Integer, Unit> {
    public final MigrationState status;
    public final int count;
    public final ClickHandler onClick;
    public final int changed;
    public final int kind;

    public StatusRowRestarter(MigrationState status, int count, ClickHandler onClick, int changed, int kind) {
        this.status = status;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Sets the low bit of the captured flags so the restarted card runs instead of skipping;
        // the runtime's argument is not read.
        int flags = Pane.spreadBitPairs(this.changed | 1);
        // Kind 0 selects the count card; every other kind selects the total card.
        if (this.kind == 0) {
            MigrationScreen.countStatusCard(this.status, this.count, this.onClick, composer, flags);
        } else {
            MigrationScreen.totalStatusCard(this.status, this.count, this.onClick, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
