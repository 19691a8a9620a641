package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * One class serves several composable call sites. kind selects which body to run, and first,
 * second and value are its captured arguments.
 */
public final class ComposeLambda9 implements BiCallable {
    public final int kind;
    public final int value;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind to 9. The defaults argument is not stored.
     */
    public ComposeLambda9(int value, int defaults, SearchState first, PlatformSessionViewModel second) {
        this.kind = 9;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = UnitValue.instance;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forces bit 0 on so the restarted call is treated as forced recomposition.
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
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other cases, bit 0 is set after the flag update rather than before
                // it.
                int flags = ComposeFlags.updateChangedFlags(this.value) | 1;
                ((ComposableLambda5) this.first).invoke(this.second, composer, flags);
                return unitValue;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeFlags.updateChangedFlags(this.value | 1);
                LocalProviders.provide((ProvidedLocal) this.first, (BiCallable) this.second, composer, flags);
                return unitValue;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeFlags.updateChangedFlags(this.value | 1);
                LocalProviders.provideAll((ProvidedLocal[]) this.first, (BiCallable) this.second, composer, flags);
                return unitValue;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // value is passed as a plain argument here, so the flags carry only the force bit.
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
                // value goes in as the defaults mask, after the flags.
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
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeFlags.updateChangedFlags(1);
                SearchComposables.searchContent((SearchState) this.first, this.value, (PlatformSessionViewModel) this.second, composer, flags);
                return unitValue;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeFlags.updateChangedFlags(this.value | 1);
                AppearanceProvider.provide((TextAppearance) this.first, (BiCallable) this.second, composer, flags);
                return unitValue;
            }
            // Any kind above 10 renders first as slot content.
            default: {
                SlotContent slotContent = (SlotContent) this.first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeFlags.updateChangedFlags(this.value | 1);
                slotContent.render(this.second, composer, flags);
                return unitValue;
            }
        }
    }

    /**
     * Fixes kind to 5.
     */
    public ComposeLambda9(int value, int defaults, ValueSource first, ValueSource second) {
        this.kind = 5;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 7. The defaults argument is ignored.
     */
    public ComposeLambda9(MemoryProjectionEntry memoryProjectionEntry, String str, int defaults, int value) {
        this.kind = 7;
        this.first = memoryProjectionEntry;
        this.second = str;
        this.value = value;
    }

    /**
     * A general constructor for the kinds that have no dedicated constructor.
     */
    public ComposeLambda9(Object first, Object second, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
