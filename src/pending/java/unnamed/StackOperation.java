/*
 * Four shared operations that a StackMachine applies to its locations, chosen by variant: assign a
 * value at a location, read a location into a channel, insert an object at an index under a
 * location, or insert under the root. encode reads its arguments from a StackFrame's int and
 * object slots. For the two inserts, it keeps ObjectTracker in step with objects entering and
 * leaving. createDecoder returns the location argument for variants 0 and 1 and defers to BitCodec
 * for the others.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

public final class StackOperation extends BitCodec {
    /**
     * The first two constructor arguments equal the int and object slot counts that each variant's
     * encode branch reads: one int and two objects for variants 0 and 2, one of each for 1 and 3.
     */
    public static final StackOperation VARIANT_ZERO = new StackOperation(1, 2, 0);
    public static final StackOperation VARIANT_ONE = new StackOperation(1, 1, 1);
    public static final StackOperation VARIANT_TWO = new StackOperation(1, 2, 2);
    public static final StackOperation VARIANT_THREE = new StackOperation(1, 1, 3);
    public final int variant;

    public StackOperation(int i, int i2, int i3) {
        super(i, i2);
        this.variant = i3;
    }

    @Override
    public final void encode(StackFrame stackFrame, ValueChannel valueChannel, StackMachine stackMachine, ObjectTracker objectTracker, Options options) {
        switch (this.variant) {
            case 0:
                Object value = ((ValueSource) stackFrame.getObject(0)).getValue2();
                Location2 location = (Location2) stackFrame.getObject(1);
                int index = stackFrame.getInt(0);
                location.getClass();
                // The value is assigned first, then recorded at index in the channel and sent.
                stackMachine.assign(stackMachine.resolve(location), value);
                valueChannel.set(index, value);
                valueChannel.send(value);
                return;
            case 1:
                Location2 readLocation = (Location2) stackFrame.getObject(0);
                int readIndex = stackFrame.getInt(0);
                // The channel is closed before the value read from the location is put at
                // readIndex.
                valueChannel.close();
                readLocation.getClass();
                valueChannel.put(readIndex, stackMachine.read(stackMachine.resolve(readLocation)));
                return;
            case 2:
                Object inserted = stackFrame.getObject(0);
                Location2 insertLocation = (Location2) stackFrame.getObject(1);
                int insertIndex = stackFrame.getInt(0);
                // A new ReferencedObject is retained and tracked before the insert, so the tracker
                // already holds it when any displaced object is released.
                if (inserted instanceof ReferencedObject) {
                    ReferencedObject referenced = (ReferencedObject) inserted;
                    objectTracker.retained.add(referenced);
                    objectTracker.tracked.track(referenced);
                }
                Object existing = stackMachine.insert(stackMachine.resolve(insertLocation), insertIndex, inserted);
                // Whatever insert returns as displaced is released if it is a ReferencedObject or
                // committed if it is a ScopeUpdateScope; null gets neither.
                if (existing instanceof ReferencedObject) {
                    objectTracker.release((ReferencedObject) existing);
                } else if (existing instanceof ScopeUpdateScope) {
                    ((ScopeUpdateScope) existing).commit();
                }
                return;
            default:
                Object rootInserted = stackFrame.getObject(0);
                int rootIndex = stackFrame.getInt(0);
                if (rootInserted instanceof ReferencedObject) {
                    ReferencedObject referenced = (ReferencedObject) rootInserted;
                    objectTracker.retained.add(referenced);
                    objectTracker.tracked.track(referenced);
                }
                // Works like variant 2 but inserts under stackMachine.root, so no location slot is
                // read.
                Object existing2 = stackMachine.insert(stackMachine.root, rootIndex, rootInserted);
                if (existing2 instanceof ReferencedObject) {
                    objectTracker.release((ReferencedObject) existing2);
                } else if (existing2 instanceof ScopeUpdateScope) {
                    ((ScopeUpdateScope) existing2).commit();
                }
                return;
        }
    }

    @Override
    public Location2 createDecoder(StackFrame stackFrame) {
        switch (this.variant) {
            case 0:
                return (Location2) stackFrame.getObject(1);
            case 1:
                return (Location2) stackFrame.getObject(0);
            default:
                return super.createDecoder(stackFrame);
        }
    }
}
