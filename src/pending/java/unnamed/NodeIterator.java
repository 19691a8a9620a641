/*
 * Walks linked cy5 nodes from cursor to end inclusive, following l when direction is 0 and m
 * otherwise. When a() reports a removed node, it adjusts both bounds so that iteration skips that
 * node.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends ey5 implements Iterator {
   public final int direction;
   public cy5 end;
   public cy5 cursor;

   public NodeIterator(cy5 cursor, cy5 end, int direction) {
      this.direction = direction;
      this.end = end;
      this.cursor = cursor;
   }

   @Override
   public final void a(cy5 removed) {
      // When the removed node is both the cursor and the end, both bounds are cleared and
      // iteration stops.
      if (this.end == removed && removed == this.cursor) {
         this.cursor = null;
         this.end = null;
      }

      cy5 end = this.end;
      if (end == removed) {
         // Move the end one node back against the iteration direction.
         this.end = this.direction == 0 ? end.m : end.l;
      }

      cy5 cursor = this.cursor;
      if (cursor == removed) {
         cy5 currentEnd = this.end;
         this.cursor = cursor != currentEnd && currentEnd != null ? this.advance(cursor) : null;
      }
   }

   public final cy5 advance(cy5 node) {
      return this.direction == 0 ? node.l : node.m;
   }

   @Override
   public final boolean hasNext() {
      return this.cursor != null;
   }

   @Override
   public final Object next() {
      cy5 current = this.cursor;
      cy5 end = this.end;
      // Reaching the end node, or having no end, sets cursor to null, so the end node is the last
      // one returned.
      this.cursor = current != end && end != null ? this.advance(current) : null;
      return current;
   }
}
