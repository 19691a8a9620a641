package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspend step ResumeContinuation3 is the frame of: resume(cont) re-enters it with the frame as its continuation.
 */
public interface ResumeStep {
    /**
     * The frame passes itself here, so a later completion re-enters this same step.
     */
    Object resume(Continuation continuation);
}
