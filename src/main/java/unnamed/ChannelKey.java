package unnamed;

/**
 * A span of positions in the parsed text, from start to end by step (the parsers pass step 1);
 * start and end are the progression's first and last.
 */
public final class ChannelKey extends NumberRange {
    public final int start;
    public final int end;

    public ChannelKey(int start, int end, int step) {
        super(start, end, step);
        // Copies the superclass's first and last, which hold their values once super returns.
        this.start = this.first;
        this.end = this.last;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getEndInclusive() {
        return this.end;
    }
}
