/*
 * Turns a request to delete text around the cursor into a widened selection on an EditState. The
 * constructor checks that both lengths are non-negative. handle first pushes the selection end
 * forward, then pulls the start back from the cursor, clamping both to the text.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements OnEventCallback {
   public final int lengthBeforeCursor;
   public final int lengthAfterCursor;

   public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
      this.lengthBeforeCursor = lengthBeforeCursor;
      this.lengthAfterCursor = lengthAfterCursor;
      // A negative length is reported through Checks.requireArgument, and the message gives both
      // values.
      if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
         StringBuilder message = new StringBuilder();
         message.append("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ");
         message.append(this.lengthBeforeCursor);
         message.append(" and ");
         message.append(this.lengthAfterCursor);
         message.append(" respectively.");
         Checks.requireArgument(message.toString());
      }

   }

   /**
    * Moves the selection only; the text itself is not changed here.
    */
   public void handle(EditState state) {
      int selectionStart = state.selectionStart;
      EventSink text = state.text;
      int after = this.lengthAfterCursor;
      // Example: cursor 5 in an 8-character text with lengthAfterCursor 10 gives end 15, clamped
      // to 8; lengthBeforeCursor 3 then gives start 2, so the selection becomes 2..8.
      int end = selectionStart + after;
      // on int overflow fall back to the text length
      int clampedEnd = ((selectionStart ^ end) & (after ^ end)) < 0 ? text.length() : end;
      state.setSelection(state.selectionStart, Math.min(clampedEnd, text.length()));
      // The start is worked out from the cursor (the selection start, which the widening keeps),
      // not from the widened end.
      int cursor = state.selectionStart;
      int before = this.lengthBeforeCursor;
      int start = cursor - before;
      // on int overflow fall back to zero
      state.setSelection(Math.max(0, ((before ^ cursor) & (cursor ^ start)) < 0 ? 0 : start), state.selectionEnd);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteSurroundingTextCommand)) {
         return false;
      } else {
         DeleteSurroundingTextCommand command = (DeleteSurroundingTextCommand)other;
         if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
            return false;
         } else {
            return this.lengthAfterCursor == command.lengthAfterCursor;
         }
      }
   }

   /**
    * Matches equals, which compares only the two lengths.
    */
   public int hashCode() {
      return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DeleteSurroundingTextCommand(lengthBeforeCursor=");
      builder.append(this.lengthBeforeCursor);
      builder.append(", lengthAfterCursor=");
      return ComposeHelpers.appendClose(builder, this.lengthAfterCursor, ')');
   }
}
