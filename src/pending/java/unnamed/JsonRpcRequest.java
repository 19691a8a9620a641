/*
 * A request with a method and params, serialized through SealedTypeSerializer.
 */
package unnamed;

@ClassReference(
   with = SealedTypeSerializer.class
)
public interface JsonRpcRequest {

   JsonRpcRequestCompanion Companion = JsonRpcRequestCompanion.INSTANCE;

   ValueWrapper2 getMethod();

   BaseParams getParams();
}
