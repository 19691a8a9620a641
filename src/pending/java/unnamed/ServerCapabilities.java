/*
 * An immutable value that holds six optional server capability entries: three typed capability
 * objects and three JSON objects. It is built from a presence bitmask, and each unset bit forces
 * the matching field to null whatever argument was passed for it. Equality, hashing and the string
 * form all cover the same six fields in the same order, and fields are compared with
 * Objects2.equal.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
@ClassReference
public final class ServerCapabilities {
    public static final ServerCapabilitiesCompanion Companion = new ServerCapabilitiesCompanion();
    public final JsonObject completions;
    public final JsonObject experimental;
    public final JsonObject logging;
    public final PromptsCapability prompts;
    public final ResourcesCapability resources;
    public final ToolsCapability tools;

    static {
        // Touches the capabilities serializer when the class is initialised.
        LazyValue2 lazyValue2 = CapabilitiesSerializer.INSTANCE;
    }

    // Bit n of i tells whether the n-th property was present; absent ones are null.
    public ServerCapabilities(int i, ToolsCapability toolsCapability, ResourcesCapability resourcesCapability, PromptsCapability promptsCapability, JsonObject resourceMeta, JsonObject resourceMeta2, JsonObject resourceMeta3) {
        // For example, i = 5 (bits 1 and 4) keeps tools and prompts and sets the other four fields
        // to null, even if their arguments are non-null. Bits above 32 have no effect.
        if ((i & 1) == 0) {
            this.tools = null;
        } else {
            this.tools = toolsCapability;
        }
        if ((i & 2) == 0) {
            this.resources = null;
        } else {
            this.resources = resourcesCapability;
        }
        if ((i & 4) == 0) {
            this.prompts = null;
        } else {
            this.prompts = promptsCapability;
        }
        if ((i & 8) == 0) {
            this.logging = null;
        } else {
            this.logging = resourceMeta;
        }
        if ((i & 16) == 0) {
            this.completions = null;
        } else {
            this.completions = resourceMeta2;
        }
        if ((i & 32) == 0) {
            this.experimental = null;
        } else {
            this.experimental = resourceMeta3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, and the method returns at the first mismatch.
        if (this == obj) {
            return true;
        }
        // Null and every object that is not a ServerCapabilities compare unequal.
        if (!(obj instanceof ServerCapabilities)) {
            return false;
        }
        ServerCapabilities serverCapabilities = (ServerCapabilities) obj;
        if (!Objects2.equal(this.tools, serverCapabilities.tools)) {
            return false;
        }
        if (!Objects2.equal(this.resources, serverCapabilities.resources)) {
            return false;
        }
        if (!Objects2.equal(this.prompts, serverCapabilities.prompts)) {
            return false;
        }
        if (!Objects2.equal(this.logging, serverCapabilities.logging)) {
            return false;
        }
        if (!Objects2.equal(this.completions, serverCapabilities.completions)) {
            return false;
        }
        return Objects2.equal(this.experimental, serverCapabilities.experimental);
    }

    @Override
    public final int hashCode() {
        ToolsCapability toolsCapability = this.tools;
        int i = 0;
        ResourcesCapability resourcesCapability = this.resources;
        // Hash folds fields in declaration order with multiplier 31, counting null as 0.
        int hashCode = ((toolsCapability == null ? 0 : toolsCapability.hashCode()) * 31) + (resourcesCapability == null ? 0 : resourcesCapability.hashCode());
        PromptsCapability promptsCapability = this.prompts;
        // Worked case: if tools hashes to 1 and every other field is null, the result is 1 × 31^5
        // = 28629151. Larger values wrap on int overflow.
        int hashCode2 = ((hashCode * 31) + (promptsCapability == null ? 0 : promptsCapability.hashCode())) * 31;
        JsonObject resourceMeta = this.logging;
        JsonObject completionsMeta = this.completions;
        // The ResourceMeta fields hash through their content, not through the ResourceMeta object.
        int hashCode3 = (((hashCode2 + (resourceMeta == null ? 0 : resourceMeta.hashCode())) * 31) + (completionsMeta == null ? 0 : completionsMeta.hashCode())) * 31;
        JsonObject resourceMeta2 = this.experimental;
        if (resourceMeta2 != null) {
            i = resourceMeta2.hashCode();
        }
        // Adding the experimental hash last completes the same six-step fold, so equal instances
        // give equal hashes.
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, for example ServerCapabilities(tools=null,
        // resources=null, ...).
        return "ServerCapabilities(tools=" + ((Object) this.tools) + ", resources=" + ((Object) this.resources) + ", prompts=" + ((Object) this.prompts) + ", logging=" + ((Object) this.logging) + ", completions=" + ((Object) this.completions) + ", experimental=" + ((Object) this.experimental) + ")";
    }
}
