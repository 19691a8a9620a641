/*
 * Pairs the checkpoints that are still valid with the index of the first invalidated segment,
 * which is null when there is none, and joins the valid segments' text into one string. Equality
 * and hash cover both fields; entries is the same list object as validSegments.
 */
package unnamed;

import java.util.List;

public final class CheckpointChainView {
    public final List<ConversationCheckpoint> validSegments;
    /** The valid segments, under the name the fold checkpointer reads. */
    public final List<ConversationCheckpoint> entries;
    public final Integer invalidatedFromSegmentIndex;

    public CheckpointChainView(List validSegments, Integer invalidatedFromSegmentIndex) {
        // getClass() throws NullPointerException for a null list, while the invalidated index may
        // be null.
        validSegments.getClass();
        this.validSegments = validSegments;
        this.entries = validSegments;
        this.invalidatedFromSegmentIndex = invalidatedFromSegmentIndex;
    }

    public final String joinValidSegments() {
        List segments = this.validSegments;
        // An empty list counts as no segments, so the method gives null rather than an empty
        // string.
        if (segments.isEmpty()) {
            segments = null;
        }
        if (segments != null) {
            // Segments are mapped to text by SegmentTextLambda and joined with a blank line
            // between them.
            String joined = CollectionUtils.joinToString(segments, "\n\n", null, null, new SegmentTextLambda(15), 30);
            // A blank result, such as segments whose text is only whitespace, also gives null, so
            // callers get non-blank text or null.
            if (!StringUtils.isBlank(joined)) {
                return joined;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckpointChainView)) {
            return false;
        }
        CheckpointChainView other = (CheckpointChainView) o;
        if (!Objects2.areEqual(validSegments, other.validSegments)) {
            return false;
        }
        if (!Objects2.areEqual(invalidatedFromSegmentIndex, other.invalidatedFromSegmentIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null invalidated index adds 0 to the 31-multiplied list hash.
        int hash = validSegments.hashCode() * 31;
        Integer invalidated = this.invalidatedFromSegmentIndex;
        return hash + (invalidated == null ? 0 : invalidated.hashCode());
    }

    @Override
    public final String toString() {
        return "CheckpointChainView(validSegments=" + validSegments + ", invalidatedFromSegmentIndex=" + invalidatedFromSegmentIndex + ")";
    }
}
