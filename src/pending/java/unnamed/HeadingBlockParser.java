/*
 * Block parser for a fenced block that stays open until a line made only of the marker repeated,
 * with up to three leading spaces and optional trailing spaces. For each line it handles,
 * tryContinue strips the enclosing constraints and adds to blockSink.errors either a CLOSING_LINE
 * node for the closing line or a CONTENT_LINE node for the text after the prefix. lastEnd
 * remembers where the last handled line ended so earlier positions are skipped.
 */
package unnamed;

import java.util.List;

public final class HeadingBlockParser extends MarkerBlock {
    public final ValidationErrorCollector blockSink;
    public final NameFilter closingPattern;
    public int lastEnd;

    public HeadingBlockParser(BlockConstraints context, ValidationErrorCollector blockSink, String marker) {
        super(context, new DataCursor(blockSink));
        context.getClass();
        this.blockSink = blockSink;
        // With marker "~" the pattern is ^ {0,3}~+ *$, matching "  ~~~~ " but not "    ~~~" (four
        // leading spaces).
        this.closingPattern = new NameFilter(Strings.concat("^ {0,3}", marker, "+ *$"));
        // -1 lets the first offset pass the offset < lastEnd check.
        this.lastEnd = -1;
    }

    @Override
    public final boolean isLeafBlock() {
        return false;
    }

    @Override
    public final int getIndent(TextPosition position) {
        return position.remainingInLine();
    }

    @Override
    public AspectRatio tryContinue(BlockConstraints context, TextPosition position) {        String line = position.lineText;
        context.getClass();

        int offset = position.offset;
        // Positions before the end of the previously handled line are not processed again.
        if (offset < this.lastEnd) {
            return AspectRatio.ALTERNATE;
        } else if (position.column != -1) {
            return AspectRatio.ALTERNATE;
        } else {
            if (position.column != -1) {
                throw new InvalidStateException("");
            } else {
                BlockConstraints resolvedContext = CoroutineUtils.advance(this.constraints, position);
                // When the advanced constraints no longer continue the block's own, WIDE is
                // returned and nothing is recorded.
                if (!CoroutineUtils.continues(resolvedContext, this.constraints)) {
                    return AspectRatio.WIDE;
                }
                int lineLength = position.remainingInLine();
                this.lastEnd = lineLength;
                CharSequence headingText = CoroutineUtils.strip(resolvedContext, line);
                NameFilter closingPattern = this.closingPattern;
                // A closing line records its span from offset + 1 to the line end and stores WIDE
                // with that end in nextOffset and nextResult, while this call still returns
                // ALTERNATE.
                if (closingPattern.matches(headingText)) {
                    NumberRange spanRange = new ChannelKey(offset + 1, position.remainingInLine(), 1);

                    List blocks = ArraysKt.singleton(new TypedNode(spanRange, Delay.CLOSING_LINE));
                    ValidationErrorCollector blockSink = this.blockSink;
                    blockSink.getClass();
                    blockSink.errors.addAll(blocks);
                    AspectRatio result = AspectRatio.WIDE;
                    result.getClass();
                    this.nextOffset = lineLength;
                    this.nextResult = result;
                } else {
                    // Content starts after the constraint prefix and min keeps it at or below the
                    // line end: offset 9 and prefix 2 give 12, and with lineLength 20 the span
                    // runs 12 to 20.
                    int contentStart = offset + 1 + CoroutineUtils.prefixLength(this.constraints, line);
                    int contentEnd = Math.min(contentStart, lineLength);
                    NumberRange contentSpan = new ChannelKey(contentEnd, lineLength, 1);

                    // A span with nothing between its start and its last bound is not recorded.
                    if (contentEnd < contentSpan.last) {
                        List blocks = ArraysKt.singleton(new TypedNode(contentSpan, Delay.CONTENT_LINE));
                        ValidationErrorCollector blockSink = this.blockSink;
                        blockSink.getClass();
                        blockSink.errors.addAll(blocks);
                    }
                }

                return AspectRatio.ALTERNATE;
            }
        }
    }

    @Override
    public final EventListener getNodeType() {
        return ComposeHelpers.FENCED_BLOCK;
    }

    @Override
    public final boolean acceptsLine(TextPosition position) {
        return true;
    }

}
