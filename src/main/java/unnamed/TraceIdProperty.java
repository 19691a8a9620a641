/*
 * Property reference for PromptTraceEntry.traceId, whose JVM getter signature getTraceId()J
 * returns a long. get reads the field directly from the entry.
 */
package unnamed;

public final class TraceIdProperty extends ReflectiveProperty {
    public static final TraceIdProperty INSTANCE = new TraceIdProperty(0, PromptTraceEntry.class, "traceId", "getTraceId()J");

    @Override
    public final Object get(Object obj) {
        return ((PromptTraceEntry) obj).traceId;
    }

    public TraceIdProperty(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature);
    }
}
