/*
 * Groups a service configuration, a session store and a work listener so they can be passed around
 * as one object.
 */
package unnamed;

import java.util.Objects;

public final class ServiceBundle {
    public final ServiceConfig config;
    public final SessionStorage store;
    public final WorkListener listener;

    public ServiceBundle(ServiceConfig configuration, SessionStorage sessionStorage, WorkListener workListener) {
        // Only the session storage is checked for null; the config and the listener may be null.
        Objects.requireNonNull(sessionStorage);
        this.config = configuration;
        this.store = sessionStorage;
        this.listener = workListener;
    }
}
