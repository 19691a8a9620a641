/*
 * Codec step that moves the slot editor to the anchor index of the location passed as its first
 * argument. DEFAULT is built with arguments 0, 1 and 1.
 */
package unnamed;

public final class UnitStepAction extends BitCodec {
    public static final UnitStepAction DEFAULT = new UnitStepAction(0, 1, 1);

    public UnitStepAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public void encode(OperationArgs args, ValueChannel channel, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        Location2 location2 = (Location2) args.get(0);
        location2.getClass();
        slots.seek(slots.anchorIndex(location2));
    }
}
