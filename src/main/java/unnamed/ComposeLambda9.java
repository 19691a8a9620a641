/*
 * Bundles a composable call with its captured arguments so Compose can run it again. invoke
 * receives a Composer and an Integer from the runtime, derives change flags and calls the target
 * that kind selects. Three constructors fix kind at 9, 5 or 7, and one takes kind from the caller.
 * In every case first and second must have the types that the chosen branch casts them to.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;

/**
 * One class serves several composable call sites. kind selects which body to run, and first,
 * second and value are its captured arguments. Kind 9 restarts PlatformSettingDialogs.timeoutSetting.
 */
public final class ComposeLambda9 implements BinaryOperation {
    public final int kind;
    /**
     * For kinds 2 to 4 this carries the caller's changed-flag bits, which get 1 ORed in before
     * being passed on; kind 9 instead forwards it as the timeout setting's int argument.
     */
    public final int value;
    public final Object first;
    public final Object second;

    /**
     * Captures the arguments for the timeout setting dialog and fixes kind at 9.
     */
    public ComposeLambda9(int value, int defaults, SettingsUiState first, PlatformSessionViewModel second) {
        this.kind = 9;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            // Here 1 is ORed into the result of updateChangedFlags, whereas kinds 3 and 4 OR it
            // into the input first.
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUiUtils.updateChangedFlags(this.value) | 1;
                ((ComposableLambda5) this.first).invoke(this.second, composer, flags);
                return unitValue;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUiUtils.updateChangedFlags(this.value | 1);
                // Kind 3 provides a single value and kind 4 an array of values to the content
                // lambda held in second.
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.first, (Function2) this.second, composer, flags);
                return unitValue;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeUiUtils.updateChangedFlags(this.value | 1);
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) this.first, (Function2) this.second, composer, flags);
                return unitValue;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 9 builds its flags from the constant 1, because value is spent as the
                // dialog's int argument.
                int flags = ComposeUiUtils.updateChangedFlags(1);
                PlatformSettingDialogs.timeoutSetting((SettingsUiState) this.first, this.value, (PlatformSessionViewModel) this.second, composer, flags);
                return unitValue;
            }
            // The kinds no file creates stand in ComposeLambda9UncreatedKinds (src/pending).
            default:
                throw new IllegalStateException("ComposeLambda9 has no kind " + this.kind);
        }
    }

    public ComposeLambda9(int value, int defaults, ValueSource first, ValueSource second) {
        this.kind = 5;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public ComposeLambda9(MemoryProjectionEntry memoryProjectionEntry, String str, int defaults, int value) {
        this.kind = 7;
        this.first = memoryProjectionEntry;
        this.second = str;
        this.value = value;
    }

    /**
     * General constructor: the caller picks kind and must pass first and second of the types that
     * kind's branch expects.
     */
    public ComposeLambda9(Object first, Object second, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
