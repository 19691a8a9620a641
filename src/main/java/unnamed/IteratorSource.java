package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The iterator function a flatMap over sequences hands to kotlin.sequences.FlatteningSequence:
 * DEFAULT opens the sequence (or iterable) a transform step returned.
 */
public final class IteratorSource implements Function1<Object, Object> {
    public static final IteratorSource DEFAULT = new IteratorSource();

    private IteratorSource() {
    }

    @Override
    public final Object invoke(Object value) {
        // Anything that is not a Sequence must be an Iterable, else ClassCastException; null
        // throws NullPointerException.
        return value instanceof Sequence ? ((Sequence) value).iterator() : ((Iterable) value).iterator();
    }
}
