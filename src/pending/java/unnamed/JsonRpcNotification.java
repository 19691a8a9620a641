/*
 * A serializable JSON-RPC notification with a method, optional params, and a jsonrpc version that
 * defaults to "2.0". equals, hashCode and toString use only method and params, so two
 * notifications that differ only in jsonrpc are equal.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

@Serializable
public final class JsonRpcNotification implements JsonRpcMessage {
    public static final NotificationCompanion Companion = new NotificationCompanion();
    public final String jsonrpc;
    public final String method;
    public final JsonElement params;

    /**
     * seen marks which fields were present. Bit 1 is method, which is required, else
     * throwMissingField is called; bit 2 is params, else null; bit 4 is jsonrpc, else "2.0". For
     * seen = 3, method and params are kept and jsonrpc becomes "2.0".
     */
    public JsonRpcNotification(int seen, String method, JsonElement params, String jsonrpc) {
        if (1 != (seen & 1)) {
            CoroutineUtils.throwMissingField(seen, 1, NotificationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.method = method;
        if ((seen & 2) == 0) {
            this.params = null;
        } else {
            this.params = params;
        }
        if ((seen & 4) == 0) {
            this.jsonrpc = "2.0";
            return;
        }
        this.jsonrpc = jsonrpc;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof JsonRpcNotification)) {
            return false;
        }
        JsonRpcNotification other = (JsonRpcNotification) object;
        if (!Objects2.equals(this.method, other.method)) {
            return false;
        }
        if (!Objects2.equals(this.params, other.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // method is read without a null check, so a null method throws here.
        int n = this.method.hashCode() * 31;
        JsonElement jsonValue = this.params;
        int n2 = jsonValue == null ? 0 : jsonValue.hashCode();
        return n + n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("JSONRPCNotification(method=");
        stringBuilder.append(this.method);
        stringBuilder.append(", params=");
        stringBuilder.append(this.params);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Takes the parameters first and the method second; jsonrpc is always "2.0".
     */
    public JsonRpcNotification(JsonElement parameters, String methodName) {
        this.method = methodName;
        this.params = parameters;
        this.jsonrpc = "2.0";
    }
}
