package unnamed;

public final class ReasoningConfigSerializer implements h72 {

    public static final ReasoningConfigSerializer INSTANCE = new ReasoningConfigSerializer();
    private static final m76 descriptor;

    @Override
    public final Object a(qc1 decoder) {
        m76 descriptor = ReasoningConfigSerializer.descriptor;
        tx0 composite = decoder.d(descriptor);
        boolean reading = true;
        // Bit mask of the fields read so far.
        int seen = 0;
        String effort = null;
        String summary = null;
        while (reading) {
            int index = composite.l(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        summary = (String) composite.k(descriptor, 1, yp6.a, summary);
                        seen |= 2;
                        continue;
                    }
                    wn1.e(index);
                    return null;
                }
                effort = (String) composite.k(descriptor, 0, yp6.a, effort);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        composite.b(descriptor);
        return new ReasoningConfig(effort, seen, summary);
    }

    @Override
    public final ky2[] b() {
        yp6 stringSerializer = yp6.a;
        return new ky2[]{it2.E(stringSerializer), it2.E(stringSerializer)};
    }

    @Override
    public final m76 d() {
        return ReasoningConfigSerializer.descriptor;
    }

    @Override
    public final void c(jr1 encoder, Object value) {
        ReasoningConfig config = (ReasoningConfig) value;
        m76 descriptor = ReasoningConfigSerializer.descriptor;
        ux0 composite = encoder.d(descriptor);
        String effort = config.effort;
        // Null fields are omitted entirely rather than written as null.
        if (effort != null) {
            composite.w(descriptor, 0, yp6.a, effort);
        }
        String summary = config.summary;
        if (summary != null) {
            composite.w(descriptor, 1, yp6.a, summary);
        }
        composite.b(descriptor);
    }

    static {
        // Both fields are optional, so an empty object decodes with both left null.
        j65 generatedDescriptor = new j65("cn.bellaza.chatwithchat.data.dto.openai.request.ReasoningConfig", INSTANCE, 2);
        generatedDescriptor.l("effort", true);
        generatedDescriptor.l("summary", true);
        descriptor = generatedDescriptor;
    }
}
