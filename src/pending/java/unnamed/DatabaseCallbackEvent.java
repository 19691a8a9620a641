/*
 * Five stages of a database connection's callbacks: configure, create, upgrade, downgrade and
 * open.
 */
package unnamed;

public enum DatabaseCallbackEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;
}
