package unnamed;

public final class ModelSerializerProvider {
  /**
   * Always returns the single shared ModelSerializer instance.
   */
  public final ky2 serializer() {
    return ModelSerializer.INSTANCE;
  }
}
