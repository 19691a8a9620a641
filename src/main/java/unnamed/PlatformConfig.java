/*
 * Holds the immutable settings of one API platform: endpoint, token, model, sampling values,
 * system prompt, stream and reasoning flags, timeout, model-refresh status and context strategy.
 * The full constructor takes every value. The short constructor fills in a new random uid and
 * fixed defaults. copy$default, reached through copy, builds a changed copy field by field under a
 * bit mask. In both masked paths, a set bit picks the fallback and a clear bit picks the passed
 * argument. equals, hashCode and toString cover every field except editable, which always equals
 * enabled.
 */
package unnamed;

import java.util.UUID;

public final class PlatformConfig {
    public final String apiUrl;
    public final boolean enabled;
    /** Whether the settings rows edit this platform (ComposeLambda5 14 reads it): taken as an enabled platform. */
    public final boolean editable;
    public final ActionKind compatibleType;
    public final String contextStrategy;
    public final int id;
    public final String model;
    public final String modelRefreshError;
    public final Long modelRefreshedAt;
    public final String modelRefreshStatus;
    public final String name;
    public final boolean reasoning;
    public final boolean stream;
    public final String systemPrompt;
    public final String token;
    public final int timeout;
    public final Float temperature;
    public final Float topP;
    public final String uid;

    public PlatformConfig(int id, String uid, String name, ActionKind compatibleType, boolean enabled, String apiUrl, String token, String model, Float temperature, Float topP, String systemPrompt, boolean stream, boolean reasoning, int timeout, String modelRefreshStatus, String modelRefreshError, Long modelRefreshedAt, String contextStrategy) {
        // getClass() throws NullPointerException on a null receiver, so these seven values must be
        // non-null. token, temperature, topP, systemPrompt, modelRefreshError and modelRefreshedAt
        // may be null.
        uid.getClass();
        name.getClass();
        compatibleType.getClass();
        apiUrl.getClass();
        model.getClass();
        modelRefreshStatus.getClass();
        contextStrategy.getClass();
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.compatibleType = compatibleType;
        this.enabled = enabled;
        this.editable = enabled;
        this.apiUrl = apiUrl;
        this.token = token;
        this.model = model;
        this.temperature = temperature;
        this.topP = topP;
        this.systemPrompt = systemPrompt;
        this.stream = stream;
        this.reasoning = reasoning;
        this.timeout = timeout;
        this.modelRefreshStatus = modelRefreshStatus;
        this.modelRefreshError = modelRefreshError;
        this.modelRefreshedAt = modelRefreshedAt;
        this.contextStrategy = contextStrategy;
    }

    public PlatformConfig(String name, ActionKind compatibleType, boolean enabled, String apiUrl, String token, String model, Float temperature, Float topP, String systemPrompt, int mask) {
        // Here a set mask bit replaces the argument with a default. Bit 16 forces enabled to
        // false, and bits 64, 256, 512 and 1024 null out token, temperature, topP and
        // systemPrompt. For example, mask 1088 (64 | 1024) keeps everything but drops token and
        // systemPrompt. Other bits have no effect. The id is 0, stream is true, reasoning is
        // false, the timeout is 30, the status is "not_loaded" and the strategy is "AUTO_COMPACT".
        this(0, UUID.randomUUID().toString(), name, compatibleType, (mask & 16) != 0 ? false : enabled, apiUrl, (mask & 64) != 0 ? null : token, model, (mask & 256) != 0 ? null : temperature, (mask & 512) != 0 ? null : topP, (mask & 1024) != 0 ? null : systemPrompt, true, false, 30, "not_loaded", null, null, "AUTO_COMPACT");
    }

    /** The copy with a mask under the name EditorActionHandler 18 calls (see copy$default). */
    public static PlatformConfig copy(PlatformConfig platformConfig, String name, boolean enabled, String apiUrl, String token, String model, Float temperature, Float topP, String systemPrompt, int timeout, String modelRefreshStatus, String modelRefreshError, Long modelRefreshedAt, String contextStrategy, int mask) {
        return copy$default(platformConfig, name, enabled, apiUrl, token, model, temperature, topP, systemPrompt, timeout, modelRefreshStatus, modelRefreshError, modelRefreshedAt, contextStrategy, mask);
    }

    public static PlatformConfig copy$default(PlatformConfig platformConfig, String name, boolean enabled, String apiUrl, String token, String model, Float temperature, Float topP, String systemPrompt, int timeout, String modelRefreshStatus, String modelRefreshError, Long modelRefreshedAt, String contextStrategy, int mask) {
        // id, uid, compatibleType, stream and reasoning always come from the source. For each
        // other field, its bit (4 name, 16 enabled, 32 apiUrl, 64 token, 128 model, 256
        // temperature, 512 topP, 1024 systemPrompt, 8192 timeout, 16384 modelRefreshStatus, 32768
        // modelRefreshError, 65536 modelRefreshedAt, 131072 contextStrategy) keeps the source's
        // value when set. With mask 20 (4 | 16), name and enabled are kept and the rest come from
        // the arguments. A null passed for a required field whose bit is clear makes the
        // constructor throw.
        return new PlatformConfig(platformConfig.id, platformConfig.uid, (mask & 4) != 0 ? platformConfig.name : name, platformConfig.compatibleType, (mask & 16) != 0 ? platformConfig.enabled : enabled, (mask & 32) != 0 ? platformConfig.apiUrl : apiUrl, (mask & 64) != 0 ? platformConfig.token : token, (mask & 128) != 0 ? platformConfig.model : model, (mask & 256) != 0 ? platformConfig.temperature : temperature, (mask & 512) != 0 ? platformConfig.topP : topP, (mask & 1024) != 0 ? platformConfig.systemPrompt : systemPrompt, platformConfig.stream, platformConfig.reasoning, (mask & 8192) != 0 ? platformConfig.timeout : timeout, (mask & 16384) != 0 ? platformConfig.modelRefreshStatus : modelRefreshStatus, (32768 & mask) != 0 ? platformConfig.modelRefreshError : modelRefreshError, (65536 & mask) != 0 ? platformConfig.modelRefreshedAt : modelRefreshedAt, (mask & 131072) != 0 ? platformConfig.contextStrategy : contextStrategy);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformConfig)) {
            return false;
        }
        PlatformConfig platformConfig = (PlatformConfig) obj;
        // The enum type is compared by identity and nullable values through Objects2. Leaving
        // editable out loses nothing, since it always matches enabled.
        if (this.id != platformConfig.id || !Objects2.areEqual(this.uid, platformConfig.uid) || !Objects2.areEqual(this.name, platformConfig.name) || this.compatibleType != platformConfig.compatibleType || this.enabled != platformConfig.enabled || !Objects2.areEqual(this.apiUrl, platformConfig.apiUrl) || !Objects2.areEqual(this.token, platformConfig.token) || !Objects2.areEqual(this.model, platformConfig.model) || !Objects2.areEqual(this.temperature, platformConfig.temperature) || !Objects2.areEqual(this.topP, platformConfig.topP) || !Objects2.areEqual(this.systemPrompt, platformConfig.systemPrompt) || this.stream != platformConfig.stream || this.reasoning != platformConfig.reasoning) {
            return false;
        }
        if (this.timeout != platformConfig.timeout) {
            return false;
        }
        return Objects2.areEqual(this.modelRefreshStatus, platformConfig.modelRefreshStatus) && Objects2.areEqual(this.modelRefreshError, platformConfig.modelRefreshError) && Objects2.areEqual(this.modelRefreshedAt, platformConfig.modelRefreshedAt) && Objects2.areEqual(this.contextStrategy, platformConfig.contextStrategy);
    }

    public final int getTimeout() {
        return this.timeout;
    }

    /** The model id (the Kotlin callers read it as modelName / modelId). */
    public final String getModelName() {
        return this.model;
    }

    /**
     * Returns the same field as getModelName.
     */
    public final String getModelId() {
        return this.model;
    }

    /** The provider type (compatibleType). */
    public final ActionKind getProvider() {
        return this.compatibleType;
    }

    /** The API key (token). */
    public final String getApiKey() {
        return this.token;
    }

    /** The base URL of the API (apiUrl). */
    public final String getBaseUrl() {
        return this.apiUrl;
    }

    public final int hashCode() {
        // Folds the fields in with a multiplier of 31 in the same order as equals lists them.
        // Nullable fields add 0 when null, so two configs equal under equals get the same hash.
        int enabledHash = HashBuilder.mixBoolean((this.compatibleType.hashCode() + HashBuilder.mixString(HashBuilder.mixString(Integer.hashCode(this.id) * 31, 31, this.uid), 31, this.name)) * 31, 31, this.enabled);
        String str = this.token;
        int modelHash = HashBuilder.mixString((HashBuilder.mixString(enabledHash, 31, this.apiUrl) + (str == null ? 0 : str.hashCode())) * 31, 31, this.model);
        Float temperature = this.temperature;
        int temperatureHash = (modelHash + (temperature == null ? 0 : temperature.hashCode())) * 31;
        Float topP = this.topP;
        int topPHash = (temperatureHash + (topP == null ? 0 : topP.hashCode())) * 31;
        String str2 = this.systemPrompt;
        int statusHash = HashBuilder.mixString(HashRotate.mixInt(this.timeout, HashBuilder.mixBoolean(HashBuilder.mixBoolean((topPHash + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.stream), 31, this.reasoning), 31), 31, this.modelRefreshStatus);
        String modelRefreshError = this.modelRefreshError;
        int errorHash = (statusHash + (modelRefreshError == null ? 0 : modelRefreshError.hashCode())) * 31;
        Long l = this.modelRefreshedAt;
        return this.contextStrategy.hashCode() + ((errorHash + (l != null ? l.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The text is labelled PlatformV2 and lists the fields in the full constructor's parameter
        // order, without editable.
        StringBuilder sbQ = HashBuilder.startToString(this.id, "PlatformV2(id=", ", uid=", this.uid, ", name=");
        sbQ.append(this.name);
        sbQ.append(", compatibleType=");
        sbQ.append(this.compatibleType);
        sbQ.append(", enabled=");
        sbQ.append(this.enabled);
        sbQ.append(", apiUrl=");
        sbQ.append(this.apiUrl);
        sbQ.append(", token=");
        HashBuilder.appendFields(sbQ, this.token, ", model=", this.model, ", temperature=");
        sbQ.append(this.temperature);
        sbQ.append(", topP=");
        sbQ.append(this.topP);
        sbQ.append(", systemPrompt=");
        sbQ.append(this.systemPrompt);
        sbQ.append(", stream=");
        sbQ.append(this.stream);
        sbQ.append(", reasoning=");
        sbQ.append(this.reasoning);
        sbQ.append(", timeout=");
        sbQ.append(this.timeout);
        sbQ.append(", modelRefreshStatus=");
        HashBuilder.appendFields(sbQ, this.modelRefreshStatus, ", modelRefreshError=", this.modelRefreshError, ", modelRefreshedAt=");
        sbQ.append(this.modelRefreshedAt);
        sbQ.append(", contextStrategy=");
        sbQ.append(this.contextStrategy);
        sbQ.append(")");
        return sbQ.toString();
    }
}
