/*
 * Creates a new ArgumentModel with argument 0 on every getValue2 call. The static block builds a
 * reference to ArgumentModel's no-argument constructor, and defaultValue is set to 0.
 */
package unnamed;

public final class ArgumentFactory extends ReferenceFunction implements ValueSource {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new ArgumentFactory(0, ArgumentModel.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object getValue2() {
        ArgumentModel model = new ArgumentModel(0);
        new DelayLambda(2, null);
        StateBus bus = new StateBus(model);
        new CancelAction(12, bus);
        return model;
    }

    public ArgumentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
