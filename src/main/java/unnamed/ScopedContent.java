package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Content composed with a captured view handle (see ScopeContentLambda).
 */
public interface ScopedContent {
    /**
     * changed carries the caller's Compose change flags, and the content emits into composer.
     */
    void render(ClickHandler view, Composer composer, int changed);
}
