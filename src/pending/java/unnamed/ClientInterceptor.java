/*
 * Runs intercepted blocks with a ClientContext that pairs the given operation with one lazily
 * built Client. A nested interception finds the context in the coroutine context and reuses it;
 * the outermost call creates it and installs it for the block.
 */
package unnamed;

public final class ClientInterceptor implements Interceptor {
   public final ClientEngine engine;
   public final String endpoint;
   public final BinaryOperation context;
   public final LazyValue2 clientLazy;

   public ClientInterceptor(ClientEngine engine, String endpoint, BinaryOperation interceptor) {
      super();
      this.engine = engine;
      this.endpoint = endpoint;
      this.context = interceptor;
      // The client is built the first time intercept needs one.
      this.clientLazy = new LazyValue2(new ClientLazyFactory(2, this));
   }

   @Override
   public final void close() throws Exception {
      // Checking isInitialized first keeps close from building a client that was never used.
      if (this.clientLazy.isInitialized()) {
         ((Client) this.clientLazy.getValue()).close();
      }
   }

   @Override
   public final Object intercept(boolean asyncHeaders, BinaryOperation block, AbstractDisposable cont) {
      ContextElement2 element = (ContextElement2) cont.getContext().get(ContextElement2.Key);
      ClientContext existing = element != null ? element.parent : null;
      // Reuse keeps nested calls on the outer client and skips another context switch.
      if (existing != null) {
         return block.apply(existing, cont);
      }
      // One client context is shared by the coroutine context and the intercepted block.
      ClientContext clientContext = new ClientContext(
            this.context,
            (Client) this.clientLazy.getValue()
      );
      return CoroutineLauncher.withContext(
            new ContextElement2(clientContext),
            new InterceptCoroutine(
                  block,
                  clientContext,
                  null,
                  0
            ),
            cont
      );
   }
}
