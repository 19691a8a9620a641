package unnamed;

public final class AnthropicModelResponseSerializer implements h72 {

    public static final AnthropicModelResponseSerializer INSTANCE = new AnthropicModelResponseSerializer();
    private static final m76 descriptor;

    @Override
    public final Object a(qc1 decoder) {
        m76 descriptor = AnthropicModelResponseSerializer.descriptor;
        tx0 composite = decoder.d(descriptor);
        boolean reading = true;
        // Bit mask of the fields read so far.
        int seen = 0;
        String id = null;
        String displayName = null;
        String type = null;
        Integer maxInputTokens = null;
        while (reading) {
            int index = composite.l(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                maxInputTokens = (Integer) composite.k(descriptor, 3, as2.a, maxInputTokens);
                                seen |= 8;
                                continue;
                            }
                            wn1.e(index);
                            return null;
                        }
                        type = (String) composite.k(descriptor, 2, yp6.a, type);
                        seen |= 4;
                        continue;
                    }
                    displayName = (String) composite.k(descriptor, 1, yp6.a, displayName);
                    seen |= 2;
                    continue;
                }
                // id is read as a plain non-null string because it is the one required field.
                id = composite.q(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        composite.b(descriptor);
        // The mask lets the constructor tell a missing required id apart from a present one.
        return new AnthropicModelResponse(seen, id, displayName, type, maxInputTokens);
    }

    @Override
    public final ky2[] b() {
        yp6 stringSerializer = yp6.a;
        // Only id is unwrapped; the three optional fields use nullable serializers via it2.E.
        return new ky2[]{stringSerializer, it2.E(stringSerializer), it2.E(stringSerializer), it2.E(as2.a)};
    }

    @Override
    public final m76 d() {
        return AnthropicModelResponseSerializer.descriptor;
    }

    @Override
    public final void c(jr1 encoder, Object value) {
        AnthropicModelResponse response = (AnthropicModelResponse) value;
        m76 descriptor = AnthropicModelResponseSerializer.descriptor;
        ux0 composite = encoder.d(descriptor);
        String id = response.id;
        Integer maxInputTokens = response.maxInputTokens;
        String type = response.type;
        String displayName = response.displayName;
        // id is always written; the other fields are written when non-null or when the encoder's f
        // requests defaults.
        composite.p(descriptor, 0, id);
        if (composite.f(descriptor) || displayName != null) {
            composite.w(descriptor, 1, yp6.a, displayName);
        }
        if (composite.f(descriptor) || type != null) {
            composite.w(descriptor, 2, yp6.a, type);
        }
        if (composite.f(descriptor) || maxInputTokens != null) {
            composite.w(descriptor, 3, as2.a, maxInputTokens);
        }
        composite.b(descriptor);
    }

    static {
        // Four fields; only id is marked required.
        j65 generatedDescriptor = new j65("cn.bellaza.chatwithchat.data.repository.AnthropicModelResponse", INSTANCE, 4);
        generatedDescriptor.l("id", false);
        generatedDescriptor.l("display_name", true);
        generatedDescriptor.l("type", true);
        generatedDescriptor.l("max_input_tokens", true);
        descriptor = generatedDescriptor;
    }
}
