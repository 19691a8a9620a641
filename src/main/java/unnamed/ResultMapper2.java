/*
 * Single-method callback turning a Compose CompositionLocalMap into an arbitrary result.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface ResultMapper2 {
    Object map(CompositionLocalMap state);
}
