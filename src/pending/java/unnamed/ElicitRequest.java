/*
 * Represents an elicitation request carrying its params and a method value. The deserialization
 * constructor requires params and uses ElicitationCreate as the method when it is absent.
 * Equality, hashing and the text form look only at params.
 */
package unnamed;

@ClassReference
public final class ElicitRequest implements MethodRequest {
   public static final ServerSerializerHolder Companion = new ServerSerializerHolder();
   public final ElicitRequestParams params;
   public final ValueWrapper2 method;

   public ElicitRequest(int seen1, ElicitRequestParams params, ValueWrapper2 method) {
      // Bit 1 of seen1 marks params as present. When it is clear, throwMissingFields reports the
      // gap against the serializer's descriptor, and throw null ends the constructor if that call
      // returns. For example, seen1 = 2 fails here, while seen1 = 1 succeeds with the default
      // method.
      if (1 != (seen1 & 1)) {
         CoroutineUtils.throwMissingFields(seen1, 1, ElicitRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.params = params;
      if ((seen1 & 2) == 0) {
         this.method = KnownMethod.ElicitationCreate;
      } else {
         this.method = method;
      }

   }

   @Override
   public RequestParamsType getParams() {
      return this.params;
   }

   @Override
   public ValueWrapper2 getMethod() {
      return this.method;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ElicitRequest)) {
         return false;
      } else {
         ElicitRequest that = (ElicitRequest)other;
         // method is not compared, so two requests with equal params are equal whatever their
         // methods are.
         return Objects2.areEqual(this.params, that.params);
      }
   }

   @Override
   public int hashCode() {
      // Calls params.hashCode directly, so params must be non-null; method is left out to match
      // equals.
      return this.params.hashCode();
   }

   @Override
   public String toString() {
      ElicitRequestParams params = this.params;
      return "ElicitRequest(params=" + params + ")";
   }
}
