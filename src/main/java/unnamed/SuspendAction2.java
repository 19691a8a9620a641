/*
 * A callback that takes an ActionInput and a ResumeHandle and returns an Object result.
 */
package unnamed;

public interface SuspendAction2 {
    Object invoke(ActionInput action, ResumeHandle result);
}
