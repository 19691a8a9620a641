/*
 * Holds an initialize request, with its params and a method value. The public constructor always
 * sets the method to Initialize. The mask constructor is used by deserialization and takes a bit
 * mask of which fields were present. equals, hashCode and toString look only at params, so two
 * requests that differ only in method count as equal.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class InitializeRequest implements MethodRequest {
    public static final InitializeRequestCompanion Companion = new InitializeRequestCompanion();

    public final InitializeRequestParams params;
    public final ValueWrapper2 method;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitializeRequest)) {
            return false;
        }
        InitializeRequest initializeRequest = (InitializeRequest) other;
        // Method is left out of the comparison, in step with hashCode and toString.
        return FlowUtils.areEqual(this.params, initializeRequest.params);
    }

    @Override
    public final ValueWrapper2 getMethod() {
        return this.method;
    }

    @Override
    public final RequestParamsType getParams() {
        return this.params;
    }

    @Override
    public final int hashCode() {
        // Hashing params alone keeps hashCode consistent with equals.
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "InitializeRequest(params=" + this.params + ")";
    }

    /**
     * Used when building a request in code, so the method cannot be chosen here.
     */
    public InitializeRequest(InitializeRequestParams initializeRequestParams) {
        this.params = initializeRequestParams;
        this.method = KnownMethod.Initialize;
    }

    /**
     * Deserialization constructor. Bit 0 of i marks params as present and bit 1 marks method.
     */
    public InitializeRequest(int i, InitializeRequestParams initializeRequestParams, ValueWrapper2 methodName) {
        if ((i & 1) == 0) {
            // Params are required. throwMissingFields raises, and the throw null only satisfies
            // the compiler.
            Parser.throwMissingFields(i, 1, InitializeRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.params = initializeRequestParams;
        // An omitted method defaults to Initialize, matching the public constructor.
        if ((i & 2) == 0) {
            this.method = KnownMethod.Initialize;
        } else {
            this.method = methodName;
        }
    }
}
