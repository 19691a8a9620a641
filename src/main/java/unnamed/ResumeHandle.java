package unnamed;

/**
 * The handle through which a SuspendAction2 completes later; its callers read no member of it.
 */
public interface ResumeHandle {
}
