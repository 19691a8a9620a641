/*
 * Keeps a spring spec beside observable Compose state that starts as an empty list.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.MutableState;

public final class StateHolder {
    public final SpringSpec source;
    public final MutableState state;

    public StateHolder(SpringSpec source) {
        this.source = source;
        this.state = Lazies.stateOf(EmptyList.INSTANCE);
    }
}
