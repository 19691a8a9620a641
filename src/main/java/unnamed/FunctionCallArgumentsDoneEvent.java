/*
 * A stream event that carries the finished arguments of one function call. It identifies the call
 * by item id, output index, call id and name. Like the other generated values, it is built through
 * a bitmask-checked constructor and compares, hashes and prints all five fields.
 */
package unnamed;

@ClassReference
public final class FunctionCallArgumentsDoneEvent extends StreamEvent {

    public static final FunctionCallArgumentsDoneEventCompanion Companion = new FunctionCallArgumentsDoneEventCompanion();

    public final String itemId;
    public final int outputIndex;
    public final String callId;
    public final String name;
    public final String arguments;

    public FunctionCallArgumentsDoneEvent(int i, String str, int i2, String str2, String str3, String str4) {
        super();
        // Mask 31 covers bits 1, 2, 4, 8 and 16, one for each of the five fields, and every field
        // is required. For example, i = 15 leaves out arguments and goes to the missing-field
        // helper. The throw stops the constructor if that helper returns.
        if (31 != (i & 31)) {
            SerializationChecks.throwMissingFieldException(i, 31, FunctionCallArgumentsDoneSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.itemId = str;
        this.outputIndex = i2;
        this.callId = str2;
        this.name = str3;
        this.arguments = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionCallArgumentsDoneEvent)) {
            return false;
        }
        FunctionCallArgumentsDoneEvent functionCallArgumentsDoneEvent = (FunctionCallArgumentsDoneEvent) obj;
        return Objects2.areEqual(this.itemId, functionCallArgumentsDoneEvent.itemId) && this.outputIndex == functionCallArgumentsDoneEvent.outputIndex && Objects2.areEqual(this.callId, functionCallArgumentsDoneEvent.callId) && Objects2.areEqual(this.name, functionCallArgumentsDoneEvent.name) && Objects2.areEqual(this.arguments, functionCallArgumentsDoneEvent.arguments);
    }

    public final int hashCode() {
        // Folds the hashes in field order: itemId*31 is mixed with outputIndex, then callId and
        // then name are combined with multiplier 31, and finally the hash of arguments is added.
        // Any field that is null would throw here, but the constructor requires all of them to be
        // present.
        return this.arguments.hashCode() + HashBuilder.combineHash(HashBuilder.combineHash(HashRotate.mixHash(this.outputIndex, this.itemId.hashCode() * 31, 31), 31, this.callId), 31, this.name);
    }

    public final String toString() {
        // Builds "FunctionCallArgumentsDoneEvent(itemId=…, outputIndex=…, callId=…, name=…,
        // arguments=…)". Labels and values are added in the same order as the fields.
        StringBuilder sbBuildPrefixedBuilder = HashRotate.buildPrefixedBuilder(this.outputIndex, "FunctionCallArgumentsDoneEvent(itemId=", this.itemId, ", outputIndex=", ", callId=");
        HashBuilder.appendLabeledFields(sbBuildPrefixedBuilder, this.callId, ", name=", this.name, ", arguments=");
        return HashBuilder.appendClose(sbBuildPrefixedBuilder, this.arguments, ")");
    }
}
