package unnamed;

/**
 * Maps a checkpoint segment to the text it contributes when the valid segments are joined
 * (kind 15): the segment's body.
 */
public final class SegmentTextLambda implements ValueTransform {
    public final int kind;

    public SegmentTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        // Only kind 15 maps a segment. Other kinds throw rather than contribute text.
        if (this.kind == 15) {
            ConversationCheckpoint segment = (ConversationCheckpoint) value;
            // The body is returned as held, so an empty body adds nothing to the join.
            return segment.body;
        }
        throw new IllegalStateException("Unknown segment text kind " + this.kind);
    }
}
