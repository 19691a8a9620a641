/*
 * Keeps the local state of a suspended ComparatorUtils.transfer call: the source, output, reader,
 * decoder, positions and limits. invokeSuspend stores the resumed value, sets the sign bit of
 * state to mark a resume, and calls transfer again with itself.
 */
package unnamed;

public final class ExtractionContinuation extends AbstractDisposable {
    public Object value;
    public int state;
    public InputChannel source;
    public Appendable output;
    public long offset;
    public long position;
    public long length;
    public boolean closed;
    public DecodeBuffer decoder;
    public long count;
    public SourceReader reader;
    public long limit;
    public boolean finished;

    public ExtractionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.state |= 0x80000000;
        return ComparatorUtils.transfer(null, null, 0L, false, false, this);
    }
}
