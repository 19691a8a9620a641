/*
 * Request transform that turns a request marked as SSE into an SseContent carrying reconnection
 * time, comment and retry visibility, and a retry policy. Non-SSE requests get their body back
 * unchanged. invoke builds a fresh instance per call, stores the request builder and body in it,
 * and runs invokeSuspend at once; per-request attributes override the configured timeout and retry
 * policy.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Objects;

public final class SseSendSuspendLambda extends SizedBaseNode implements TriFunction {
    public final SsePluginConfig client;
    public CallContextBuilder session;
    public AbstractSettings request;
    public final long timeout;
    public final RetryPolicy retryPolicy;

    public SseSendSuspendLambda(SsePluginConfig config, long j, RetryPolicy retryPolicy, Continuation continuation) {
        super(3, continuation);
        this.client = config;
        this.timeout = j;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CallContextBuilder builder = this.session;
        final AbstractSettings content = this.request;
        // Rethrows if the resumed value is a failure, before any request work starts.
        ResultChecks.throwOnFailure(obj);
        AttrKey sseKey = SseAttributes.IS_SSE;
        final Logger3 a = SseSupport.LOGGER;
        AttributeMap attributes = builder.attributes;
        // Only requests whose IS_SSE attribute is exactly TRUE are changed; a missing attribute
        // counts as not SSE.
        if (!Objects2.areEqual(attributes.get(sseKey), Boolean.TRUE)) {
            return content;
        }
        if (ComposeUiUtils.isTraceEnabled(a)) {
            a.trace("Sending SSE request to " + builder.url);
        }
        builder.setCapability(SseCapability.INSTANCE, UnitValue.INSTANCE);
        DurationValue reconnection = (DurationValue) attributes.get(SseAttributes.RECONNECTION_TIME);
        // A reconnection time set on the request wins over the timeout given at construction.
        final long j = reconnection != null ? reconnection.rawValue : this.timeout;
        Boolean bool = (Boolean) attributes.get(SseAttributes.SHOW_COMMENTS);
        // Missing comment and retry flags default to false.
        final boolean zBooleanValue = bool != null ? bool.booleanValue() : false;
        Boolean bool2 = (Boolean) attributes.get(SseAttributes.SHOW_RETRY);
        final boolean zBooleanValue2 = bool2 != null ? bool2.booleanValue() : false;
        RetryPolicy policy = (RetryPolicy) attributes.get(SseAttributes.RETRY_POLICY);
        if (policy == null) {
            policy = this.retryPolicy;
        }
        final RetryPolicy policy2 = policy;
        // Sets the expected response type and the client settings in the request attributes before
        // the content is built.
        attributes.put(RequestKeys.RESPONSE_TYPE, new SseResponseType());
        attributes.put(SseSupport.CLIENT_CONFIG, this.client.settings);
        ContentKind contentKind = content.getContentType();
        // The body's content type is copied to the request only when the body declares one.
        if (contentKind != null) {
            RequestBuilders.applyContentKind(builder, contentKind);
        }
        return new SseContent(j, zBooleanValue, zBooleanValue2, policy2, Objects.requireNonNull(this.context), builder, content);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A new instance per call keeps session and request from being shared between calls, since
        // both fields are mutable.
        SseSendSuspendLambda lambda = new SseSendSuspendLambda(this.client, this.timeout, this.retryPolicy, (Continuation) p3);
        lambda.session = (CallContextBuilder) p1;
        lambda.request = (AbstractSettings) p2;
        return lambda.invokeSuspend(UnitValue.INSTANCE);
    }
}
