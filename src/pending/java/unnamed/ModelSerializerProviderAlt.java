package unnamed;

public final class ModelSerializerProviderAlt {
  public final ky2 serializer() {
    return AltModelSerializer.INSTANCE;
  }
}
