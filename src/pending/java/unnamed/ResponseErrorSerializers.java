package unnamed;

public final class ResponseErrorSerializers {

    public final ky2 serializer() {
        // Always returns the same shared serializer instance.
        return UrlSerializer.instance;
    }

}
