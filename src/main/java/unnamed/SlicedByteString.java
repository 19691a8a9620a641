/*
 * A read-only window of length bytes, starting at start in a byte array held by ByteSequence. The
 * range is checked once in the constructor, and reads then index from start.
 */
package unnamed;

public final class SlicedByteString extends ByteSequence {
   public final int start;
   public final int length;

   public SlicedByteString(byte[] bytes, int start, int length) {
      super(bytes);
      // Checks the range start to start + length against the array length before the fields are
      // set.
      ByteSequence.checkRange(start, start + length, bytes.length);
      this.start = start;
      this.length = length;
   }

   @Override
   public final byte byteAt(int index) {
      int length = this.length;
      // One test covers both bounds, because the OR is negative when index is negative or when
      // index + 1 exceeds length. For example, length 4 and index 4 give -1 | 4, which is
      // negative.
      if ((length - (index + 1) | index) < 0) {
         if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(GeneralUtil.withInt(index, "Index < 0: "));
         } else {
            throw new ArrayIndexOutOfBoundsException(GeneralUtil.withInts(index, length, "Index > length: ", ", "));
         }
      } else {
         return this.bytes[this.start + index];
      }
   }

   @Override
   public final void copyTo(int count, byte[] target) {
      // Copies count bytes from the slice's start into the front of target.
      System.arraycopy(this.bytes, this.start, target, 0, count);
   }

   @Override
   public final int offset() {
      return this.start;
   }

   @Override
   public final byte internalByteAt(int index) {
      // Unlike byteAt, this does no bounds check against the slice, only the array's own.
      return this.bytes[this.start + index];
   }

   @Override
   public final int size() {
      return this.length;
   }
}
