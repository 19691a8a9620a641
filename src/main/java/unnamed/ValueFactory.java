/*
 * Contract turning an EventBus into a Compose Modifier, with hashCode redeclared.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ValueFactory {
    Modifier create(EventBus composed);

    @Override
    int hashCode();
}
