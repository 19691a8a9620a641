/*
 * Builds many singleton behaviours from one class, each marked by an int kind and exposed through
 * static constants. The kind only matters in install, which hooks an interceptor into a client
 * pipeline, and in toString; the other interface methods return constants or delegate without
 * reading kind. Static helpers build inset sets and read or write a preference map in its protobuf
 * form. readPreferences turns each value case into a typed entry, and writePreferences maps each
 * value's runtime type back to a value case.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import androidx.compose.ui.unit.LayoutDirection;

public final class ResponseRecord implements OffsetCalculator, PhaseFactory, CoroutineKey, LayoutInfo, DensityScope2, SubcomposeStateHolder, ClientPlugin, CharTransformation, LineLimitPolicy {
    /**
     * The instances differ only in kind. Kinds 11, 13 and 17 have no constant here.
     */
    public static final ResponseRecord INSTANCE_MODE_1 = new ResponseRecord(1);
    public static final ResponseRecord AFTER_RENDER_PLUGIN = new ResponseRecord(2);
    public static final ResponseRecord INSTANCE_MODE_3 = new ResponseRecord(3);
    public static final ResponseRecord INSTANCE_MODE_4 = new ResponseRecord(4);
    public static final ResponseRecord INSTANCE_MODE_5 = new ResponseRecord(5);
    public static final ResponseRecord INSTANCE_MODE_6 = new ResponseRecord(6);
    public static final ResponseRecord INSTANCE_MODE_7 = new ResponseRecord(7);
    public static final ResponseRecord INSTANCE_MODE_8 = new ResponseRecord(8);
    public static final ResponseRecord INSTANCE_MODE_9 = new ResponseRecord(9);
    public static final LayoutDirection DefaultLayoutDirection = LayoutDirection.Ltr;
    /**
     * currentDensity returns this object, with both of its factors set to 1.0.
     */
    public static final SimpleDensity UnitScale = new SimpleDensity(1.0F, 1.0F);
    public static final ResponseRecord INSTANCE_MODE_10 = new ResponseRecord(10);
    /**
     * All four sides are NaN, so any comparison against these bounds with == is false; checks must
     * use isNaN.
     */
    public static final Bounds UNSPECIFIED_BOUNDS = new Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final ResponseRecord INSTANCE_MODE_12 = new ResponseRecord(12);
    public static final ResponseRecord INSTANCE_MODE_14 = new ResponseRecord(14);
    public static final ResponseRecord INSTANCE_MODE_15 = new ResponseRecord(15);
    public static final ResponseRecord INSTANCE_MODE_16 = new ResponseRecord(16);
    public static final ResponseRecord BEFORE_RECEIVE_PLUGIN = new ResponseRecord(18);
    public static final ResponseRecord RENDER_PLUGIN = new ResponseRecord(19);
    public static final ResponseRecord REQUEST_PLUGIN = new ResponseRecord(20);
    public static final ResponseRecord INSTANCE_MODE_21 = new ResponseRecord(21);
    public static final ResponseRecord RESPONSE_PLUGIN = new ResponseRecord(22);
    public static final ResponseRecord SINGLE_LINE_CODEPOINT_TRANSFORMATION = new ResponseRecord(23);
    public static final ResponseRecord INSTANCE_MODE_24 = new ResponseRecord(24);
    public static final ResponseRecord SINGLE_LINE_LIMITS = new ResponseRecord(25);
    public static final ResponseRecord INSTANCE_MODE_26 = new ResponseRecord(26);
    public static final ResponseRecord INSTANCE_MODE_27 = new ResponseRecord(27);
    public static final InstructionHelpers0 INSTRUCTION_HELPERS = new InstructionHelpers0();
    /**
     * Chooses the branch in install and the name in toString; every other method ignores it.
     */
    public final int kind;

    public ResponseRecord(int i) {
        this.kind = i;
    }

    // Bit 0 of the mask selects the default first insets.
    public static InsetsPair insetsPair(Insets insets, int mask) {
        // For example, mask 3 has bit 0 set and ignores insets, while mask 2 leaves bit 0 clear
        // and keeps them. The second insets are always a new 6, 0, 6, 0 object.
        Insets first = (mask & 1) != 0 ? InsetDefaults.insets(8.0F, 0.0F, 9) : insets;
        Insets second = new Insets(6.0F, 0.0F, 6.0F, 0.0F);
        return new InsetsPair(first, second);
    }

    /**
     * The argument is never read. The first pair keeps the InsetDefaults.insets(0, 0, 14) it is
     * given because mask 2 leaves bit 0 clear; the other two pairs pass null with mask 3, so the
     * default replaces the null.
     */
    public static wd1 defaultInsetsSet(int i) {
        Insets outer = new Insets(16.0F, 16.0F, 16.0F, 16.0F);
        Insets inner = new Insets(0.0F, 0.0F, 0.0F, 0.0F);
        InsetsPair firstPair = insetsPair(InsetDefaults.insets(0.0F, 0.0F, 14), 2);
        InsetsPair secondPair = insetsPair(null, 3);
        InsetsPair thirdPair = insetsPair(null, 3);
        return new wd1(outer, inner, firstPair, secondPair, thirdPair);
    }

    /**
     * Parses the stream as a PreferenceMapProto and copies each entry into a working PreferenceMap
     * according to its value case. The result is a new PreferenceMap built over a LinkedHashMap
     * copy, so it keeps insertion order and does not share the working map.
     */
    public static PreferenceMap readPreferences(FileInputStream stream) {
        try {
            PreferenceMapProto proto;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                proto = PreferenceMapProto.parseFrom(stream);
            } catch (ProtoParseException e) {
                // A protobuf parse failure surfaces as CorruptedDataException with the parse error
                // as its cause.
                throw new CorruptedDataException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            PreferenceMap preferences = new PreferenceMap(false);
            PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
            preferences.checkNotFrozen();
            if (pairsCopy.length > 0) {
                PreferencePair firstPair = pairsCopy[0];
                throw null;
            }
            Map map = proto.getPreferencesMap();
            // Throws NullPointerException if the parsed message yields a null map; the same check
            // is applied to each key and value below.
            map.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                PreferenceValue value = (PreferenceValue) entry.getValue();
                key.getClass();
                value.getClass();
                int valueCase = value.getValueCase();
                // A value case of 0 becomes -1 and is reported as a null case. Any other case is
                // remapped through ValueCaseTable.caseIndices; index 9 means the value was not
                // set, and indexes 1 to 8 pick the getter used.
                switch (valueCase == 0 ? -1 : ValueCaseTable.caseIndices[EnumOrdinals.ordinalOf(valueCase)]) {
                    case -1:
                        throw new CorruptedDataException("Value case is null.", null);
                    case 1:
                        preferences.set(new PreferenceKey(key), value.getBoolean());
                        continue;
                    case 2:
                        preferences.set(new PreferenceKey(key), value.getFloat());
                        continue;
                    case 3:
                        preferences.set(new PreferenceKey(key), value.getDouble());
                        continue;
                    case 4:
                        preferences.set(new PreferenceKey(key), value.getInteger());
                        continue;
                    case 5:
                        preferences.set(new PreferenceKey(key), value.getLong());
                        continue;
                    case 6:
                        preferences.set(new PreferenceKey(key), value.getString());
                        continue;
                    case 7:
                        {
                            PreferenceKey prefKey = new PreferenceKey(key);
                            ProtoStringList strings = value.getStringSet().getStrings();
                            strings.getClass();
                            preferences.set(prefKey, CollectionsKt.W0(strings));
                            continue;
                        }
                    case 8:
                        {
                            PreferenceKey prefKey = new PreferenceKey(key);
                            ByteBlock bytes = value.getBytes();
                            int size = bytes.size();
                            byte[] data;
                            // An empty payload reuses the shared empty array. Otherwise a new
                            // array of exactly size bytes is filled by copyTo.
                            if (size == 0) {
                                data = ProtoInternal.EMPTY_BYTE_ARRAY;
                            } else {
                                data = new byte[size];
                                bytes.copyTo(size, data);
                            }
                            preferences.set(prefKey, data);
                            continue;
                        }
                    case 9:
                        throw new CorruptedDataException("Value not set.", null);
                    default:
                        // Any index other than -1 through 9 ends in Assertions.throwNoWhenBranch.
                        Assertions.throwNoWhenBranch();
                        return null;
                }
            }
            Map entries = preferences.asMap();
            LinkedHashMap entriesCopy = new LinkedHashMap<>(entries);
            return new PreferenceMap(entriesCopy, true);
        } catch (Throwable undeclared$) {
            // Checked exceptions from parsing or reading the stream reach the caller unchanged,
            // without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Maps each entry to a PreferenceValue by testing its runtime type in a fixed order: Boolean,
     * Float, Double, Integer, Long, String, Set, then byte[]. It then writes the whole message to
     * sink. Any other type ends in throwIllegalState, naming the class; a null value fails on
     * value.getClass() with a NullPointerException.
     */
    public static void writePreferences(Object o, OutputSink sink) {
        Map map = ((PreferenceMap) o).asMap();
        ProtoBuilder builder = PreferenceMapProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            PreferenceKey key = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String name = key.name;
            PreferenceValue prefValue;
            if (value instanceof Boolean) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                boolean booleanValue = (Boolean) value;
                // Every direct write to a builder's instance field, here and in each branch below,
                // comes right after its copyOnWrite call.
                valueBuilder.copyOnWrite();
                PreferenceValue.setBoolean((PreferenceValue) valueBuilder.instance, booleanValue);
                prefValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Float) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.copyOnWrite();
                PreferenceValue.setFloat((PreferenceValue) valueBuilder.instance, floatValue);
                prefValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Double) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.copyOnWrite();
                PreferenceValue.setDouble((PreferenceValue) valueBuilder.instance, doubleValue);
                prefValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Integer) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.copyOnWrite();
                PreferenceValue.setInteger((PreferenceValue) valueBuilder.instance, intValue);
                prefValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Long) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.copyOnWrite();
                PreferenceValue.setLong((PreferenceValue) valueBuilder.instance, longValue);
                prefValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof String) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                String stringValue = (String) value;
                valueBuilder.copyOnWrite();
                PreferenceValue.setString((PreferenceValue) valueBuilder.instance, stringValue);
                prefValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Set) {
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                ProtoBuilder setBuilder = StringSetProto.newBuilder();
                Iterable iterable = (Iterable) (Set) value;
                setBuilder.copyOnWrite();
                StringSetProto.addAllStrings((StringSetProto) setBuilder.instance, iterable);
                valueBuilder.copyOnWrite();
                PreferenceValue.setStringSet((PreferenceValue) valueBuilder.instance, (StringSetProto) setBuilder.build());
                prefValue = (PreferenceValue) valueBuilder.build();
            } else {
                if (!(value instanceof byte[])) {
                    PdfErrorHelper.throwIllegalState("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                ProtoBuilder valueBuilder = PreferenceValue.newBuilder();
                byte[] bytes = (byte[]) value;
                // The bytes are wrapped through ByteBlock.copyFrom over the full range 0 to
                // bytes.length.
                ByteBlock block = ByteBlock.copyFrom(bytes, 0, bytes.length);
                valueBuilder.copyOnWrite();
                PreferenceValue.setBytes((PreferenceValue) valueBuilder.instance, block);
                prefValue = (PreferenceValue) valueBuilder.build();
            }
            builder.getClass();
            builder.copyOnWrite();
            // The key is the plain name string, so a later entry with the same name replaces an
            // earlier one in the proto map.
            PreferenceMapProto.getMutablePreferences((PreferenceMapProto) builder.instance).put(name, prefValue);
        }
        ProtoMessage message = (PreferenceMapProto) builder.build();
        int serializedSize = message.getSerializedSize(null);
        Logger logger = CodedOutput.LOGGER;
        // The buffer is capped at 4096 bytes: a 10,000-byte message gets a 4096-byte buffer, and a
        // 300-byte message gets 300.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        CodedOutput output = new CodedOutput(sink, bufferSize);
        message.writeTo(output);
        // Flushes only when bytes are still in the buffer; an empty buffer skips the call.
        if (output.position > 0) {
            output.flush();
        }
    }

    @Override
    public void selectSlotsToRetain(SlotIdSet slotIds) {
        // Clearing the set means no slot is retained.
        slotIds.clear();
    }

    @Override
    public DensityInfo currentDensity() {
        return UnitScale;
    }

    @Override
    public long offsetFor(float f) {
        // Returns 0 for every input, as threshold, target, valueFor and valueBetween do.
        return 0L;
    }

    // Two packed Float.NaN halves, i.e. an unspecified size.
    @Override
    public long packedSize() {
        return 9205357640488583168L;
    }

    @Override
    public float threshold() {
        return 0.0F;
    }

    @Override
    public float target(float f, float f1) {
        return 0.0F;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DefaultLayoutDirection;
    }

    @Override
    public xx2 create(String name) {
        // Each call makes a new DebugLogger holding the given name and the value 2.
        return new DebugLogger(name, 2);
    }

    @Override
    public boolean canReuse(Object obj, Object obj2) {
        // Always false, so no pair of values is treated as reusable.
        return false;
    }

    @Override
    public long boundaryAt(TextLayoutInfo textLayoutInfo, int i) {
        // Delegates to the word boundary lookup of the layout's paragraphs at offset i.
        return textLayoutInfo.paragraphs.wordBoundary(i);
    }

    /**
     * Casts the node to the type its branch expects, so a node of another type fails with
     * ClassCastException. Kind 2 adds an AfterRender phase after the render phase of the send
     * pipeline. Kind 18 adds BeforeReceive ahead of the receive phase. Kinds 19, 20 and 22
     * intercept existing render, request and response phases. Any other kind hooks a
     * ResultCallback onto the state phase.
     */
    @Override
    public void install(ClientConfig2 clientConfig2, SizedBaseNode sizedBaseNode) {
        try {
            switch (this.kind) {
                case 2:
                    {
                        TriFunction triFunction = (TriFunction) sizedBaseNode;
                        clientConfig2.getClass();
                        DebugLogger afterRender = new DebugLogger("AfterRender", 3);
                        PhasePipeline pipeline = clientConfig2.sendPipeline;
                        pipeline.insertPhaseAfter(Phases.renderPhase, afterRender);
                        pipeline.intercept(afterRender, new AfterRenderInterceptor(triFunction, null, 0));
                        return;
                    }
                case 18:
                    {
                        TriFunction triFunction2 = (TriFunction) sizedBaseNode;
                        clientConfig2.getClass();
                        DebugLogger debugLogger = new DebugLogger("BeforeReceive", 3);
                        PhasePipeline pipeline = clientConfig2.receivePipeline;
                        DebugLogger debugLogger2 = Phases.receivePhase;
                        pipeline.getClass();
                        debugLogger2.getClass();
                        // The phase is added only once, so installing again just adds another
                        // interceptor to the existing phase.
                        if (!pipeline.hasPhase(debugLogger)) {
                            int phaseIndex = pipeline.indexOfPhase(debugLogger2);
                            // The anchor phase must already be registered, or a CodedException
                            // naming it is thrown.
                            if (phaseIndex == -1) {
                                throw new CodedException("Phase " + debugLogger2 + " was not registered for this pipeline", 2);
                            }
                            // Inserting at the anchor's own index moves the anchor down one place.
                            // If the receive phase sat at index 2, BeforeReceive takes index 2 and
                            // the receive phase moves to 3.
                            pipeline.phases.add(phaseIndex, new PhaseEntry(debugLogger, new PhaseRelation()));
                        }
                        pipeline.intercept(debugLogger, new PhaseInterceptor(triFunction2, null, 1));
                        return;
                    }
                case 19:
                    {
                        TriFunction triFunction = (TriFunction) sizedBaseNode;
                        clientConfig2.getClass();
                        clientConfig2.sendPipeline.intercept(Phases.renderPhase, new RenderInterceptor(triFunction, null, 1));
                        return;
                    }
                case 20:
                    {
                        TriFunction triFunction3 = (TriFunction) sizedBaseNode;
                        clientConfig2.getClass();
                        clientConfig2.requestPipeline.intercept(Phases.requestPhase, new PhaseInterceptor(triFunction3, null, 5));
                        return;
                    }
                case 22:
                    {
                        TriFunction triFunction4 = (TriFunction) sizedBaseNode;
                        clientConfig2.getClass();
                        clientConfig2.responsePipeline.intercept(Phases.responsePhase, new PhaseInterceptor(triFunction4, null, 6));
                        return;
                    }
                default:
                    {
                        ResultCallback resultCallback = (ResultCallback) sizedBaseNode;
                        clientConfig2.getClass();
                        clientConfig2.sendPipeline.intercept(Phases.statePhase, new CallbackInterceptor(resultCallback, null, 5));
                        return;
                    }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public float valueFor(float f, long j) {
        return 0.0F;
    }

    @Override
    public float valueBetween(float f, float f1, long j) {
        return 0.0F;
    }

    @Override
    public String toString() {
        // Kinds 23 and 25 report fixed names; all other kinds fall back to Object.toString.
        switch (this.kind) {
            case 23:
                return "SingleLineCodepointTransformation";
            case 25:
                return "TextFieldLineLimits.SingleLine";
            default:
                return super.toString();
        }
    }

    /**
     * Always throws its argument. T is inferred as an unchecked type at the call site, so checked
     * exceptions escape without being declared, and the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
