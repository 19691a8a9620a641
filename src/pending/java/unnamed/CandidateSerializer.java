package unnamed;

public final class CandidateSerializer implements GeneratedSerializer {
    public static final CandidateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public final KSerializer[] b() {
        return new KSerializer[]{ContentSerializer.INSTANCE, Objects2.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    /**
     * Optional fields are written only when they differ from defaults, unless the format demands
     * defaults: a null finishReason and an index of 0 are skipped.
     */
    public final void c(Encoder encoder, Object obj) {
        Candidate candidate = (Candidate) obj;
        candidate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.d(serialDescriptor);
        composite.t(serialDescriptor, 0, ContentSerializer.INSTANCE, candidate.content);
        String finishReason = candidate.finishReason;
        if (composite.f(serialDescriptor) || finishReason != null) {
            composite.w(serialDescriptor, 1, StringSerializer.INSTANCE, finishReason);
        }
        int index = candidate.index;
        if (composite.f(serialDescriptor) || index != 0) {
            composite.k(2, index, serialDescriptor);
        }
        composite.b(serialDescriptor);
    }

    static {
        CandidateSerializer candidateSerializer = new CandidateSerializer();
        INSTANCE = candidateSerializer;
        // Three elements; content is required while finishReason and index are optional.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("cn.bellaza.chatwithchat.data.dto.google.response.Candidate", candidateSerializer, 3);
        pluginSerialDescriptor.addElement("content", false);
        pluginSerialDescriptor.addElement("finishReason", true);
        pluginSerialDescriptor.addElement("index", true);
        descriptor = pluginSerialDescriptor;
    }

    public final Object a(StructuredDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        Content content = null;
        // Each bit marks a field seen: 1 content, 2 finishReason, 4 index; e.g. content and index
        // alone give 5.
        int mask = 0;
        String finishReason = null;
        int index = 0;
        while (reading) {
            int element = composite.l(serialDescriptor);
            if (element == -1) {
                reading = false;
            } else if (element == 0) {
                content = (Content) composite.x(serialDescriptor, 0, ContentSerializer.INSTANCE, content);
                mask |= 1;
            } else if (element == 1) {
                finishReason = (String) composite.k(serialDescriptor, 1, StringSerializer.INSTANCE, finishReason);
                mask |= 2;
            } else if (element == 2) {
                index = composite.y(serialDescriptor, 2);
                mask |= 4;
            } else {
                // An unknown element index is passed to the error helper and decoding returns
                // null.
                wn1.e(element);
                return null;
            }
        }
        composite.b(serialDescriptor);
        return new Candidate(mask, content, finishReason, index);
    }

    public final SerialDescriptor d() {
        return descriptor;
    }
}
