/*
 * Job handle that exposes its parent scope and can be told that a child was cancelled.
 */
package unnamed;

public interface ChildJob extends Disposable2 {
    ChildScope getParent();

    boolean childCancelled(Throwable th);
}
