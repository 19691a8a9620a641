/*
 * Codec step whose encode enqueues a CancelAction carrying the key bits at the writer's cursor and
 * then flushes the writer; Default is a shared instance.
 */
package unnamed;

public final class FlushStep extends BitCodec {
    public static final FlushStep Default;

    static {
        FlushStep flushStep = new FlushStep(0, 0, 3);
        Default = flushStep;
    }

    @Override
    public final void encode(EventEmitter emitter, ValueChannel channel, Writer writer, KeyBits keyBits, ValueBits valueBits) {
        writer.enqueue(writer.cursor, new CancelAction(6, keyBits));
        writer.flush();
    }

    public FlushStep(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
