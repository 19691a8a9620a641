/*
 * Turns the text into a token tree by walking it one position at a time with a BlockProcessor that
 * keeps a stack of open BlockMarkers. At each position it recomputes the line constraints in
 * processor.state. When the offset reaches processor.nextOffset, it asks the open markers,
 * innermost first, whether to close. At the constraints boundary, providers may open new markers.
 * Constraint prefixes such as quote or list markers are emitted as tokens into the shared
 * collector. After the walk, the remaining markers are closed, a root range is added to the same
 * token list, and SpanCombiner builds the tree from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PatternParser {
    /**
     * Held for the parser's lifetime; parse dereferences it before it starts scanning, and
     * InlineBuilder receives the whole parser rather than this field.
     */
    public final QueueHolder queueHolder;

    public PatternParser(QueueHolder queueHolder) {
        // getClass() throws NullPointerException on a null holder, so construction fails before
        // the field is assigned.
        queueHolder.getClass();
        this.queueHolder = queueHolder;
    }

    /**
     * Scans the text line by line, keeping a stack of open block markers. It then wraps every
     * token in one root range of tokenType and builds the tree.
     */
    public final TokenBoundary parse(TokenType tokenType, String text) {
        TokenCollector collector = new TokenCollector();
        collector.items = new ArrayList<>();
        // tokens is the same list as collector.items, so ranges emitted by markers during the scan
        // and the root range added at the end all land in one list.
        ArrayList tokens = collector.items;
        this.queueHolder.getClass();
        ExtendedConstraints baseConstraints = ExtendedConstraints.BASE;
        BlockProcessor processor = new BlockProcessor(baseConstraints, collector);
        // Captured before the loop moves collector.position, so the root range starts where the
        // collector stood when the scan began.
        int startOffset = collector.position;
        LinePosition position = (LinePosition) new LineCursor(text).start;
        while (position != null) {
            int offset = position.offset;
            // Keeps collector.position in step with the scan; after the loop it is overwritten
            // with the text length.
            collector.position = offset;
            String line = position.line;
            int column = position.column;
            ArrayList markers = processor.markers;
            // A column of -1 means a new line starts here, so constraints are recomputed from the
            // top-level constraints.
            if (column == -1) {
                LineConstraints next = processor.topConstraints.nextLine(position);
                LineConstraints base = processor.baseConstraints;
                processor.state = new ConstraintsState(base, next, markers);
            } else {
                LineConstraints upcoming = processor.state.upcoming;
                upcoming.getClass();
                // At exactly the end of the upcoming prefix, the constraints try to extend by one
                // more level. If extend returns null the upcoming constraints are reused, and in
                // either case the old upcoming constraints become the current ones.
                if (column == CoroutineUtils.consumedLength(upcoming, line)) {
                    LineConstraints previous = processor.state.upcoming;
                    LineConstraints extended = previous.extend(position);
                    if (extended == null) {
                        extended = processor.state.upcoming;
                    }
                    processor.state = new ConstraintsState(previous, extended, markers);
                }
            }
            // Set to 1 when markers were consulted or new markers were opened; only then is
            // processor.nextOffset recomputed.
            int changed;
            // Markers are only consulted once the scan reaches the offset requested by the last
            // change.
            if (offset >= processor.nextOffset) {
                int size = markers.size();
                // Walks from the innermost marker outwards. The bounds check guards against the
                // list shrinking during closeMarkers.
                while (size > 0) {
                    size--;
                    if (size >= markers.size()) {
                        continue;
                    }
                    BlockMarker marker = (BlockMarker) markers.get(size);
                    LineConstraints current = processor.state.current;
                    marker.getClass();
                    current.getClass();
                    int markerOffset = marker.nextOffset;
                    ProcessResult result;
                    // A marker holding a cached result is consulted only at its own next offset
                    // and returns DEFAULT elsewhere. A marker whose next offset is -1 or still
                    // ahead of the scan returns PASS.
                    if (markerOffset != offset && marker.cachedResult != null) {
                        result = ProcessResult.DEFAULT;
                    } else if (markerOffset != -1 && markerOffset <= offset) {
                        // With markerOffset 10 and offset 12, a marker that refuses the line
                        // returns PASS. At offset 10 it is always processed, reusing its cached
                        // result when there is one.
                        if (markerOffset < offset && !marker.acceptsLine(position)) {
                            result = ProcessResult.PASS;
                        } else {
                            result = marker.cachedResult;
                            if (result == null) {
                                result = marker.process(current, position);
                            }
                        }
                    } else {
                        result = ProcessResult.PASS;
                    }
                    if (Objects2.areEqual(result, ProcessResult.PASS)) {
                        continue;
                    }
                    // Markers nested above this one are closed with the children action before
                    // this marker's own action is applied.
                    processor.closeMarkers(size, result.childrenAction);
                    int action = result.selfAction;
                    if (action == 0) {
                        // An action of 0 is not valid and aborts the parse.
                        throw null;
                    }
                    // Action 3 is handled the same as action 1 when closing the marker.
                    if (action == 3) {
                        action = 1;
                    }
                    StringFormatter.applyClosingAction(action, marker.mark, marker.defaultType());
                    // Action 4 keeps the marker open.
                    if (action != 4) {
                        markers.remove(size);
                        processor.onMarkersChanged();
                    }
                    // An event action of 2 stops any outer markers from being processed on this
                    // line.
                    if (result.eventAction == 2) {
                        break;
                    }
                }
                changed = 1;
            } else {
                changed = 0;
            }
            LineConstraints current = processor.state.current;
            current.getClass();
            int currentLength = CoroutineUtils.consumedLength(current, line);
            TokenCollector target = processor.collector;
            // New blocks open only right after the current prefix, and only when there is no open
            // marker or the innermost one allows sub-blocks.
            if (column == currentLength) {
                BlockMarker lastMarker = (BlockMarker) ListUtils.lastOrNull(markers);
                if (lastMarker == null || lastMarker.allowsSubBlocks()) {
                    // Stays empty when the column is -1, so nothing is opened at the very start of
                    // a line.
                    List created = EmptyList.INSTANCE;
                    providers: {
                        // New blocks may start only where the current constraints end.
                        if (column != -1) {
                            LineConstraints active = processor.state.current;
                            active.getClass();
                            if (column != CoroutineUtils.consumedLength(active, line)) {
                                throw new ParsingException("");
                            }
                            ArrayList providers = processor.providers;
                            int count = providers.size();
                            int index = 0;
                            List list;
                            // The first provider that returns markers wins.
                            do {
                                if (index >= count) {
                                    // No provider matched: fall back to a paragraph block
                                    if (column >= CoroutineUtils.consumedLength(processor.state.upcoming, line) && !line.substring(column).trim().isEmpty()) {
                                        LineConstraints paragraphConstraints = processor.state.current;
                                        CollectorAdapter adapter = new CollectorAdapter(target);
                                        ProcessorContext context = processor.context;
                                        created = TokenUtils.listOfSingle(new ParagraphBlock(paragraphConstraints, adapter, context));
                                    }
                                    break providers;
                                }
                                Object provider = providers.get(index);
                                index++;
                                list = ((MarkerProvider) provider).createMarkers(position, target, processor.state);
                            } while (list.isEmpty());
                            created = list;
                        }
                    }
                    // Each created marker is pushed as the new innermost marker, and changed is
                    // set so the next offset is recomputed.
                    for (BlockMarker newMarker : (List<BlockMarker>) created) {
                        newMarker.getClass();
                        markers.add(newMarker);
                        processor.onMarkersChanged();
                        changed = 1;
                    }
                }
            }
            if (changed != 0) {
                BlockMarker lastMarker = (BlockMarker) ListUtils.lastOrNull(markers);
                int next;
                if (lastMarker != null) {
                    // A cached result makes the innermost marker revisit the very next offset.
                    // Otherwise its next offset is refreshed only once the scan has reached it,
                    // and a value of -1 is left as is.
                    if (lastMarker.cachedResult != null) {
                        next = offset + 1;
                    } else {
                        int markerOffset = lastMarker.nextOffset;
                        if (markerOffset != -1 && markerOffset <= offset) {
                            lastMarker.nextOffset = lastMarker.computeNextOffset(position);
                        }
                        next = lastMarker.nextOffset;
                    }
                } else {
                    // With no open markers, markers are next consulted at the start of the
                    // following line.
                    next = position.nextLineOffset();
                }
                // With no known next offset, markers are not consulted again until the scan ends.
                if (next == -1) {
                    next = Integer.MAX_VALUE;
                }
                processor.nextOffset = next;
            }
            constraintTokens: {
                // Prefix tokens are emitted only at a new line (column -1) or exactly at the
                // current constraints boundary.
                if (column != -1) {
                    LineConstraints active = processor.state.current;
                    active.getClass();
                    if ((column == CoroutineUtils.consumedLength(active, line) ? 1 : 0) == 0) {
                        break constraintTokens;
                    }
                }
                // Advances past the prefix characters owned by the constraints, such as quote or
                // list markers, before the block content.
                int skip = CoroutineUtils.consumedLength(processor.state.upcoming, line) - column;
                if (skip > 0) {
                    // Prefix tokens are added only when the upcoming nesting level does not exceed
                    // the top-level one; the position still advances past the prefix either way.
                    if (column != -1 && processor.state.upcoming.level() <= processor.topConstraints.level()) {
                        LineConstraints upcoming = processor.state.upcoming;
                        int posOffset = position.offset;
                        int posColumn = position.column;
                        String posLine = position.line;
                        upcoming.getClass();
                        // For a checkbox item, the prefix is split at the first '[' into a marker
                        // token and a checkbox token.
                        if (upcoming instanceof ExtendedConstraints && ((ExtendedConstraints) upcoming).hasCheckbox) {
                            int bracketIndex;
                            // Stops at the first '[' at or after the current column, or at the
                            // line end when there is none.
                            for (bracketIndex = posColumn; bracketIndex < posLine.length() && posLine.charAt(bracketIndex) != '['; bracketIndex++) {}
                            if (bracketIndex == posLine.length()) {
                                processor.addConstraintTokens(upcoming, target, position);
                            } else {
                                // Split the prefix into the block marker and the checkbox token
                                Character markerChar = ArrayUtils.lastCharOrNull(upcoming.markerChars);
                                TokenType markerType;
                                // '>' gives a quote marker and '.' or ')' an ordered marker; any
                                // other character, or none, gives a bullet marker.
                                if (markerChar != null && markerChar.charValue() == '>') {
                                    markerType = ElementTypes.QUOTE_MARKER;
                                } else {
                                    markerType = (markerChar == null || markerChar.charValue() != '.')
                                            && (markerChar == null || markerChar.charValue() != ')') ? ElementTypes.BULLET_MARKER : ElementTypes.ORDERED_MARKER;
                                }
                                TypedRange[] ranges = new TypedRange[2];
                                // shift is the absolute offset of the line start. With the line at
                                // offset 100 and column 2, posOffset is 102 and shift is 100. A
                                // '[' at index 4 gives 104, so the marker covers 102..104 and the
                                // checkbox runs from 104 to the capped end.
                                int shift = posOffset - posColumn;
                                int bracketOffset = bracketIndex + shift;
                                // The checkbox range is capped at the end of the line.
                                int end = Math.min(CoroutineUtils.consumedLength(upcoming, posLine) + shift, position.nextLineOffset());
                                IndexRange markerRange = new IndexRange(posOffset, bracketOffset, 1);
                                ranges[0] = new TypedRange(markerRange, markerType);
                                IndexRange checkboxRange = new IndexRange(bracketOffset, end, 1);
                                TokenType checkboxType = ExtraTokenTypes.CHECKBOX;
                                ranges[1] = new TypedRange(checkboxRange, checkboxType);
                                List list = TokenUtils.listOf(ranges);
                                target.items.addAll(list);
                            }
                        } else {
                            processor.addConstraintTokens(upcoming, target, position);
                        }
                    }
                    // Re-enters the loop at the content position, so markers and providers see the
                    // text after the prefix.
                    position = position.advance(skip);
                    continue;
                }
            }
            // Jumps ahead to the next offset where markers must be processed.
            position = position.advance(processor.nextOffset - offset);
        }
        // Places the close actions and the root range at the end of the text.
        collector.position = text.length();
        // Closes every marker that is still open at the end of the text.
        processor.closeMarkers(-1, 3);
        tokenType.getClass();
        Object rangeCompanion = IndexRange.COMPANION;
        int endOffset = collector.position;
        IndexRange range = new IndexRange(startOffset, endOffset, 1);
        // The root range is appended last, after every range produced during the scan.
        tokens.add(new TypedRange(range, tokenType));
        InlineBuilder builder = new InlineBuilder(this, text);
        return new SpanCombiner(4, builder).buildTree(tokens);
    }
}
