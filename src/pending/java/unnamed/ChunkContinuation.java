/*
 * Continuation for QueryRunner.run. On resume it stores the incoming result, marks state by
 * setting its top bit, and re-enters run with itself.
 */
package unnamed;

public final class ChunkContinuation extends AbstractDisposable {
    public final QueryRunner owner;
    public MemoryCorpusSnapshot chunk;
    public String text;
    public IndexSpec buffer;
    public int state;
    public Object input;

    public ChunkContinuation(QueryRunner owner, AbstractDisposable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        state |= 0x80000000;
        return owner.run(null, null, this);
    }
}
