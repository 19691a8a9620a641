/*
 * Keeps the bodies of further ComposeLambda9 kinds in a nested class of the same name, whose kind,
 * value, first and second are fixed at zero or null. Its invoke follows the pattern of the main
 * class: cast the Composer, unbox the Integer, derive flags and call the target for the kind. Any
 * kind without its own case falls to the default branch, which renders through a SlotContent.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Out of the build: the ComposeLambda9 kinds that no first-commit file creates and whose callees have no file
 * (ItemListRenderer.renderItems on StyledText, PanelComposables, CursorUtil.render, EntryComposables, ContentRenderer.render,
 * AppearanceProvider, SlotContent), moved here verbatim from ComposeLambda9.invoke so that ComposeLambda9 compiles.
 * Kinds 6 and 7 (EntryComposables.actionContent / entryContent of a MemoryProjectionEntry) are the memory screen's.
 */
final class ComposeLambda9UncreatedKinds {
    /**
     * Same field layout as the main ComposeLambda9, with every field initialised to a constant
     * here.
     */
    static final class ComposeLambda9 {
    public final int kind = 0;
    public final int value = 0;
    public final Object first = null;
    public final Object second = null;

    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = UnitValue.instance;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 0, 1, 6, 8 and 10 and the default branch OR 1 into value before calling
                // updateChangedFlags; kinds 5 and 7 use the constant 1 instead.
                int flags = ComposeFlags.updateChangedFlags(this.value | 1);
                ItemListRenderer.renderItems((StyledText) this.first, (List) this.second, composer, flags);
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeFlags.updateChangedFlags(this.value | 1);
                PanelComposables.panelContent((PanelState) this.first, (Modifier) this.second, composer, flags);
                return unitValue;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 5 passes value as the first argument, matching the argument order of the
                // kind-5 constructor in ComposeLambda9.
                CursorUtil.render(this.value, (ValueSource) this.first, (ValueSource) this.second, composer, ComposeFlags.updateChangedFlags(1));
                return unitValue;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeFlags.updateChangedFlags(this.value | 1);
                EntryComposables.actionContent((ValueSource) this.first, (ComposableLambda5) this.second, composer, flags);
                return unitValue;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeFlags.updateChangedFlags(1);
                // Kind 7 puts value after the flags, unlike the other calls, which end with flags.
                EntryComposables.entryContent((MemoryProjectionEntry) this.first, (String) this.second, composer, flags, this.value);
                return unitValue;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeFlags.updateChangedFlags(this.value | 1);
                ContentRenderer.render((DrawerHost) this.first, (ComposableLambda5) this.second, composer, flags);
                return unitValue;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeFlags.updateChangedFlags(this.value | 1);
                AppearanceProvider.provide((TextAppearance) this.first, (BiCallable) this.second, composer, flags);
                return unitValue;
            }
            default: {
                // The default branch covers every kind without a case here, including 2, 3, 4 and
                // 9; first must be a SlotContent, and second is passed through as its argument.
                SlotContent slotContent = (SlotContent) this.first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeFlags.updateChangedFlags(this.value | 1);
                slotContent.render(this.second, composer, flags);
                return unitValue;
            }
        }
    }
    }
}
