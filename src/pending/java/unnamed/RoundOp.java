/*
 * Computes a count for the accumulator in the first argument while moving the stream to the offset
 * of the location in the second argument, which must lie past stream.end.
 */
package unnamed;

public final class RoundOp extends BitCodec {
    public static final RoundOp INSTANCE = new RoundOp(0, 2, 1);

    public RoundOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(ArgList args, RunBlock sink, RunData stream, Plane workspace, ErrorContext context) {
        Accumulator accumulator = (Accumulator) args.arg(0);
        int root = stream.offsetOf((Location2) args.arg(1));
        if (stream.end >= root) {
            Checks2.fail("Check failed");
        }
        StringResources.drainUntilOffset(stream, sink, root);

        int start = stream.end;
        int currentRound;
        // walk up to the nearest marked ancestor
        for (currentRound = stream.cursor; currentRound >= 0 && !stream.isMarked(currentRound); currentRound = stream.parentOf(stream.data, currentRound)) {}
        // Counts from just after that ancestor up to start. Groups that contain start are entered,
        // and a marked one resets total. Other groups add 1 if marked, or else the low 26 bits of
        // their data word, and are then skipped whole.
        int cursor = currentRound + 1;
        int total = 0;
        while (cursor < start) {
            if (stream.isSameGroup(start, cursor)) {
                if (stream.isMarked(cursor)) {
                    total = 0;
                }
                cursor++;
                continue;
            }
            total += stream.isMarked(cursor) ? 1 : stream.data[stream.addressOf(cursor) * 5 + 1] & 0x3ffffff;
            cursor += stream.groupSize(cursor);
        }
        int position;
        while (true) {
            position = stream.end;
            if (position >= root) {
                break;
            }
            // Groups that contain root are entered one step at a time. An element with bit 30 set
            // goes to the sink and resets total; other groups add consumeLength.
            if (stream.isSameGroup(root, position)) {
                int current = stream.end;
                if (current < stream.limit && (stream.data[stream.addressOf(current) * 5 + 1] & 0x40000000) != 0) {
                    sink.send(stream.elementAt(stream.end));
                    total = 0;
                }
                stream.advance();
                continue;
            }
            total += stream.consumeLength();
        }

        if (position != root) {
            Checks2.fail("Check failed");
        }
        accumulator.total = total;
    }
}
