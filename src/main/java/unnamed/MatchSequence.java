package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;

/**
 * The successive matches of a regex in a text, from the first one on; each further match comes
 * from RegexMatchResult.next. Iterable more than once.
 */
public final class MatchSequence implements Sequence {
    public final RegexMatchResult first;

    public MatchSequence(RegexMatchResult first) {
        this.first = first;
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            // Each iterator starts over from first, which is what lets the sequence be walked
            // again.
            private RegexMatchResult nextMatch = MatchSequence.this.first;

            @Override
            public boolean hasNext() {
                return this.nextMatch != null;
            }

            @Override
            public Object next() {
                RegexMatchResult current = this.nextMatch;
                // Calling next past the end throws, as the Iterator contract requires.
                if (current == null) {
                    throw new NoSuchElementException();
                }
                // Advances before returning, so the following match is searched now. A null result
                // ends the sequence.
                this.nextMatch = current.next();
                return current;
            }
        };
    }
}
