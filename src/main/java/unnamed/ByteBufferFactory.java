/*
 * Supplies the pool hooks for ByteBuffers of one fixed size. allocate creates a buffer of
 * bufferSize, on the heap when variant is 0 and direct for any other value. reset readies a
 * returned buffer for reuse, and check rejects an instance whose capacity or kind does not match
 * the variant.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferFactory extends InstancePool {
   // 0 pools heap buffers, any other value direct buffers.
   public final int variant;
   public final int bufferSize;

   public ByteBufferFactory(int poolCapacity, int bufferSize, int variant) {
      super(poolCapacity);
      this.bufferSize = bufferSize;
      this.variant = variant;
   }

   @Override
   public final void check(Object instance) {
      switch (this.variant) {
         case 0:
            ByteBuffer heapBuffer = (ByteBuffer)instance;
            // getClass makes a null instance fail with NullPointerException before any field is
            // read.
            heapBuffer.getClass();
            // With bufferSize 4096, a buffer of capacity 8192 fails here with
            // IllegalStateException, as does a direct buffer in the heap variant.
            if (heapBuffer.capacity() != this.bufferSize) {
               throw new IllegalStateException("Check failed.".toString());
            }

            if (heapBuffer.isDirect()) {
               throw new IllegalStateException("Check failed.".toString());
            }
            break;
         default:
            ByteBuffer directBuffer = (ByteBuffer)instance;
            directBuffer.getClass();
            if (directBuffer.capacity() != this.bufferSize) {
               throw new IllegalStateException("Check failed.".toString());
            }

            if (!directBuffer.isDirect()) {
               throw new IllegalStateException("Check failed.".toString());
            }
      }
   }

   @Override
   public final Object reset(Object instance) {
      Object pooled;
      switch (this.variant) {
         case 0:
            pooled = instance;
            ByteBuffer heapBuffer = (ByteBuffer)pooled;
            // clear resets position to 0 and limit to capacity but keeps the byte order, so order
            // is set back to big-endian separately; a buffer left little-endian by its last user
            // would otherwise stay that way.
            heapBuffer.clear();
            heapBuffer.order(ByteOrder.BIG_ENDIAN);
            break;
         default:
            pooled = instance;
            ByteBuffer directBuffer = (ByteBuffer)pooled;
            directBuffer.clear();
            directBuffer.order(ByteOrder.BIG_ENDIAN);
      }

      // The same instance is returned, so the pool keeps the object it handed in.
      return instance;
   }

   @Override
   public final Object allocate() {
      Object created;
      switch (this.variant) {
         case 0:
            // A negative bufferSize makes ByteBuffer.allocate throw IllegalArgumentException;
            // allocateDirect below does the same.
            ByteBuffer heapBuffer = ByteBuffer.allocate(this.bufferSize);
            heapBuffer.getClass();
            created = heapBuffer;
            break;
         default:
            ByteBuffer directBuffer = ByteBuffer.allocateDirect(this.bufferSize);
            directBuffer.getClass();
            created = directBuffer;
      }

      return created;
   }
}
