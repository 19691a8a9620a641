/*
 * kotlinx.serialization serializer for TaskStatusNotificationParams, with eight elements in a
 * fixed order: taskId, status, statusMessage, createdAt, lastUpdatedAt, ttl, pollInterval and
 * _meta. The static descriptor, childSerializers, deserialize and serialize all share these
 * indexes, and the status serializer comes from slot 1 of the class's lazy childSerializers table.
 * deserialize records which elements were read in a bit mask passed to the constructor, and
 * serialize leaves out some null elements.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
public final class TaskStatusNotificationParamsSerializer implements GeneratedSerializer {
  /**
   * Single shared instance; the descriptor built in the static block refers back to it.
   */
  public static final TaskStatusNotificationParamsSerializer INSTANCE = new TaskStatusNotificationParamsSerializer();

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    // Serializers are listed in element-index order, with nullable wrappers for the four elements
    // that may be null.
    LazyValue[] chld = TaskStatusNotificationParams.childSerializers;
    return new KSerializer[] {
      StringSerializer.INSTANCE,
      (KSerializer) chld[1].getValue(),
      Objects2.nullable(StringSerializer.INSTANCE),
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      Objects2.nullable(LongSerializer.INSTANCE),
      Objects2.nullable(LongSerializer.INSTANCE),
      Objects2.nullable(JsonObjectSerializer.INSTANCE)
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor sd = descriptor;
    CompositeDecoder composite = decoder.beginStructure(sd);
    LazyValue[] chld = TaskStatusNotificationParams.childSerializers;
    // Decoding loops until decodeElementIndex returns -1, and elements may arrive in any order.
    boolean flag = true;
    String taskId = null;
    TaskStatus status = null;
    String lastUpdatedAt = null;
    String statusMessage = null;
    String createdAt = null;
    Long pollInterval = null;
    Long ttl = null;
    JsonObject meta = null;
    // Bit n is set when element n is read; for example, reading only taskId and status gives 0b11
    // = 3.
    int mask = 0;
    while(flag) {
        int index = composite.decodeElementIndex(sd);
        switch(index) {
          case 0:
          {
            taskId = composite.decodeStringElement(sd, 0);
            mask |= 1;
            break;
          }
          case 1:
          {
            // The status decoded so far is passed in as the previous value for this element.
            status = (TaskStatus)composite.decodeSerializableElement(sd, 1, (KSerializer)chld[1].getValue(), status);
            mask |= 2;
            break;
          }
          case 2:
          {
            statusMessage = (String)composite.decodeNullableSerializableElement(sd, 2, StringSerializer.INSTANCE, statusMessage);
            mask |= 4;
            break;
          }
          case 3:
          {
            createdAt = composite.decodeStringElement(sd, 3);
            mask |= 8;
            break;
          }
          case 4:
          {
            lastUpdatedAt = composite.decodeStringElement(sd, 4);
            mask |= 16;
            break;
          }
          case 5:
          {
            ttl = (Long)composite.decodeNullableSerializableElement(sd, 5, LongSerializer.INSTANCE, ttl);
            mask |= 32;
            break;
          }
          case 6:
          {
            pollInterval = (Long)composite.decodeNullableSerializableElement(sd, 6, LongSerializer.INSTANCE, pollInterval);
            mask |= 64;
            break;
          }
          case 7:
          {
            meta = (JsonObject)composite.decodeNullableSerializableElement(sd, 7, JsonObjectSerializer.INSTANCE, meta);
            mask |= 128;
            break;
          }
          case -1:
          {
            flag = false;
            break;
          }
          default:
          {
            // An index outside 0 to 7 goes to Assertions.unknownIndex, and no object is built.
            Assertions.unknownIndex(index);
            return null;
          }
        }
    }
    composite.endStructure(sd);
    // Constructor arguments follow element order, with the mask first.
    return new TaskStatusNotificationParams(mask, taskId, status, statusMessage, createdAt, lastUpdatedAt, ttl, pollInterval, meta);
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    TaskStatusNotificationParams self = (TaskStatusNotificationParams)value;
    SerialDescriptor sd = descriptor;
    CompositeEncoder output = encoder.beginStructure(sd);
    LazyValue[] chld = TaskStatusNotificationParams.childSerializers;
    String taskId = self.taskId;
    JsonObject meta = self.meta;
    Long pollInterval = self.pollInterval;
    String statusMessage = self.statusMessage;
    output.encodeStringElement(sd, 0, taskId);
    output.encodeSerializableElement(sd, 1, (KSerializer)chld[1].getValue(), self.status);
    // statusMessage is written only when it is non-null or the format asks for default values; the
    // same rule applies to pollInterval and _meta.
    if(output.shouldEncodeElementDefault(sd, 2) || statusMessage != null) {
        output.encodeNullableSerializableElement(sd, 2, StringSerializer.INSTANCE, statusMessage);
    }
    output.encodeStringElement(sd, 3, self.createdAt);
    output.encodeStringElement(sd, 4, self.lastUpdatedAt);
    // ttl is always written, even when null, which matches its non-optional descriptor flag.
    output.encodeNullableSerializableElement(sd, 5, LongSerializer.INSTANCE, self.ttl);
    if(output.shouldEncodeElementDefault(sd, 6) || pollInterval != null) {
        output.encodeNullableSerializableElement(sd, 6, LongSerializer.INSTANCE, pollInterval);
    }
    if(output.shouldEncodeElementDefault(sd, 7) || meta != null) {
        output.encodeNullableSerializableElement(sd, 7, JsonObjectSerializer.INSTANCE, meta);
    }
    output.endStructure(sd);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Registers eight elements, where the boolean marks an element as optional; it is true for
    // statusMessage, pollInterval and _meta.
    PluginSerialDescriptor sdc = new PluginSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.TaskStatusNotificationParams", INSTANCE, 8);
    sdc.addElement("taskId", false);
    sdc.addElement("status", false);
    sdc.addElement("statusMessage", true);
    sdc.addElement("createdAt", false);
    sdc.addElement("lastUpdatedAt", false);
    sdc.addElement("ttl", false);
    sdc.addElement("pollInterval", true);
    sdc.addElement("_meta", true);
    descriptor = sdc;
  }
}
