/*
 * The three states a task can be in: running, finished or failed.
 */
package unnamed;

public enum TaskState{
    Running,
    Finished,
    Failed
}
