/*
 * Three requirement levels that callers can switch on: none, a check on each call, or a system
 * permission.
 */
package unnamed;

public enum PermissionRequirement {
    NOT_REQUIRED,
    REQUIRE_EACH_CALL,
    REQUIRE_SYSTEM_PERMISSION
}
