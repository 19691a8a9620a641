package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Sequence.toList() in the Java form.
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static ArrayList toList(Sequence sequence) {
        // Walks the sequence to its end, so an endless sequence never returns.
        ArrayList result = new ArrayList();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }

    /** The distinct elements of the sequence, first occurrence first (SequencesKt.distinct). */
    public static Sequence collect(Sequence sequence) {
        // Duplicates are found by equals. The result is lazy, so nothing runs until it is walked.
        return kotlin.sequences.SequencesKt.distinct(sequence);
    }
}
