/*
 * Carries the fields for a resumable step; resume records the incoming value, sets the top bit of
 * resultFlags, and passes this object to resolver.a with four null arguments.
 */
package unnamed;

public final class ResumableCallback extends AbstractDisposable {
    public DeviceConfig modelConfig;
    public ResumableTask task;
    public String apiUrl;
    public String token;
    public TokenCounterFactory tokenCounter;
    public TokenEstimator estimator;
    public final ResultResolver resolver;
    public Object input;
    public int resultFlags;

    public ResumableCallback(ResultResolver resultResolver, AbstractDisposable abstractDisposable) {
        super(abstractDisposable);
        this.resolver = resultResolver;
    }

    @Override
    public final Object resume(Object obj) {
        this.input = obj;
        // Only the sign bit is set, so other flags survive; for example, flags 0 become
        // Integer.MIN_VALUE.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.resolver.a(null, null, null, null, this);
    }
}
