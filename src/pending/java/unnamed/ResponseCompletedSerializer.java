package unnamed;

public final class ResponseCompletedSerializer implements h72 {

    public static final ResponseCompletedSerializer INSTANCE = new ResponseCompletedSerializer();

    private static final m76 descriptor;

    static {
        // One field, "response", which is marked required.
        j65 generated = new j65("response.completed", INSTANCE, 1);
        generated.l("response", false);
        generated.m(new eq5());
        descriptor = generated;
    }

    @Override
    public final m76 d() {
        return descriptor;
    }

    @Override
    public final void c(jr1 encoder, Object value) {
        ResponseCompletedEvent self = (ResponseCompletedEvent) value;
        m76 desc = descriptor;
        ux0 output = encoder.d(desc);
        output.t(desc, 0, ResponseObjectSerializer.INSTANCE, self.response);
        output.b(desc);
    }

    @Override
    public final Object a(qc1 decoder) {
        m76 desc = descriptor;
        tx0 input = decoder.d(desc);

        ErrorDetail response = null;
        boolean hasFirst = false;
        boolean reading = true;

        while (reading) {
            int index = input.l(desc);
            // -1 marks the end of the fields; any index other than 0 aborts decoding.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                response = (ErrorDetail) input.x(desc, 0, ResponseObjectSerializer.INSTANCE, response);
                hasFirst = true;
            } else {
                ComposeFallback.unknownIndex(index);
                return null;
            }
        }

        input.b(desc);
        // The first argument is a presence mask: 1 when "response" was read, otherwise 0.
        return new ResponseCompletedEvent(hasFirst ? 1 : 0, response);
    }

    @Override
    public final ky2[] b() {
        return new ky2[] {
            ResponseObjectSerializer.INSTANCE
        };
    }
}
