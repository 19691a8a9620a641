/*
 * Immutable configuration of one chat platform: its kind, enabled flag, endpoint, token, model,
 * optional sampling settings and system prompt. Only name and apiUrl are required. The other
 * object fields may be null, and equality, hashing and the text form treat null as a value.
 */
package unnamed;

public final class Platform2 {
    public final PlatformKind name;
    public final boolean enabled;
    public final String apiUrl;
    public final String token;
    public final String model;
    public final Float temperature;
    public final Float topP;
    public final String systemPrompt;

    public Platform2(PlatformKind name, boolean enabled, String apiUrl, String token, String model, Float temperature, Float topP, String systemPrompt) {

        // getClass() on name and apiUrl throws NullPointerException for a null argument before any
        // field is set.
        name.getClass();
        apiUrl.getClass();
        this.name = name;
        this.enabled = enabled;
        this.apiUrl = apiUrl;
        this.token = token;
        this.model = model;
        this.temperature = temperature;
        this.topP = topP;
        this.systemPrompt = systemPrompt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Platform2)) {
            return false;
        }
        Platform2 platform2 = (Platform2) obj;
        // name is compared with !=, by reference, unlike the nullable fields that go through
        // FlowUtils.q.
        if (this.name != platform2.name) {
            return false;
        }

        if (this.enabled != platform2.enabled) {
            return false;
        }
        if (!FlowUtils.q(this.apiUrl, platform2.apiUrl)) {
            return false;
        }
        if (!FlowUtils.q(this.token, platform2.token)) {
            return false;
        }
        if (!FlowUtils.q(this.model, platform2.model)) {
            return false;
        }
        if (!FlowUtils.q(this.temperature, platform2.temperature)) {
            return false;
        }
        if (!FlowUtils.q(this.topP, platform2.topP)) {
            return false;
        }
        return FlowUtils.q(this.systemPrompt, platform2.systemPrompt);
    }

    @Override
    public final int hashCode() {
        // Folds name, a fixed false, enabled and then apiUrl into the running hash, so the
        // constant term depends on no field. Each nullable field after that adds 0 when null, and
        // the running value is multiplied by 31 between fields.
        int hash = ComposeErrors.b(ComposeErrors.d(ComposeErrors.d(this.name.hashCode() * 31, 31, false), 31, this.enabled), 31, this.apiUrl);
        String str = this.token;
        int tokenHash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.model;
        int modelHash = (tokenHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        Float f = this.temperature;
        int temperatureHash = (modelHash + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.topP;
        int topPHash = (temperatureHash + (f2 == null ? 0 : f2.hashCode())) * 31;
        String str3 = this.systemPrompt;
        return topPHash + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Platform(name=");
        sb.append(this.name);
        // selected is not a field of this class. The text always reports it as false, and the type
        // name printed is Platform rather than Platform2.
        sb.append(", selected=false, enabled=");
        sb.append(this.enabled);

        sb.append(", apiUrl=");
        ComposeErrors.y(sb, this.apiUrl, ", token=", this.token, ", model=");
        sb.append(this.model);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", topP=");
        sb.append(this.topP);
        sb.append(", systemPrompt=");
        sb.append(this.systemPrompt);
        sb.append(")");
        return sb.toString();
    }
}
