/*
 * Applies one of two configurations to a RequestBuilder and returns UnitValue.instance. Both pass
 * label to DatabaseOps.skipElement and then pass content, wrapped in an ActionCallback, to
 * DatabaseOps.equalsNull. Variant 0 first sets PropertyKeys.indexKey to 1.0f and tags the callback
 * 2. Every other variant skips that set and tags the callback 4.
 */
package unnamed;

public final class StyledContentLambda implements ValueTransform {
    public final int variant;
    public final String label;
    public final ValueSource content;

    public StyledContentLambda(String str, ValueSource valueSource, int i) {
        this.variant = i;
        this.label = str;
        this.content = valueSource;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.variant) {
            case 0:
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                requestBuilder.set(PropertyKeys.indexKey, 1.0f);
                String str = this.label;
                ValueSource valueSource = this.content;
                DatabaseOps.skipElement(requestBuilder, str);
                DatabaseOps.equalsNull(requestBuilder, new ActionCallback(2, valueSource));
                return UnitValue.instance;
            default:
                RequestBuilder requestBuilder2 = (RequestBuilder) obj;
                String str2 = this.label;
                ValueSource valueSource2 = this.content;
                DatabaseOps.skipElement(requestBuilder2, str2);
                DatabaseOps.equalsNull(requestBuilder2, new ActionCallback(4, valueSource2));
                return UnitValue.instance;
        }
    }
}
