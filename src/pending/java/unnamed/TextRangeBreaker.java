/*
 * Parser block whose constructor records token nodes for a marker run, any gap after it and the
 * remaining content, then picks one of six heading node types from the marker length. The block
 * allows no nested blocks, accepts every position, and its next offset is the rest of the current
 * line.
 */
package unnamed;

public final class TextRangeBreaker extends MarkerBlockBase {
    public final EventListener iconRes;

    public TextRangeBreaker(ParseContext context, ValidationErrorCollector collector, ChannelKey range, int startIndex, int endIndex) {
        super(context, new DataCursor(collector));
        context.getClass();
        int max = collector.maxErrors;
        ListBuilder nodes = ArraysKt.newListBuilder();
        int start;
        int end;
        int nextStart;
        EventListener tokenType;
        // The marker node spans max + first to max + last + 1; e.g. maxErrors 10 and range 0..1
        // give 10 to 12, and nextStart is 12.
        nodes.add(new TypedNode(new ChannelKey(max + (start = range.first), nextStart = max + (end = range.last) + 1, 1), tokenType = Delay.marker));
        // A space node fills the gap from nextStart to startIndex only when the two differ, and a
        // node of the marker type covers startIndex to endIndex only when that span is non-empty.
        if (nextStart != startIndex) {
            nodes.add(new TypedNode(new ChannelKey(nextStart, startIndex, 1), Delay.space));
        }
        if (startIndex != endIndex) {
            nodes.add(new TypedNode(new ChannelKey(startIndex, endIndex, 1), tokenType));
        }
        ListBuilder built = ArraysKt.build(nodes);
        built.getClass();
        collector.errors.addAll(built);
        EventListener value = ComposeHelpers.heading6;
        // Run length last - first + 1 picks the type: lengths 1 to 5 give heading1 to heading5,
        // and any other length, 6 or more included, keeps heading6.
        switch (end - start + 1) {
            case 1:
                value = ComposeHelpers.heading1;
                break;
            case 2:
                value = ComposeHelpers.heading2;
                break;
            case 3:
                value = ComposeHelpers.heading3;
                break;
            case 4:
                value = ComposeHelpers.heading4;
                break;
            case 5:
                value = ComposeHelpers.heading5;
                break;
            default:
                break;
        }
        this.iconRes = value;
    }

    @Override
    public final boolean allowsNestedBlocks() {
        return false;
    }

    @Override
    public final int nextOffset(TextPosition position) {
        return position.remainingInLine();
    }

    @Override
    public final AspectRatio processPosition(ParseContext context, TextPosition position) {
        context.getClass();
        // Column -1 yields a new AspectRatio(2, 1, 1); any other column yields
        // AspectRatio.ALTERNATE.
        if (position.column == -1) {
            return new AspectRatio(2, 1, 1);
        }
        return AspectRatio.ALTERNATE;
    }

    @Override
    public final EventListener nodeType() {
        return this.iconRes;
    }

    @Override
    public final boolean acceptsPosition(TextPosition position) {
        return true;
    }
}
