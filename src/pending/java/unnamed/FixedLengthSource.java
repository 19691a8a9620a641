/*
 * Reads an HTTP body whose length is known in advance, counting down the bytes left. Reaching zero
 * ends the input normally with an empty header block. A short stream, or a close that cannot drain
 * the rest, marks the body truncated and stops the connection from taking new exchanges.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends AbstractSource {
   public final HttpBodyCodec this$0;
   /**
    * Bytes still expected; it only decreases and ends the body when it reaches 0.
    */
   public long bytesRemaining;

   public FixedLengthSource(HttpBodyCodec codec, Source2 source, long bytesRemaining) {
      super(codec, source);
      this.this$0 = codec;
      this.bytesRemaining = bytesRemaining;
      // An empty body ends at once, so the first read returns -1.
      if (bytesRemaining == 0L) {
         this.endOfInput(HeaderBlock.EMPTY);
      }

   }

   public void close() {
      if (!this.closed) {
         // Bytes left unread at close must be drained or the connection cannot be reused.
         if (this.bytesRemaining != 0L) {
            TimeZone timeZone = Util.TIME_ZONE;
            TimeUnit.MILLISECONDS.getClass();
            boolean discarded = false;

            try {
               if (false) {
                  throw (IOException)null;
               }

               // Util.discard is given this source and the limit 100 to read the remaining bytes;
               // any IOException counts as not drained.
               discarded = Util.discard(this, 100);
            } catch (IOException ignored) {
            }

            // If draining fails, the connection is kept from further exchanges and the body is
            // ended as truncated.
            if (!discarded) {
               this.this$0.connection.noNewExchanges();
               this.endOfInput(HttpBodyCodec.TRUNCATED_BODY);
            }
         }

         this.closed = true;
      }
   }

   public long read(long byteCount, DataBuffer sink) {
      try {
         sink.getClass();
         if (!this.closed) {
            long remaining = this.bytesRemaining;
            // -1 signals the end of a body that has been fully read.
            if (remaining == 0L) {
               return -1L;
            }

            // Reads at most byteCount bytes and never more than remain, so data past the body is not
            // consumed.
            long read = super.read(Math.min(remaining, byteCount), sink);
            // The source ended before the declared length, so the stream is a protocol error
            // rather than a normal end.
            if (read == -1L) {
               this.this$0.connection.noNewExchanges();
               ProtocolException error = new ProtocolException("unexpected end of stream");
               this.endOfInput(HttpBodyCodec.TRUNCATED_BODY);
               throw error;
            }

            // For example, 10 remaining and 4 read leave 6; the read that brings it to 0 ends the
            // input normally.
            if ((this.bytesRemaining -= read) == 0L) {
               this.endOfInput(HeaderBlock.EMPTY);
            }

            return read;
         }

         // Reading after close is reported through Logger2.fail.
         Logger2.fail("closed");
         return 0L;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
