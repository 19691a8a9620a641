package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The marker pairs the stream parser recognises at the start of a reply.
 */
public final class TagPatterns {
    public static final TagPattern THINK = new TagPattern("<think>", "</think>");
    /**
     * This holds just THINK. singletonList is immutable, so callers cannot add pairs to it.
     */
    public static final List all = Collections.singletonList(THINK);

    private TagPatterns() {
    }
}
