/*
 * Comparator whose behaviour is picked by an integer kind fixed at construction, with delegate
 * holding that kind's input: a wrapped Comparator for kinds 12 to 14, or a target model string for
 * kind 15. Kinds 12 to 14 ask the wrapped comparator first and, only on a tie, order
 * RetrievalCandidate items by projectionKey. Kind 15 ranks MessageV2 items by whether their model
 * name equals the target, and any other kind throws IllegalStateException.
 */
package unnamed;

import android.location.Location;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final Object delegate;
    public final int kind;

    public KeyComparator(int i, Object delegate) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object left, Object right) {
        int kind = this.kind;
        Comparable comparable = null;
        Object delegate = this.delegate;
        switch (kind) {
            // Kinds 12, 13 and 14 share one body and differ only in the comparator passed as
            // delegate.
            case 12:
                int compare13 = ((Comparator) delegate).compare(left, right);
                if (compare13 == 0) {
                    return ComparatorUtils.H(((RetrievalCandidate) left).projectionKey, ((RetrievalCandidate) right).projectionKey);
                }
                return compare13;
            case 13:
                int compare14 = ((Comparator) delegate).compare(left, right);
                if (compare14 == 0) {
                    return ComparatorUtils.H(((RetrievalCandidate) left).projectionKey, ((RetrievalCandidate) right).projectionKey);
                }
                return compare14;
            case 14:
                int compare15 = ((Comparator) delegate).compare(left, right);
                if (compare15 == 0) {
                    return ComparatorUtils.H(((RetrievalCandidate) left).projectionKey, ((RetrievalCandidate) right).projectionKey);
                }
                return compare15;
            case 15:
                // Messages whose trimmed model name matches the target model sort first
                String targetModel = (String) delegate;
                Attachment usage = SharedUtils.v((MessageV2) right);
                String model;
                String rightModel;
                if (usage != null && (model = usage.model) != null) {
                    rightModel = StringUtils.k1(model).toString();
                } else {
                    rightModel = null;
                }
                // The two match results go to ComparatorUtils.H right first, then left, so a
                // matching left against a non-matching right compares false with true and sorts
                // first, while two matches or two misses tie at 0. A message with no usage or no
                // model is compared as null against the target.
                Boolean rightMatches = Objects2.q(rightModel, targetModel);
                Attachment usage2 = SharedUtils.v((MessageV2) left);
                if (usage2 != null) {
                    String model2 = usage2.model;
                    if (model2 != null) {
                        comparable = StringUtils.k1(model2).toString();
                    }
                }
                return ComparatorUtils.H(rightMatches, Objects2.q(comparable, targetModel));
            default:
                throw new IllegalStateException("KeyComparator has no kind " + kind + " here (the kinds nothing creates are in KeyComparatorUncreatedKinds)");
        }
    }
}
