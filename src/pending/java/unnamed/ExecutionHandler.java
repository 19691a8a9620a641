/*
 * Compose Modifier that can also process a job in a scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ExecutionHandler extends Modifier {
    Object process(ActiveJob job, ExecutionScope scope, AbstractDisposable parent);
}
