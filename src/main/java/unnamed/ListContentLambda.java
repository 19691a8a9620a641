package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy-list contents. Kind 23: the prompt-trace screen's list (ComposeLambda5 kind 3 hands it to
 * LazyColumn): one card a recorded entry (ChatSearchPanels.TitledLabelPanel), keyed by its trace id,
 * in the order the log holds them (newest first); clicking a card selects it in [holder], which opens
 * the entry's detail dialog.
 */
public final class ListContentLambda implements Callback {
    public final State listState;
    public final ThemeColors colors;
    public final MutableState holder;
    public final int kind;

    public ListContentLambda(State listState, ThemeColors colors, MutableState holder, int kind) {
        this.listState = listState;
        this.colors = colors;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        switch (this.kind) {
            case 23: {
                LazyListScope scope = (LazyListScope) scopeObject;
                // Reading the state here runs this content again whenever the log list is
                // replaced.
                List entries = (List) this.listState.getValue();
                // Trace ids must be unique, since a lazy list rejects duplicate keys; stable keys
                // keep each card's state when entries shift.
                scope.items(entries.size(), new EntryKey(entries), new EntryContentType(),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1598390426, true, new EntryCard(entries, this.holder)));
                return Unit.INSTANCE;
            }
            default:
                // Only kind 23 has a case; any other kind fails on first composition.
                throw new IllegalStateException("ListContentLambda: no kind " + this.kind);
        }
    }

    /** The item key: the entry's trace id. */
    static final class EntryKey implements Function1<Integer, Object> {
        final List entries;

        EntryKey(List entries) {
            this.entries = entries;
        }

        @Override
        public Object invoke(Integer index) {
            // Reads the list captured when the content ran, not the state's current value.
            return ((PromptTraceEntry) this.entries.get(index)).traceId;
        }
    }

    /** All cards are of one content type. */
    static final class EntryContentType implements Function1<Integer, Object> {
        @Override
        public Object invoke(Integer index) {
            return null;
        }
    }

    /** One card: the entry's titled panel; its click selects the entry. */
    static final class EntryCard implements Function4<Object, Integer, Composer, Integer, Unit> {
        final List entries;
        final MutableState holder;

        EntryCard(List entries, MutableState holder) {
            this.entries = entries;
            this.holder = holder;
        }

        @Override
        public Unit invoke(Object itemScope, Integer index, Composer composer, Integer changed) {
            int dirty = changed;
            // If the caller left the index bits unset, ask the composer: 32 means changed, 16
            // unchanged.
            if ((dirty & 48) == 0) {
                dirty |= composer.changed(index.intValue()) ? 32 : 16;
            }
            // The body runs unless the flags show the index unchanged and skipping is allowed;
            // otherwise the previous output is kept.
            if (composer.shouldExecute((dirty & 145) != 144, dirty & 1)) {
                PromptTraceEntry entry = (PromptTraceEntry) this.entries.get(index);
                boolean changedEntry = composer.changedInstance(entry);
                Object onSelect = composer.rememberedValue();
                // The click callback is remembered per entry: rebuilt only when the entry instance
                // changes or nothing is stored yet, so the panel does not get a new callback on
                // every pass.
                if (changedEntry || onSelect == ComposerHolder.EMPTY) {
                    onSelect = new SelectEntry(this.holder, entry);
                    composer.updateRememberedValue(onSelect);
                }
                // Change flags 0: the panel compares its own arguments.
                ChatSearchPanels.TitledLabelPanel(entry, (ValueSource) onSelect, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** Selects an entry (shows its detail dialog). */
    static final class SelectEntry implements ValueSource {
        final MutableState holder;
        final PromptTraceEntry entry;

        SelectEntry(MutableState holder, PromptTraceEntry entry) {
            this.holder = holder;
            this.entry = entry;
        }

        @Override
        public Object invoke() {
            this.holder.setValue(this.entry);
            return Unit.INSTANCE;
        }
    }
}
