/*
 * The three states a service can be in: enabled, disabled or not installed.
 */
package push.task;

public enum ServiceStatus {
    ENABLED,
    DISABLED,
    NOT_INSTALLED
}
