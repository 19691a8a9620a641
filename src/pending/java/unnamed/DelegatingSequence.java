/*
 * Wraps another HttpResponseBase and forwards its offsets, header and body unchanged, while
 * supplying its own source reference and provider. resolve runs the stored transform on each call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingSequence extends HttpResponseBase {
   public final DelegatingSource sourceRef;
   public final HttpResponseBase delegate;
   public final ValueTransform deflaterMapper;
   public final ProjectionSource networkProvider;
   public final CoroutineContext typeInfo;

   public DelegatingSequence(DelegatingSource sourceRef, HttpResponseBase delegate, ValueTransform deflaterMapper, ProjectionSource networkProvider) {
      this.sourceRef = sourceRef;
      this.delegate = delegate;
      this.deflaterMapper = deflaterMapper;
      this.networkProvider = networkProvider;
      // Type info is read from the delegate once here, so getTypeInfo keeps returning this
      // captured value.
      this.typeInfo = delegate.getTypeInfo();
   }

   @Override
   public final ProjectionSource provide() {
      return this.networkProvider;
   }

   @Override
   public final Deflater resolve() {
      // The transform receives the delegate, not this wrapper, and its result is cast to Deflater,
      // so any other result type throws ClassCastException.
      return (Deflater)this.deflaterMapper.transform(this.delegate);
   }

   @Override
   public final CoroutineContext getTypeInfo() {
      return this.typeInfo;
   }

   @Override
   public final Offset getStartOffset() {
      return this.delegate.getStartOffset();
   }

   @Override
   public final Offset getEndOffset() {
      return this.delegate.getEndOffset();
   }

   @Override
   public final Headers getHeader() {
      return this.delegate.getHeader();
   }

   @Override
   public final HttpVersion getBody() {
      return this.delegate.getBody();
   }

   @Override
   public final RequestSender getSourceRef() {
      // Returns the DelegatingSource given to the constructor, typed here as RequestSender.
      return this.sourceRef;
   }
}
