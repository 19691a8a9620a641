/*
 * Request that pairs ReadResourceRequestParams with a method value. Its bitmask constructor treats
 * params as required and method as optional, and equality looks only at params.
 */
package unnamed;

@ClassReference
public final class ReadResourceRequest implements MethodRequest {
  public static final ModelSerializerCompanion Companion =
      new ModelSerializerCompanion();
  public final ReadResourceRequestParams params;
  public final ValueWrapper2 method;

  public ReadResourceRequest(int i, ReadResourceRequestParams readResourceRequestParams,
                             ValueWrapper2 valueWrapper2) {
    // Bit 1 marks params as present. When it is missing, CoroutineUtils.missingField is called,
    // and throw null ends construction if that call returns.
    if (1 != (i & 1)) {
      CoroutineUtils.missingField(i, 1, ModelSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.params = readResourceRequestParams;
    // With bit 2 clear the method defaults to ResourcesRead: i = 1 gives the default, and i = 3
    // uses the given value.
    if ((i & 2) == 0) {
      method = KnownMethod.ResourcesRead;
    }
    else {
      this.method = valueWrapper2;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ReadResourceRequest)) {
      return false;
    }
    ReadResourceRequest that = (ReadResourceRequest) obj;
    // Only params is compared, as in hashCode, so two requests that differ only in method are
    // equal.
    if (!Objects2.equal(this.params, that.params)) {
      return false;
    }
    return true;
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
    return this.params.hashCode();
  }

  @Override
  public final String toString() {
    return "ReadResourceRequest(params=" + this.params + ")";
  }
}
