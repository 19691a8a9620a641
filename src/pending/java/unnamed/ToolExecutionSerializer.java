/*
 * Converts ToolExecution to and from a kotlinx.serialization structure that has one element,
 * taskSupport, at index 0. deserialize reads element indices until the decoder signals the end,
 * collecting taskSupport and a presence bit, then hands both to the ToolExecution constructor.
 * serialize writes the element only when it is non-null or the format asks for defaults. The
 * descriptor is built in the static block and returned by getDescriptor for both directions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
/**
 * Serializer for ToolExecution with a single optional, nullable field taskSupport.
 */
public final class ToolExecutionSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as its owner.
     */
    public static final ToolExecutionSerializer INSTANCE=new ToolExecutionSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {

        KSerializer[] children = new KSerializer[1];
        // Wrapping the lazily resolved element serializer in nullable lets taskSupport be null in
        // input and output.
        children[0]= Objects2.nullable((KSerializer) ToolExecution.childSerializers[0].getValue());
        return children;
    }

    @Override
    public Object deserialize(Decoder decoder) {

      SerialDescriptor sdesc = getDescriptor();
      CompositeDecoder structure = decoder.beginStructure(sdesc);

      LazyValue[] children = ToolExecution.childSerializers;
      boolean reading = true;
      // Bit 0 records that taskSupport was present, letting the constructor tell absence from an
      // explicit null.
      int masks = 0;
      RequirementLevel taskSupport=null;

         while(reading) {
            int index = structure.decodeElementIndex(sdesc);

            // -1 is CompositeDecoder.DECODE_DONE, which ends the read loop.
            if (index== -1) {
               reading = false;
            } else {
               if (index == 0) {
                  // The previous value is passed back in, so if index 0 appears twice the decoder
                  // can combine the values or let the later one win.
                  taskSupport = (RequirementLevel)structure.decodeNullableSerializableElement(sdesc, 0, (KSerializer)children[0].getValue(), taskSupport);
                  masks |= 1;
               } else {
                     // Any index other than 0 is an unknown field; the assertion is expected to
                     // throw.
                     Assertions.unknownIndex(index);
                     return null;
               }
            }
         }

         structure.endStructure(sdesc);
         // masks 0 tells the constructor that taskSupport was absent, and 1 that it was read, even
         // when its value is null.
         return new ToolExecution(masks, taskSupport);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object param) {

        ToolExecution execution=(ToolExecution) param;
        RequirementLevel target = execution.taskSupport;
        SerialDescriptor sdesc = getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(sdesc);
        LazyValue[] children = ToolExecution.childSerializers;

        // A null taskSupport is omitted unless the format asks for defaults to be written.
        if (structure.shouldEncodeElementDefault(sdesc, 0) || target!=null) {

            // The same element serializer used for reading is used for writing, so both directions
            // share one format.
            structure.encodeNullableSerializableElement(sdesc, 0, (KSerializer)children[0].getValue(), target);
        }

        structure.endStructure(sdesc);
    }

    static {

        PluginSerialDescriptor p=new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ToolExecution",INSTANCE,1);
        // Passing true marks taskSupport as optional, so input without it decodes instead of
        // failing.
        p.addElement("taskSupport",true);
        descriptor=p;
    }
}
