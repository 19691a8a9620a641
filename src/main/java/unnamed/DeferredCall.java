/*
 * Holds a target and two ints and runs one of two actions chosen by arg3 when getValue2 is called.
 * Selectors 0 to 5 apply the target as a BinaryOperation to arg1 and arg2 and discard its result.
 * Any other selector sends an OkHttp HTTP/2 ping, and every path returns Unit.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;
import kotlin.Unit;

public final class DeferredCall implements ValueSource {
   public final int arg1;
   public final int arg2;
   // selects the action run by getValue2
   public final int arg3;
   public final Object target;

   public DeferredCall(Object target, int arg1, int arg2, int arg3) {
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.target = target;
   }

   @Override
   public final Object getValue2() {
      Unit unit = UnitValue.instance;
      int first = this.arg1;
      int second = this.arg2;
      BinaryOperation operation;
      switch (this.arg3) {
         // All six cases do the same work, so for any selector from 0 to 5 the target must be a
         // BinaryOperation or the cast throws ClassCastException.
         case 0:
            operation = (BinaryOperation)this.target;
            operation.apply(first, second);
            return unit;
         case 1:
            operation = (BinaryOperation)this.target;
            operation.apply(first, second);
            return unit;
         case 2:
            operation = (BinaryOperation)this.target;
            operation.apply(first, second);
            return unit;
         case 3:
            operation = (BinaryOperation)this.target;
            operation.apply(first, second);
            return unit;
         case 4:
            operation = (BinaryOperation)this.target;
            operation.apply(first, second);
            return unit;
         case 5:
            operation = (BinaryOperation)this.target;
            operation.apply(first, second);
            return unit;
         default:
            Http2Connection connection = (Http2Connection)this.target;

            try {
               // Writes a ping with its ack flag set, carrying first and second as the two payload
               // ints.
               connection.getWriter().ping(true, first, second);
            } catch (IOException e) {
               // A failed write is not rethrown; the connection is closed with PROTOCOL_ERROR as
               // both codes and the IOException attached.
               ErrorCode code = ErrorCode.PROTOCOL_ERROR;
               connection.close$okhttp(code, code, e);
            }

            return unit;
      }
   }
}
