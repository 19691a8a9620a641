package unnamed;

/**
 * The reasoning (thinking) level chosen for a model in a room. DEFAULT leaves the provider's own
 * setting and OFF turns reasoning off (neither sends an effort); LOW, MEDIUM and HIGH send that
 * effort; MAX sends the highest effort the provider takes. Values are compared by identity.
 */
public enum ModelDescriptor {
    /**
     * Keep this order: ModelCatalog.toSafeConfig maps Config values to these by ordinal.
     */
    DEFAULT,
    OFF,
    LOW,
    MEDIUM,
    HIGH,
    MAX;
}
