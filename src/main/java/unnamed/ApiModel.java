/*
 * Immutable model record with a name, an optional description, an alias value and an optional
 * context window, plus value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class ApiModel {
    public final String name;
    public final String description;
    public final String aliasValue;
    public final Integer contextWindow;

    public ApiModel(String str, String str2, String str3, Integer num) {
        // getClass() only forces a NullPointerException here, so name and aliasValue must be
        // non-null; description and contextWindow are not checked.
        str.getClass();
        str3.getClass();
        this.name = str;
        this.description = str2;
        this.aliasValue = str3;
        this.contextWindow = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiModel) {
                ApiModel apiModel = (ApiModel) obj;
                // Description may be null, so it is compared with areEqual like the other fields.
                return FlowUtils.areEqual(this.name, apiModel.name) && FlowUtils.areEqual(this.description, apiModel.description) && FlowUtils.areEqual(this.aliasValue, apiModel.aliasValue) && FlowUtils.areEqual(this.contextWindow, apiModel.contextWindow);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields that equals compares, starting from name times 31 and folding
        // in description and then aliasValue with multiplier 31.
        int b = ComposeErrors.hashWithString(ComposeErrors.hashWithString(this.name.hashCode() * 31, 31, this.description), 31, this.aliasValue);
        Integer num = this.contextWindow;
        // A null context window adds 0.
        return b + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return ComposeErrors.startBuilder("APIModel(name=", this.name, ", description=", this.description, ", aliasValue=").append(this.aliasValue).append(", contextWindow=").append(this.contextWindow).append(")").toString();
    }
}
