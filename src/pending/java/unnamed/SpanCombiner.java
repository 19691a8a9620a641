/*
 * Builds a tree node for one parse event from the spans of its already built children, filling
 * text between or around them with filler leaves. combineSpans returns a single leaf for leaf
 * token types. Otherwise it walks the child spans in order, adding filler before the first child,
 * between neighbours and after the last, then wraps everything in a composite over the event's
 * range. All nodes come from the factory held by the superclass, cast to ContentCaptureHelper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpanCombiner extends TreeBuilder {
    public SpanCombiner(int kind, Object obj) {
        super(kind, obj);
    }

    @Override
    public final NodeSpan combineSpans(NodeEvent event, List list, boolean isRoot) {
        ElementTokenType filler = ElementTypes.FILLER;
        ContentCaptureHelper contentCaptureHelper = (ContentCaptureHelper) this.factory;
        list.getClass();
        TypedRange info = event.info;
        TokenType tokenType = info.type;
        IndexSpan span = info.range;
        int start = span.first;
        int end = span.last;
        // A null tokenType is not treated as a leaf; it takes the composite path and reaches
        // createComposite as null.
        if (tokenType != null && tokenType.isLeaf) {
            List leaves = contentCaptureHelper.createLeaves(tokenType, start, end);
            // Only the first created leaf is kept in the returned span.
            return new NodeSpan((TokenBoundary) ListUtils.first(leaves), start, end);
        }
        ArrayList arrayList = new ArrayList(list.size());
        NodeSpan firstSpan = (NodeSpan) ListUtils.firstOrNull(list);
        // With no children, firstStart is end, so the whole range becomes one filler run; e.g.
        // range 3..8 with no children gives filler 3..8 and no child nodes.
        int firstStart = end;
        if (firstSpan != null) {
            firstStart = firstSpan.start;
        }
        if (start != firstStart) {
            arrayList.addAll(contentCaptureHelper.createLeaves(filler, start, firstStart));
        }
        int size = list.size();
        // Starting at 1 lets each step add the earlier node and check the gap to the next; e.g.
        // children 2..4 and 6..9 add the first node, then filler 4..6.
        for (int i = 1; i < size; i++) {
            NodeSpan previous = (NodeSpan) list.get(i - 1);
            NodeSpan current = (NodeSpan) list.get(i);
            arrayList.add(previous.node);
            int gapStart = previous.end;
            int gapEnd = current.start;
            if (gapStart != gapEnd) {
                arrayList.addAll(contentCaptureHelper.createLeaves(filler, gapStart, gapEnd));
            }
        }
        // The last child's node is added here because the loop adds only predecessors.
        if (!list.isEmpty()) {
            arrayList.add(((NodeSpan) ListUtils.last(list)).node);
            int lastEnd = ((NodeSpan) ListUtils.last(list)).end;
            if (lastEnd != end) {
                arrayList.addAll(contentCaptureHelper.createLeaves(filler, lastEnd, end));
            }
        }
        CompositeNode composite = contentCaptureHelper.createComposite(tokenType, arrayList);
        return new NodeSpan(composite, start, end);
    }

    @Override
    public final void validateArgs(NodeEvent event, List list) {
        // Only checks event for null; list is not inspected here.
        event.getClass();
    }
}
