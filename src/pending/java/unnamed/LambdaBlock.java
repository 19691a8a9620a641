/*
 * Handler whose invoke behaviour depends on variant. Variant 0 runs the owner's dataBuilder
 * section and returns LayoutData; variant 1 runs the positioner section and returns a Rect2. Any
 * other variant computes that Rect2 directly from the owner's coordinates. Variant 1 runs a nested
 * variant-2 instance inside its section, so the default branch is the positioner's actual work.
 */
package unnamed;

public final class LambdaBlock implements ClickHandler {
    public final int variant;
    public final LayoutOwner owner;
    public final LayoutMeasurer param;

    public LambdaBlock(LayoutOwner owner, LayoutMeasurer param, int i) {
        this.variant = i;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                LayoutBlock block = new LayoutBlock(2, this.param);
                // The result is read back from holder after the section runs. If it is still null,
                // nothing was stored and the uninitialized-property error for result is raised.
                ValueHolder3 holder = new ValueHolder3(0);
                this.owner.sections.run("dataBuilder", this.owner.dataBuilderSection, new DispatchingTask(2, block, holder));
                Object obj = holder.value;
                if (obj != null) {
                    return (LayoutData) obj;
                }
                RuntimeHelpers.throwUninitializedProperty("result");
                throw null;
            }
            case 1: {
                LambdaBlock nested = new LambdaBlock(this.owner, this.param, 2);
                ValueHolder3 holder2 = new ValueHolder3(0);
                this.owner.sections.run("positioner", this.owner.positionerSection, new DispatchingTask(2, nested, holder2));
                Object obj2 = holder2.value;
                if (obj2 != null) {
                    return (Rect2) obj2;
                }
                RuntimeHelpers.throwUninitializedProperty("result");
                throw null;
            }
            default: {
                Object current = this.owner.coordinates.invoke();
                // Only attached coordinates are used; unattached ones give Rect2.Zero.
                Constraints constraints = (Constraints) (((Constraints) current).isAttached() ? current : null);
                if (constraints == null) {
                    return Rect2.Zero;
                }
                // Builds the rect from param against the attached constraints, then offsets it by
                // what toWindow returns.
                return this.param.createPlaceable(constraints).offsetBy(constraints.toWindow(0L));
            }
        }
    }
}
