/*
 * Wraps a coroutine Job passed in and exposes it as the final field scope.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ApiHolder {
    public final Job scope;

    public ApiHolder(Job childScope) {
        this.scope = childScope;
    }
}
