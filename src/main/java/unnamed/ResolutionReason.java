package unnamed;

/** Why no model could be resolved for a local feature. */
public enum ResolutionReason {
    /** No enabled platform model is eligible. */
    NO_ELIGIBLE_MODEL,
    /** The frozen choice has a blank platform uid or model id. */
    INVALID_FROZEN_IDENTITY,
    /** The frozen platform is gone, its model is no longer enabled, or the platform is not eligible. */
    FROZEN_MODEL_UNAVAILABLE,
    /** The stored preference is incomplete. */
    INVALID_PREFERENCE;
}
