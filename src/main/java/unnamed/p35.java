package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class p35 implements MethodRequest {
   public static final PingRequestCompanion Companion = new PingRequestCompanion();
   public final RequestParams params;
   public final ValueWrapper2 method;

   /**
    * Bits in seen say which fields were present: an absent params becomes null and an absent
    * method becomes the ping method.
    */
   public p35(int seen, RequestParams params, ValueWrapper2 method) {
      if ((seen & 1) == 0) {
         params = null;
      }

      this.params = params;
      if ((seen & 2) == 0) {
         method = KnownMethod.Ping;
      }

      this.method = method;
   }

   /**
    * The method is ignored here because every instance built from input without it gets the same
    * default.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof p35)) {
            return false;
         }

         p35 request = (p35)other;
         if (!FlowUtils.equalValues(this.params, request.params)) {
            return false;
         }
      }

      return true;
   }

   public ValueWrapper2 getMethod() {
      return this.method;
   }

   public RequestParamsType getParams() {
      return this.params;
   }

   public int hashCode() {
      RequestParams current = this.params;
      int hash;
      if (current == null) {
         hash = 0;
      } else {
         hash = current.hashCode();
      }

      return hash;
   }

   public String toString() {
      return "PingRequest(params=" + this.params + ")";
   }
}
