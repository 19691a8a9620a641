/*
 * Sizes a key/value pair by field kind in protocol buffer form. The constructor bundles the key
 * kind and value kind into an ImeHelper, and computePairSize reads its first and second members to
 * choose, for each side, a tag size and a payload size, then sums all four. The two switches apply
 * one rule to both sides, so a change to one must be mirrored in the other.
 */
package unnamed;

public final class MapEntrySizer {

    public final ImeHelper fieldCodec;

    public MapEntrySizer(FieldKind keyType, FieldKind valueType, EntryDefaults extra) {
        fieldCodec = new ImeHelper(keyType, valueType, extra, 18);

    }

    // Serialized size of a map entry: the key as field 1 and the value as field 2.
    public static int computePairSize(ImeHelper fieldCodec, Object key, Object value) {
        int keySize;
        int keyTotal;
        int protoFlags = ProtoConstants.flags;
        
        int keyTag = 1;

        // A group field is framed by a start tag and an end tag, so its tag cost is counted twice.
        keyTag = CodedSizes.tagSize(keyTag);
        if (((FieldKind) fieldCodec.first) == FieldKind.GROUP) {

            keyTag *= 2;
        }

        // Each cast doubles as a type check: a key of the wrong boxed type throws
        // ClassCastException and a null key throws NullPointerException, before any size is taken.
        switch (((FieldKind) fieldCodec.first).ordinal()) {
            case 0: {
                ((Double) key).getClass();
                // Fixed-width kinds ignore the value and use a constant: 8 bytes for ordinals 0, 5
                // and 15, 4 bytes for 1, 6 and 14, and 1 byte for 7.
                keySize = 8;
                break;
            }
            case 1: {
                ((Float) key).getClass();
                keySize = 4;
                break;
            }
            case 2:
            case 3: {

                // Ordinals 2 and 3 size the long directly as a 64-bit varint.
                keySize = CodedSizes.varint64Size((long) key);
                break;
            }

            case 4: {
                // The int is widened to long with sign extension before sizing, so a negative
                // value is sized as a 64-bit varint of its sign-extended form; ordinal 13 does the
                // same.
                keySize = CodedSizes.varint64Size((int) key);
                break;
            }
            case 5:
            case 15: {
                ((Long) key).getClass();
                keySize = 8;
                break;
            }

            case 6:
            case 14: {
                ((Integer) key).getClass();
                keySize = 4;
                break;
            }
            case 7: {
                ((Boolean) key).getClass();
                keySize = 1;
                break;
            }
            case 8: {
                // Text keys may already be encoded as a ByteSequence, sized as its byte count plus
                // a varint length prefix; a plain String is left to stringSize.
                if (key instanceof ByteSequence) {
                    int length = ((ByteSequence) key).size();
                    keySize = length + CodedSizes.varint32Size(length);
                    break;


                } else {
                    String str = (String) key;
                    keySize = CodedSizes.stringSize(str);
                    break;


                }


            }

            case 9: {
                SerializableMessage message = (SerializableMessage) (MessageBase) key;
                // Ordinal 9 counts the message size alone, with no length prefix.
                keySize = message.computeSize(null);
                break;
            }

            case 10: {
                SerializableMessage message = (SerializableMessage) (MessageBase) key;
                // Ordinal 10 adds a varint length prefix to the message size.
                int length = message.computeSize(null);
                int lenTag = CodedSizes.varint32Size(length);
                keySize = length + lenTag;
                break;
            }
            case 11: {
                // Byte keys accept either a ByteSequence or a raw byte array, each sized as length
                // plus its varint prefix; an empty array costs just the prefix.
                if (key instanceof ByteSequence) {
                    int length = ((ByteSequence) key).size();
                    int lenTag = CodedSizes.varint32Size(length);
                    keySize = length + lenTag;
                    break;

                } else {
                    byte[] arr = (byte[]) key;
                    int length = arr.length;
                    int lenTag = CodedSizes.varint32Size(length);
                    keySize = length + lenTag;

                    break;
                }


            }

            case 12: {
                int val = (int) key;
                // Ordinal 12 sizes the int as a 32-bit varint, so it is not sign-extended like
                // ordinals 4 and 13.
                keySize = CodedSizes.varint32Size(val);
                break;
            }

            case 13: {
                int val = (int) key;
                keySize = CodedSizes.varint64Size(val);
                break;
            }

            case 16: {
                int val = (int) key;
                // ZigZag mapping moves the sign into bit 0 so small magnitudes stay short: -1
                // gives (-2) ^ (-1) = 1, 1 gives 2 ^ 0 = 2, and -2 gives (-4) ^ (-1) = 3.
                val = val << 1 ^ val >> 31;
                keySize = CodedSizes.varint32Size(val);
                break;
            }
            case 17: {
                long val = (long) key;
                // Same mapping on 64 bits, shifting the sign right by 63.
                val = val << 1 ^ val >> 63;
                keySize = CodedSizes.varint64Size(val);
                break;
            }
            default:
                // Reached only for an ordinal outside 0 to 17.
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");

        }
        keyTotal = keySize + keyTag;

        int valueTag;

        valueTag = 2;
        valueTag = CodedSizes.tagSize(valueTag);
        // The value side repeats the key rules, with field number 2 for its tag.
        if (((FieldKind) fieldCodec.second) == FieldKind.GROUP) {

            valueTag *= 2;
        }
        int valueSize;

        switch (((FieldKind) fieldCodec.second).ordinal()) {
            case 0: {
                ((Double) value).getClass();
                valueSize = 8;
                break;
            }
            case 1: {
                ((Float) value).getClass();
                valueSize = 4;
                break;
            }

            case 2:
            case 3: {
                long val = (long) value;
                valueSize = CodedSizes.varint64Size(val);
                break;
            }

            case 4: {
                int val = (int) value;
                valueSize = CodedSizes.varint64Size(val);
                break;
            }

            case 5:
            case 15: {
                ((Long) value).getClass();
                valueSize = 8;
                break;
            }

            case 6:
            case 14: {
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            }
            case 7: {
                ((Boolean) value).getClass();
                valueSize = 1;
                break;
            }
            case 8: {
                if (value instanceof ByteSequence) {
                    int length = ((ByteSequence) value).size();
                    int lenTag = CodedSizes.varint32Size(length);
                    valueSize = length + lenTag;
                } else {
                    String object = (String) value;
                    valueSize = CodedSizes.stringSize(object);
                }

                break;
            }
            case 9: {
                SerializableMessage message = (SerializableMessage) (MessageBase) value;
                valueSize = message.computeSize(null);
                break;
            }

            case 10: {
                SerializableMessage message = (SerializableMessage) (MessageBase) value;
                int length = message.computeSize(null);
                int lenTag = CodedSizes.varint32Size(length);
                valueSize = length + lenTag;
                break;
            }

            case 11: {
                if (value instanceof ByteSequence) {

                    int length = ((ByteSequence) value).size();
                    int lenTag = CodedSizes.varint32Size(length);
                    valueSize = length + lenTag;
                    break;
                } else {
                    byte[] arr = (byte[]) value;
                    int length = arr.length;
                    int lenTag = CodedSizes.varint32Size(length);
                    valueSize = length + lenTag;
                    break;


                }
            }
            case 12: {
                int val = (int) value;
                valueSize = CodedSizes.varint32Size(val);
                break;
            }
            case 13: {
                int val = (int) value;
                valueSize = CodedSizes.varint64Size(val);
                break;
            }

            case 16: {
                int val = (int) value;
                val = val << 1 ^ val >> 31;
                valueSize = CodedSizes.varint32Size(val);
                break;
            }
            case 17: {
                long val = (long) value;
                val = val << 1 ^ val >> 63;
                valueSize = CodedSizes.varint64Size(val);
                break;
            }
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");

        }

        // Total is key tag, key payload, value tag and value payload; no outer tag or length for
        // the entry itself is included.
        return keyTotal + valueTag + valueSize;


    }
}
