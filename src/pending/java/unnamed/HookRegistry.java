/*
 * Keeps hooks and providers in insertion-ordered maps keyed by the spec's key. register wraps the
 * stored transform for that key (null the first time) and the new one in a ChainedCallback. It
 * adds an ActionDispatcher provider only when the key has none, so repeat registrations grow the
 * chain but keep the first provider.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class HookRegistry {
    public final LinkedHashMap providers = new LinkedHashMap();
    public final LinkedHashMap hooks = new LinkedHashMap();
    public final LinkedHashMap pending = new LinkedHashMap();
    public final BoundedCache cache = new BoundedCache(17);
    public boolean enabled = true;
    public boolean active = true;

    public HookRegistry() {
        int i = HookDefaults.value;
    }

    public final void register(final HookSpec spec, final ValueTransform valueTransform) {
        // getClass() rejects a null spec with NullPointerException before any map changes.
        spec.getClass();
        LinkedHashMap hookMap = this.hooks;
        HookKey key = spec.getKey();
        hookMap.put(spec.getKey(), new ChainedCallback((ValueTransform) hookMap.get(key), valueTransform, 0));
        if (this.providers.containsKey(spec.getKey())) {
            return;
        }
        this.providers.put(spec.getKey(), new ActionDispatcher(23, spec));
    }
}
