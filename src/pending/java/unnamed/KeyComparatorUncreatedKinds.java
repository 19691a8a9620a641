/*
 * Nested KeyComparator that chains a delegate comparator with a tie-breaker chosen by kind: most
 * kinds ask the delegate first and, only when it returns 0, compare a key read from both items.
 * The delegate's expected type depends on the kind (SortComparator, KeyComparator,
 * CandidateComparator or Comparator2), and items are cast to the kind's element type, so a
 * mismatch throws ClassCastException. Kind 16 instead walks zero-terminated byte strings in a
 * shared buffer, and the one constructor fixes kind at 5.
 */
package unnamed;

import android.location.Location;

import java.util.Comparator;

/**
 * Second copy, not built: the kinds of KeyComparator that no first-commit app file creates (only kind 15,
 * TextEditorHelper's "messages of the target model first", is created), moved here verbatim from KeyComparator
 * (session 8), with its (KeyComparator, ItemKeys) constructor and the decompiled default. Kinds 12-14
 * (ChatHistoryRetriever's three candidate orders, ties broken by projection key) went back into KeyComparator.
 */
final class KeyComparatorUncreatedKinds {
static final class KeyComparator implements Comparator {
    public final Object delegate;
    public final int kind;

    /**
     * Stores the given KeyComparator as delegate and fixes kind 5, so an instance built here
     * always takes the TrackedItem branch.
     */
    public KeyComparator(KeyComparator delegate, ItemKeys locator) {
        this.kind = 5;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object left, Object right) {
        int kind = this.kind;
        Comparable comparable = null;
        Object delegate = this.delegate;
        switch (kind) {
            // Ties between Locations go to the better accuracy: a location without accuracy counts
            // as Float.MAX_VALUE, so against one reporting 5.0 it compares MAX_VALUE to 5.0 and
            // sorts after it.
            case 0:
                // comparable1 starts as the fallback and is overwritten only by the right
                // location's accuracy, while comparable2 carries the left one.
                Comparable comparable1 = Float.MAX_VALUE;
                int compare = ((SortComparator) delegate).compare(left, right);
                if (compare == 0) {
                    Location location = (Location) left;
                    Comparable comparable2 = location.getAccuracy();
                    // getAccuracy is read first, but its value is replaced by null when
                    // hasAccuracy is false and then by the fallback.
                    if (!location.hasAccuracy()) {
                        comparable2 = null;
                    }
                    if (comparable2 == null) {
                        comparable2 = comparable1;
                    }
                    Location location2 = (Location) right;
                    Float f = location2.getAccuracy();
                    if (!location2.hasAccuracy()) {
                        f = null;
                    }
                    if (f != null) {
                        comparable1 = f;
                    }
                    return ComparatorUtils.H(comparable2, comparable1);
                }
                return compare;
            // Kinds 1 and 2 are identical: string ties are broken by comparing the forms returned
            // by ComposeUiUtils.normalizeWhitespace.
            case 1:
                String left2 = (String) left;
                int compare2 = ((SortComparator) delegate).compare(left2, right);
                if (compare2 == 0) {
                    return ComparatorUtils.H(ComposeUiUtils.normalizeWhitespace(left2), ComposeUiUtils.normalizeWhitespace((String) right));
                }
                return compare2;
            case 2:
                String left3 = (String) left;
                int compare3 = ((SortComparator) delegate).compare(left3, right);
                if (compare3 == 0) {
                    return ComparatorUtils.H(ComposeUiUtils.normalizeWhitespace(left3), ComposeUiUtils.normalizeWhitespace((String) right));
                }
                return compare3;
            // Kinds 3 to 7 break ties in ascending order on a single key of the cast item; kind 5
            // reads that key through ItemKeys.a.
            case 3:
                int compare4 = ((SortComparator) delegate).compare(left, right);
                if (compare4 == 0) {
                    return ComparatorUtils.H(((GroupItem) left).b, ((GroupItem) right).b);
                }
                return compare4;
            case 4:
                int compare5 = ((KeyComparator) delegate).compare(left, right);
                if (compare5 == 0) {
                    return ComparatorUtils.H(((Entry) left).a, ((Entry) right).a);
                }
                return compare5;
            case 5:
                int compare6 = ((KeyComparator) delegate).compare(left, right);
                if (compare6 == 0) {
                    return ComparatorUtils.H(ItemKeys.a((TrackedItem) left), ItemKeys.a((TrackedItem) right));
                }
                return compare6;
            case 6:
                int compare7 = ((KeyComparator) delegate).compare(left, right);
                if (compare7 == 0) {
                    return ComparatorUtils.H(((DetailItem) left).i, ((DetailItem) right).i);
                }
                return compare7;
            case 7:
                int compare8 = ((KeyComparator) delegate).compare(left, right);
                if (compare8 == 0) {
                    return ComparatorUtils.H(((DetailItem) left).j, ((DetailItem) right).j);
                }
                return compare8;
            // Kinds 8 to 10 pass right before left, so ties are ordered descending: with left l =
            // 100 and right l = 200, H compares 200 to 100, and the positive result puts the
            // larger value first.
            case 8:
                int compare9 = ((SortComparator) delegate).compare(left, right);
                if (compare9 == 0) {
                    return ComparatorUtils.H(Long.valueOf(((Entry) right).l), Long.valueOf(((Entry) left).l));
                }
                return compare9;
            case 9:
                int compare10 = ((SortComparator) delegate).compare(left, right);
                if (compare10 == 0) {
                    return ComparatorUtils.H(Long.valueOf(((TrackedItem) right).i), Long.valueOf(((TrackedItem) left).i));
                }
                return compare10;
            case 10:
                int compare11 = ((SortComparator) delegate).compare(left, right);
                return compare11 == 0 ? ComparatorUtils.H(Long.valueOf(((DetailItem) right).g), Long.valueOf(((DetailItem) left).g)) : compare11;
            // Message ties fall back to ascending messageId.
            case 11:
                int compare12 = ((SortComparator) delegate).compare(left, right);
                return compare12 == 0 ? ComparatorUtils.H(Integer.valueOf(((MessageV2) left).messageId), Integer.valueOf(((MessageV2) right).messageId)) : compare12;
            case 16:
                // Compares zero-terminated byte strings stored in a shared buffer
                ByteStringRef leftRef = (ByteStringRef) left;
                ByteStringRef rightRef = (ByteStringRef) right;
                int i = leftRef.e;
                int i2 = rightRef.e;
                // Offsets e index both strings in the buffer read from the delegate on each step.
                // The loop advances while the left byte is non-zero and equal to the right one,
                // then returns their difference as signed bytes. For example, "ab" against "ac"
                // gives 98 - 99 = -1, a shorter left returns 0 minus the right's next byte, and
                // identical strings reach both terminators and return 0.
                while (true) {
                    byte[] bytes = (byte[]) ((ByteStringPool) delegate).a.bytes;
                    byte b = bytes[i];
                    byte b2 = bytes[i2];
                    if (b != 0) {
                        i++;
                        i2++;
                        if (b == b2) {
                            continue;
                        }
                    }
                    return b - b2;
                }
            // Kinds 17 to 19 read keys from the candidate's a field: 17 is ascending on a.a, while
            // 18 and 19 are descending on a.x and a.h because right is passed first.
            case 17:
                int compare16 = ((KeyComparator) delegate).compare(left, right);
                if (compare16 == 0) {
                    return ComparatorUtils.H(((ScoredCandidate) left).a.a, ((ScoredCandidate) right).a.a);
                }
                return compare16;
            case 18:
                int compare17 = ((CandidateComparator) delegate).compare(left, right);
                if (compare17 == 0) {
                    return ComparatorUtils.H(Float.valueOf(((ScoredCandidate) right).a.x), Float.valueOf(((ScoredCandidate) left).a.x));
                }
                return compare17;
            case 19:
                int compare18 = ((KeyComparator) delegate).compare(left, right);
                if (compare18 == 0) {
                    return ComparatorUtils.H(Long.valueOf(((ScoredCandidate) right).a.h), Long.valueOf(((ScoredCandidate) left).a.h));
                }
                return compare18;
            case 20:
                int compare19 = ((Comparator2) delegate).compare(left, right);
                if (compare19 == 0) {
                    return ComparatorUtils.H(((CurrentVectorMatch) left).chunk.id, ((CurrentVectorMatch) right).chunk.id);
                }
                return compare19;
            // Chunks whose a.c equals "MEMORY.md" map to 0 and all others to 1, so on a delegate
            // tie that file's chunks sort ahead of the rest.
            case 21:
                Integer one = 1;
                Integer zero = 0;
                int compare20 = ((Comparator2) delegate).compare(left, right);
                if (compare20 == 0) {
                    return ComparatorUtils.H(Objects2.q(((ScoredCorpusChunk) left).a.c, "MEMORY.md") ? zero : one, Objects2.q(((ScoredCorpusChunk) right).a.c, "MEMORY.md") ? zero : one);
                }
                return compare20;
            // Kinds 22 and 23 break ties in ascending order, and 24 passes right first, so it
            // orders a.l descending.
            case 22:
                int compare21 = ((KeyComparator) delegate).compare(left, right);
                return compare21 == 0 ? ComparatorUtils.H(Integer.valueOf(((ScoredCorpusChunk) left).a.d), Integer.valueOf(((ScoredCorpusChunk) right).a.d)) : compare21;
            case 23:
                int compare22 = ((KeyComparator) delegate).compare(left, right);
                if (compare22 == 0) {
                    return ComparatorUtils.H(((ScoredCorpusChunk) left).a.a, ((ScoredCorpusChunk) right).a.a);
                }
                return compare22;
            case 24:
                int compare23 = ((KeyComparator) delegate).compare(left, right);
                if (compare23 == 0) {
                    return ComparatorUtils.H(Long.valueOf(((ScoredCorpusChunk) right).a.l), Long.valueOf(((ScoredCorpusChunk) left).a.l));
                }
                return compare23;
            // Kinds 25 to 28 break ties in ascending order on one field of Entry or IndexedEntry.
            case 25:
                int compare24 = ((Comparator2) delegate).compare(left, right);
                if (compare24 == 0) {
                    return ComparatorUtils.H(((Entry) left).c, ((Entry) right).c);
                }
                return compare24;
            case 26:
                int compare25 = ((KeyComparator) delegate).compare(left, right);
                if (compare25 == 0) {
                    return ComparatorUtils.H(((Entry) left).a, ((Entry) right).a);
                }
                return compare25;
            case 27:
                int compare26 = ((Comparator2) delegate).compare(left, right);
                if (compare26 == 0) {
                    return ComparatorUtils.H(Integer.valueOf(((IndexedEntry) left).a), Integer.valueOf(((IndexedEntry) right).a));
                }
                return compare26;
            case 28:
                int compare27 = ((Comparator2) delegate).compare(left, right);
                if (compare27 == 0) {
                    return ComparatorUtils.H(((Entry) left).a, ((Entry) right).a);
                }
                return compare27;
            // Every kind not listed, including 12 to 15, lands here and expects a Comparator2
            // delegate with KeyedEntry items tied on a.
            default:
                int compare28 = ((Comparator2) delegate).compare(left, right);
                if (compare28 == 0) {
                    return ComparatorUtils.H(((KeyedEntry) left).a, ((KeyedEntry) right).a);
                }
                return compare28;
        }
    }
}
}
