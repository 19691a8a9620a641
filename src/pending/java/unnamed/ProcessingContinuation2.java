/*
 * Resumption state for ProcessingService.m: the saved text, int, long and config fields carry
 * values across a suspension, and invokeSuspend stores the result, sets the sign bit of label and
 * re-enters m with itself and four nulls.
 */
package unnamed;

public final class ProcessingContinuation2 extends AbstractDisposable {
    public String savedText;
    public int savedInt;
    public long savedLong;
    public final ProcessingService service;
    public Object result;
    public int label;
    public PlatformConfig savedConfig;

    public ProcessingContinuation2(ProcessingService service, AbstractDisposable completion) {
        super(completion);
        this.service = service;
    }

    @Override // unnamed.AbstractDisposable
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.m(this, null, null, null, null);
    }
}
