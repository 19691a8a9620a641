/*
 * Five migration states: ready, migrating, migrated, error and blocked.
 */
package unnamed;

public enum MigrationState {
    READY,
    MIGRATING,
    MIGRATED,
    ERROR,
    BLOCKED
}
