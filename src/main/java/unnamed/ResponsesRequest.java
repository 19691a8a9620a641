/*
 * Request body that carries a model, input items and optional settings for instructions, sampling,
 * reasoning, tools and storage, streaming by default. One constructor serves the serializer: it
 * checks a presence bitmask and fills any absent field with its default. The mask constructor lets
 * callers name, by bit, which arguments to replace with defaults, and the six-argument form
 * delegates to it. List elements use serializers that childSerializers builds on first use. The
 * class serializer is ResponsesRequestSerializer.INSTANCE, reached through Companion or through
 * the static serializer().
 */
package unnamed;

import java.util.List;

@ClassReference
public final class ResponsesRequest {
    public static final Companion Companion = new Companion();

    /** The request serializer as the request functions name it (RequestCoroutine.kt). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ResponsesRequest> serializer() {
        // The cast narrows the raw KSerializer returned by Companion to the typed form, and the
        // object stays the same shared instance.
        return (kotlinx.serialization.KSerializer<ResponsesRequest>) Companion.serializer();
    }
    /**
     * The array is indexed by element position. Only the list elements input (1), tools (8) and
     * contextManagement (10) have entries, and the other slots are null because those serializers
     * are not taken from here.
     */
    public static final LazyValue[] childSerializers;
    public final String model;
    public final List input;
    public final boolean stream;
    public final String instructions;
    public final Integer maxOutputTokens;
    public final Float temperature;
    public final Float topP;
    public final ReasoningConfig reasoning;
    public final List tools;
    public final ToolChoice toolChoice;
    public final List contextManagement;
    public final Boolean store;

    static {
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Each list serializer is created on first use rather than when the class loads.
        childSerializers = new LazyValue[]{null, Lazies.lazy(lazyMode, new SerializerFactory(9)), null, null, null, null, null, null, Lazies.lazy(lazyMode, new SerializerFactory(10)), null, Lazies.lazy(lazyMode, new SerializerFactory(11)), null};
    }

    // Bit n of i is set when the field at index n was present in the decoded input.
    public ResponsesRequest(int i, String str, List list, boolean z, String str2, Integer num, Float f, Float f2, ReasoningConfig reasoning, List list2, ToolChoice toolChoice, List list3, Boolean bool) {
        // Bits 1 (model) and 2 (input) are required. For example, with i = 5, i & 3 is 1, so the
        // missing-field exception is raised with the descriptor to identify the absent element.
        if (3 != (i & 3)) {
            CoroutineUtils.throwMissingFieldException(i, 3, ResponsesRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.model = str;
        this.input = list;
        // An absent stream element defaults to true, so a decoded request streams unless the input
        // says otherwise.
        if ((i & 4) == 0) {
            this.stream = true;
        } else {
            this.stream = z;
        }
        // Each later optional element falls back to null when its bit, from 8 through 2048, is
        // unset, whatever value was passed.
        if ((i & 8) == 0) {
            this.instructions = null;
        } else {
            this.instructions = str2;
        }
        if ((i & 16) == 0) {
            this.maxOutputTokens = null;
        } else {
            this.maxOutputTokens = num;
        }
        if ((i & 32) == 0) {
            this.temperature = null;
        } else {
            this.temperature = f;
        }
        if ((i & 64) == 0) {
            this.topP = null;
        } else {
            this.topP = f2;
        }
        if ((i & 128) == 0) {
            this.reasoning = null;
        } else {
            this.reasoning = reasoning;
        }
        if ((i & 256) == 0) {
            this.tools = null;
        } else {
            this.tools = list2;
        }
        if ((i & 512) == 0) {
            this.toolChoice = null;
        } else {
            this.toolChoice = toolChoice;
        }
        if ((i & 1024) == 0) {
            this.contextManagement = null;
        } else {
            this.contextManagement = list3;
        }
        if ((i & 2048) == 0) {
            this.store = null;
        } else {
            this.store = bool;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponsesRequest)) {
            return false;
        }
        ResponsesRequest responsesRequest = (ResponsesRequest) obj;
        // All twelve fields take part, and stream is compared by value.
        return Objects2.equal(this.model, responsesRequest.model) && Objects2.equal(this.input, responsesRequest.input) && this.stream == responsesRequest.stream && Objects2.equal(this.instructions, responsesRequest.instructions) && Objects2.equal(this.maxOutputTokens, responsesRequest.maxOutputTokens) && Objects2.equal(this.temperature, responsesRequest.temperature) && Objects2.equal(this.topP, responsesRequest.topP) && Objects2.equal(this.reasoning, responsesRequest.reasoning) && Objects2.equal(this.tools, responsesRequest.tools) && Objects2.equal(this.toolChoice, responsesRequest.toolChoice) && Objects2.equal(this.contextManagement, responsesRequest.contextManagement) && Objects2.equal(this.store, responsesRequest.store);
    }

    public final int hashCode() {
        // model, input and stream are folded through the HashBuilder helpers; each nullable field
        // after them adds 0 when null, and every step is multiplied by 31.
        int hashBoolean = HashBuilder.hashBoolean(HashBuilder.hashList(this.model.hashCode() * 31, 31, this.input), 31, this.stream);
        String str = this.instructions;
        int hashCode = (hashBoolean + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.maxOutputTokens;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Float f = this.temperature;
        int hashCode3 = (hashCode2 + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.topP;
        int hashCode4 = (hashCode3 + (f2 == null ? 0 : f2.hashCode())) * 31;
        ReasoningConfig reasoning = this.reasoning;
        int hashCode5 = (hashCode4 + (reasoning == null ? 0 : reasoning.hashCode())) * 31;
        List list = this.tools;
        int hashCode6 = (hashCode5 + (list == null ? 0 : list.hashCode())) * 31;
        ToolChoice toolChoice = this.toolChoice;
        int hashCode7 = (hashCode6 + (toolChoice == null ? 0 : toolChoice.hashCode())) * 31;
        List list2 = this.contextManagement;
        int hashCode8 = (hashCode7 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.store;
        return hashCode8 + (bool != null ? bool.hashCode() : 0);
    }

    public final String toString() {
        // Plain concatenation prints null fields as null and prints lists through their own
        // toString.
        return "ResponsesRequest(model=" + this.model + ", input=" + this.input + ", stream=" + this.stream + ", instructions=" + this.instructions + ", maxOutputTokens=" + this.maxOutputTokens + ", temperature=" + this.temperature + ", topP=" + this.topP + ", reasoning=" + this.reasoning + ", tools=" + this.tools + ", toolChoice=" + this.toolChoice + ", contextManagement=" + this.contextManagement + ", store=" + this.store + ")";
    }

    /**
     * Bits 16 through 2048 of i replace maxOutputTokens through store with null whatever was
     * passed. stream is always true, while model, input and instructions are taken as given, and
     * model must be non-null. For example, i = 256 | 512 drops tools and toolChoice.
     */
    public ResponsesRequest(String str, List list, String str2, Integer num, Float f, Float f2, ReasoningConfig reasoning, List list2, ToolChoice toolChoice, List list3, Boolean bool, int i) {
        str.getClass();
        Integer num2 = (i & 16) != 0 ? null : num;
        Float f3 = (i & 32) != 0 ? null : f;
        Float f4 = (i & 64) != 0 ? null : f2;
        ReasoningConfig reasoning2 = (i & 128) != 0 ? null : reasoning;
        List list4 = (i & 256) != 0 ? null : list2;
        ToolChoice toolChoice2 = (i & 512) != 0 ? null : toolChoice;
        List list5 = (i & 1024) != 0 ? null : list3;
        Boolean bool2 = (i & 2048) != 0 ? null : bool;
        this.model = str;
        this.input = list;
        this.stream = true;
        this.instructions = str2;
        this.maxOutputTokens = num2;
        this.temperature = f3;
        this.topP = f4;
        this.reasoning = reasoning2;
        this.tools = list4;
        this.toolChoice = toolChoice2;
        this.contextManagement = list5;
        this.store = bool2;
    }

    /**
     * The chat request builder's form (RequestPairBuilder.buildResponsesRequest): model, input,
     * instructions, sampling and reasoning; the rest take their defaults (streamed, no output limit,
     * tools, context management or store flag).
     */
    public ResponsesRequest(String model, List input, String instructions, Float temperature, Float topP, ReasoningConfig reasoning) {
        // Mask 0 keeps every argument as passed, so the null arguments themselves supply the
        // values that are left out.
        this(model, input, instructions, null, temperature, topP, reasoning, null, null, null, null, 0);
    }

    /**
     * Companion: hands out the request serializer.
     */
    public static final class Companion {
        /**
         * Returns the shared ResponsesRequestSerializer instance instead of creating one on each
         * call.
         */
        public final kotlinx.serialization.KSerializer serializer() {
            return ResponsesRequestSerializer.INSTANCE;
        }
    }
}
