package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Click actions over a remembered state, selected by kind; kind 20 flips a Boolean state (the
 * expanded flag of CommonUtils.showPercentageChart). Usable as a Function0 (click) or a Callback.
 */
public final class StateToggle implements Callback, ValueSource {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        // Kind 20 is the only action; every other kind throws on invocation.
        if (this.kind != 20) {
            throw new IllegalStateException("StateToggle has no action of kind " + this.kind);
        }
        // The state must hold a non-null Boolean; a null value throws on unboxing.
        this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object transform(Object value) {
        // The argument is ignored; the Callback path runs the same toggle as a click.
        return getValue2();
    }
}
