/*
 * Suspension state for JobProcessor.process, with its counters, strings and job kept in fields.
 * Resuming records the result, sets the sign bit of label and re-enters process with placeholder
 * arguments and this object.
 */
package unnamed;

public final class ParagraphContinuation2 extends Continuation2 {
    public int label;
    public String key;
    public String name;
    public String text;
    public JobRequest job;
    public int index;
    public int count;
    public int total;
    public int attempt;
    public int offset;
    public int limit;
    public int batch;
    public int step;
    public Object result;
    public final JobProcessor processor;

    public ParagraphContinuation2(JobProcessor jobProcessor, Continuation2 continuation) {
        super(continuation);
        this.processor = jobProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, 0, null, this);
    }
}
