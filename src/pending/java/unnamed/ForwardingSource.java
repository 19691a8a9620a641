/*
 * Reads bytes from the owning stream's connection source while exposing its own timeout, and
 * finishes the stream once. The constructor wraps the connection source's timeout in a
 * DelegatingTimeout. complete detaches and clears that timeout, moves the owner from state 5 to 6,
 * and hands non-empty headers to the client's cookie sink. read forwards to the connection source;
 * on IOException it notifies the owner's listener and completes with StreamOwner.ERROR before
 * rethrowing.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements ByteSource {
  public final DelegatingTimeout timeout;
  public final Listener listener;
  public final StreamOwner owner;
  public boolean closed;

  public ForwardingSource(StreamOwner streamOwner, Listener listener) {
    listener.getClass();
    this.owner = streamOwner;
    this.listener = listener;
    TimeoutPolicy stubbed = ((DelegateSource) streamOwner.connection.source)
        .delegate.timeout();
    stubbed.getClass();
    DelegatingTimeout forwardingTimeout;
    forwardingTimeout = new DelegatingTimeout();
    forwardingTimeout.delegate = stubbed;
    this.timeout = forwardingTimeout;
  }

  public final void complete(HeaderList headers) {
    headers.getClass();
    StreamOwner streamOwner = this.owner;
    int i = streamOwner.state;
    // State 6 returns at once, so a second completion does nothing; any state other than 5 or 6
    // throws.
    if (i == 6) {
      return;
    }
    if (i != 5) {
      throw new IllegalStateException("state: " + streamOwner.state);
    }
    DelegatingTimeout forwardingTimeout = this.timeout;
    TimeoutPolicy delegate = forwardingTimeout.delegate;
    // The delegate is swapped to NONE before it is cleared, so the wrapper stops forwarding to the
    // detached policy.
    forwardingTimeout.delegate = TimeoutPolicy.NONE;
    delegate.clearDeadline();
    delegate.clearTimeout();
    streamOwner.state = 6;

    if (headers.size() > 0) {
      HttpClientConfig client = streamOwner.client;
      if (client != null) {
        CookieSink cookieSink = client.cookieSink;
        if (cookieSink != null) {
          Util.writeHeaders(cookieSink, listener, headers);
        }
      }
    }
  }

  @Override
  public final TimeoutPolicy timeout() {
    return this.timeout;
  }

  @Override
  public long read(long j, SinkBuffer buffer) {
    try {
      StreamOwner streamOwner = this.owner;
      buffer.getClass();
      try {
        // Lets the IOException be caught although the delegate does not declare it.
        if (false) {
          throw (IOException) null;
        }
        return ((DelegateSource) streamOwner.connection.source)
            .read(j, buffer);
      } catch (IOException e) {
        streamOwner.listener.notifyError();
        complete(StreamOwner.ERROR);
        throw e;
      }
    } catch (Throwable undeclared) {
      // sneakyThrow rethrows any Throwable, checked ones included, without declaring it, because
      // the erased type parameter skips the checked-exception rule.
      throw sneakyThrow(undeclared);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
