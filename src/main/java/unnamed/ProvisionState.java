package unnamed;

/**
 * Where the local embedding model stands: not provisioned yet, being provisioned (artifacts
 * copied and checked, session opening), ready, or failed.
 */
public enum ProvisionState {
    NOT_PROVISIONED,
    /**
     * No model is usable until READY; a failure ends in FAILED.
     */
    PROVISIONING,
    READY,
    FAILED
}
