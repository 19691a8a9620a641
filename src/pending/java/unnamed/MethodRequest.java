package unnamed;

/**
 * Requests are serialized polymorphically, so the method name selects the concrete type.
 */
@Serializable2(with = JsonPolymorphicSerializer.class)
public interface MethodRequest {
    MethodCompanion Companion = MethodCompanion.INSTANCE;
    MethodName getMethod();
    RequestParamsType getParams();
}
