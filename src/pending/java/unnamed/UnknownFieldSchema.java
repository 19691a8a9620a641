/*
 * Schema for a message's unknown fields and extensions, built from two helper schemas and a
 * default message. Hashing, equality and serialized size read the GeneratedMessage's unknownFields
 * directly, while merging goes through SchemaUtil. The extension schema is null-checked once in
 * the constructor. The unknown-field-set schema is not checked there; several methods call
 * getClass() on it first, so a null one fails with NullPointerException at that point.
 */
package unnamed;

public final class UnknownFieldSchema implements Schema {
    public final ExtensionSchema extensionSchema;
    public final MessageLite defaultInstance;
    public final UnknownFieldSetSchema unknownFieldSetSchema;

    public UnknownFieldSchema(
        UnknownFieldSetSchema unknownFieldSetSchema,
        ExtensionSchema extensionSchema,
        MessageLite defaultInstance) {
      this.unknownFieldSetSchema = unknownFieldSetSchema;
      extensionSchema.getClass();
      this.extensionSchema = extensionSchema;
      this.defaultInstance = defaultInstance;
    }

    @Override
    public int hashUnknownFields(GeneratedMessage message) {
      unknownFieldSetSchema.getClass();
      // The hash depends only on the unknown field set, so messages with equal unknown fields hash
      // alike whatever their other fields.
      return message.unknownFields.hashCode();
    }

    @Override
    public void mergeUnknownFields(Object target, Object source) {
      SchemaUtil.mergeUnknownFields(unknownFieldSetSchema, target, source);
    }

    @Override
    public void makeImmutable(Object message) {
      unknownFieldSetSchema.getClass();
      UnknownFieldSet unknownFields = ((GeneratedMessage) message).unknownFields;
      // Clearing isMutable freezes the set, and an already frozen set is left as it is.
      if (unknownFields.isMutable) {
        unknownFields.isMutable = false;
      }
      extensionSchema.getClass();
      GeneralUtil.checkNotNullAndWarn(message);
      throw null;
    }

    @Override
    public void writeTo(Object message, ObjectHolder writer) {
      extensionSchema.getClass();
      GeneralUtil.checkNotNullAndWarn(message);
      throw null;
    }

    @Override
    public void mergeFrom(
        Object message, CodedInput input, ExtensionRegistry extensionRegistry) {
      unknownFieldSetSchema.getClass();
      UnknownFieldSetSchema.clear(message);

      extensionSchema.getClass();
      message.getClass();

      throw new ClassCastException();
    }

    @Override
    public int getSerializedSize(GeneratedMessage message) {
      unknownFieldSetSchema.getClass();
      UnknownFieldSet unknownFieldSet = message.unknownFields;
      int bytes = unknownFieldSet.cachedSize;
      // -1 means not yet computed; any other value, including 0 for an empty set, is returned as
      // it is.
      if (bytes != -1) {
        return bytes;
      }
      bytes = 0;
      for (int i = 0; i < unknownFieldSet.count; i++) {
        // The low three bits of a protobuf tag hold the wire type, so the shift leaves the field
        // number: tag 802 gives 802 >>> 3 = 100.
        int fieldNumber = unknownFieldSet.tags[i] >>> 3;
        // Each entry is sized as a message-set item: start and end group tags for field 1, a field
        // 2 tag with the field number as a varint, and field 3 holding value as length-delimited
        // bytes. For field number 100 the fixed part is 1 + 1 + 1 + 1 = 4 bytes.
        FieldValue value = (FieldValue) unknownFieldSet.values[i];
        // Add the group wrapper and the non-group content.
        bytes +=
            (CodedSizes.computeTagSize(1) * 2
                + CodedSizes.computeTagSize(2)
                + CodedSizes.computeUInt32SizeNoTag(fieldNumber))
            + CodedSizes.computeBytesSize(3, value);
      }
      // Later calls return this stored total without walking the entries again.
      unknownFieldSet.cachedSize = bytes;
      return bytes;
    }

    @Override
    public boolean isInitialized(Object message) {
      extensionSchema.getClass();
      GeneralUtil.checkNotNullAndWarn(message);
      throw null;
    }

    @Override
    public boolean unknownFieldsEqual(GeneratedMessage first, GeneratedMessage second) {
      unknownFieldSetSchema.getClass();
      // Only the unknown field sets are compared; the extension schema is not consulted.
      if (!first.unknownFields.equals(second.unknownFields)) {
        return false;
      }
      return true;
    }

  /**
   * Creates a new instance of the message type for this schema.
   */
  @Override
  public GeneratedMessage newInstance() {
    return !(defaultInstance instanceof GeneratedMessage) ?
            ((MessageBuilder) ((GeneratedMessage) defaultInstance).dynamicMethod(5)).buildPartial() :
            ((GeneratedMessage) defaultInstance).newInstance();
  }
}
