/*
 * Rewinds a slot table writer to its start so it can be walked again from group 0.
 */
package unnamed;

public final class ResetSlotTableOp extends BitCodec {
    public static final ResetSlotTableOp DEFAULT;

    static {
        int i = 0;
        int i2 = 3;
        ResetSlotTableOp resetslottableop = new ResetSlotTableOp(i, i, i2);
        DEFAULT = resetslottableop;
    }

    @Override
    public final void encode(NodeApplier bufferWrapper, OperationArgs dataInput, SlotTableWriter slotTable, RememberTracker positionStack, OperationContext lifecycle) {
        // Reset is refused while inserts are open, and this check comes before any writer field is
        // changed.
        int x = slotTable.insertCount;
        if (x != 0) {
            Checks2.fail("Cannot reset when inserting");
        }
        slotTable.moveGapToEnd();
        slotTable.currentGroup = 0;
        // With the gap moved to the end, the groups form one run. Capacity 32 with a gap of 12
        // gives a group end of 20.
        slotTable.currentGroupEnd = slotTable.capacity() - slotTable.groupGapLength;
        slotTable.currentSlot = 0;
        slotTable.currentSlotEnd = 0;
        slotTable.nodeCount = 0;
    }

    public ResetSlotTableOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
