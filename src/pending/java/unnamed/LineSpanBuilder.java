/*
 * Builds LineSpanBox nodes over text through the ContentCaptureHelper builder. collectSpans turns
 * each position from lineIndex up to the event position into leaf boxes one index wide.
 * createLineBox wraps a node's child boxes, plus the leaf segments between and around them, in one
 * composite node spanning the node's range, and appendSegments supplies those segments. lineIndex
 * starts at -1, takes the first event position and only moves forward.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LineSpanBuilder extends NodeTreeBuilder {
   public final Input text;
   public int lineIndex;

   public LineSpanBuilder(ContentCaptureHelper nodeBuilder, Input text) {
      super(4, nodeBuilder);
      this.text = text;
      this.lineIndex = -1;
   }

   public final void appendSegments(Input input, ArrayList segments, int start, int dir, int stopAt) {
      DataCursor cursor = new DataCursor(start, 11, input);

      // Walks outward from start while a node exists and its start differs from stopAt, then adds
      // one leaf group per node passed, each running from its start to the next node's start; the
      // start node (step 0) is never added.
      int step;
      for(step = 0; cursor.getNode(step + dir).type != null && cursor.getNode(step + dir).start != stopAt; step += dir) {
      }

      for(; step != 0; step -= dir) {
         EventListener type = cursor.getNode(step).type;
         type.getClass();
         segments.addAll(((ContentCaptureHelper)this.builder).createLeafNodes(type, cursor.getNode(step).start, cursor.getNode(step + 1).start));
      }

   }

   @Override
   public final LineSpanBox createLineBox(SpanEvent event, List children, boolean selfIsFirstChild) {
       children.getClass();
       TypedNode node = event.info;
       EventListener nodeType = node.type;
       NumberRange range = node.range;
       int rangeStart = range.first;
       int endDigit = range.last;
       ArrayList spans = new ArrayList(children.size());
      if (selfIsFirstChild) {
         // Leading segments are walked backwards with stopAt -1, so the walk ends where no node is
         // found or one starts at -1.
         this.appendSegments(this.text, spans, rangeStart, -1, -1);
      }

      int childCount = children.size();

      // Each child's node is followed by the segments from that child's end up to the start of the
      // next child's first node.
      for(int i = 1; i < childCount; ++i) {
         final LineSpanBox lineSpanBoxBefore = (LineSpanBox)children.get(i - 1);
         LineSpanBox lineSpanBoxNow = (LineSpanBox)children.get(i);
         spans.add(lineSpanBoxBefore.node);
         int beforeEnd = lineSpanBoxBefore.endIndex;
         this.appendSegments(this.text, spans, beforeEnd - 1, 1, (new DataCursor(lineSpanBoxNow.startIndex, 11, this.text)).getNode(0).start);
      }

      // The last child is added outside the loop; with no children only the surrounding segments
      // are kept.
      if (true ^ children.isEmpty()) {
         spans.add(((LineSpanBox) CollectionsKt.last(children)).node);
      }

      if (selfIsFirstChild) {
         this.appendSegments(this.text, spans, endDigit - 1, 1, (new DataCursor(endDigit, 11, this.text)).getNode(0).start);
      }

      IMemoizedCommand composite = ((ContentCaptureHelper)this.builder).createCompositeNode(nodeType, spans);
      return new LineSpanBox(composite, rangeStart, endDigit);
   }

   @Override
   public final void collectSpans(SpanEvent event, List spans) {
        event.getClass();
        int target = event.position;
        // The first call sets lineIndex to its own event position, so it emits nothing.
        if (this.lineIndex == -1) {
            this.lineIndex = target;
        }

        int current;
        while(true) {
            current = this.lineIndex;

            int position;
            if (current >= target) {
                return;
            }
            DataCursor cursor = new DataCursor(current, 11, this.text);
            // Running out of nodes before reaching the target leaves the loop for the
            // InvalidStateException below.
            if (cursor.getFirstKey() == null) {
                break;
            }

            List leaves = ((ContentCaptureHelper)this.builder).createLeafNodes(cursor.getFirstKey(), cursor.getNode(0).start, cursor.getNode(0).end);
            // With a null spans list leaves are still created and lineIndex still advances, so
            // positions are skipped without output.
            if (spans != null) {
                Iterator iterator = leaves.iterator();

                while(true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Object next = iterator.next();
                    AstNode leaf = (AstNode)next;
                    position = cursor.position;
                    spans.add(new LineSpanBox(leaf, position, position + 1));
                }
            }

            ++this.lineIndex;
        }
        throw new InvalidStateException("");
    }
}
