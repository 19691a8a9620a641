/*
 * Extends ChatBase with one resolve method taking several objects, an enabled flag and a Compose
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ChatResolver extends ChatBase {
    Object resolve(Object value, Boolean enabled, Object first, Object second, Object third, Composer composer, Integer changed);
}
