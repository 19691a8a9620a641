package unnamed;

import androidx.compose.runtime.Composer;
import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A lambda class of several kinds over one captured value. Written so far: kind 23, the title slot
 * of a prompt-trace entry's detail dialog (ChatSearchPanels.HistoryItemPanel): one line with the
 * request's stage label (ChatSearchPanels.toolLabel) and the time it was recorded
 * (ChatSearchPanels.TIME_FORMATTER). Kinds 6 (FlushStep), 12 (ArgumentFactory), 14 (FlowJob.kt) and
 * 16-19 (ButtonKtUncalled, another constructor form) are made by files still outside the build;
 * their bodies are added here when those files come in.
 */
public final class CancelAction implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Object captured;

    public CancelAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedObject) {
        int changed = changedObject;
        switch (this.kind) {
            case 23: {
                // The body runs unless the changed bits report the argument unchanged and the
                // composer allows a skip; then the whole group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PromptTraceEntry entry = (PromptTraceEntry) this.captured;
                    String stage = ChatSearchPanels.toolLabel(entry.stage, composer);
                    // createdAtMillis is read as milliseconds since the epoch.
                    String time = ChatSearchPanels.TIME_FORMATTER.format(Instant.ofEpochMilli(entry.createdAtMillis));
                    ShapeProvider.text(stage + " · " + time, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind but 23 throws on first invocation, not at construction.
                throw new IllegalStateException("CancelAction: no kind " + this.kind);
        }
    }
}
