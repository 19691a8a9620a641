package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The splash screen's keep-on-screen condition (a Function0 answering a Boolean): the splash stays
 * while isRequested() answers true.
 */
public interface ToolGate extends Function0<Boolean> {
    boolean isRequested();

    @Override
    default Boolean invoke() {
        // The splash screen calls invoke(); it must answer exactly what isRequested() answers.
        return isRequested();
    }
}
