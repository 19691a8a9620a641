/*
 * Serializer for SelectedTextSkill, a record of four string properties in a fixed order. A static
 * descriptor lists them by index, and serialize writes them in that order. Deserialize reads
 * elements in whatever order the decoder yields them and records which ones arrived in a bitmask
 * that goes to the constructor with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SelectedTextSkillSerializer implements GeneratedSerializer {

    public static final SelectedTextSkillSerializer INSTANCE = new SelectedTextSkillSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 4 must match the addElement calls below, and the order of those
        // calls fixes each property's index as used in serialize and deserialize.
        PluginSerialDescriptor descriptorBuilder = new PluginSerialDescriptor(
            "cn.bellaza.chatwithchat.data.textskill.SelectedTextSkill", INSTANCE, 4
        );
        descriptorBuilder.addElement("packageId", false);
        descriptorBuilder.addElement("skillId", false);
        descriptorBuilder.addElement("variantKey", false);
        descriptorBuilder.addElement("displayName", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SelectedTextSkill self = (SelectedTextSkill) value;
        // Forces a NullPointerException for a null value before any structure is started on the
        // encoder.
        self.getClass();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, self.packageId);
        output.encodeStringElement(descriptor, 1, self.skillId);
        output.encodeStringElement(descriptor, 2, self.variantKey);
        output.encodeStringElement(descriptor, 3, self.displayName);
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String packageId = null;
        String skillId = null;
        String variantKey = null;
        String displayName = null;
        boolean running = true;
        int bitmask = 0;
        SerialDescriptor descriptor = SelectedTextSkillSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        while (running) {
            // The decoder yields indices in the input's order, then -1 once the structure is
            // exhausted, which ends the loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0 -> {
                    packageId = input.decodeStringElement(descriptor, 0);
                    // Each property sets its own bit, 1, 2, 4 or 8: an input with all four fields
                    // gives 15, and one without variantKey gives 11.
                    bitmask |= 1;
                }
                case 1 -> {
                    skillId = input.decodeStringElement(descriptor, 1);
                    bitmask |= 2;
                }
                case 2 -> {
                    variantKey = input.decodeStringElement(descriptor, 2);
                    bitmask |= 4;
                }
                case 3 -> {
                    displayName = input.decodeStringElement(descriptor, 3);
                    bitmask |= 8;
                }
                case -1 -> running = false;
                default -> {
                    // Any index other than 0 to 3 or -1 goes to the assertion helper; the return
                    // only runs if that helper comes back.
                    Assertions.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        input.endStructure(descriptor);
        // A property that was never read stays null here, and its clear bit lets the constructor
        // tell it apart from one that was read.
        return new SelectedTextSkill(bitmask, packageId, skillId, variantKey, displayName);
    }
}
