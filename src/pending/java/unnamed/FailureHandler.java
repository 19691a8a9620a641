/*
 * A single-method callback that receives a Throwable through onFailure.
 */
package unnamed;

public interface FailureHandler extends HandlerBase {
   void onFailure(Throwable error);
}
