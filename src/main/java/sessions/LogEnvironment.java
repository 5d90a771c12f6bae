/*
 * Lists log environments, each with a fixed integer code returned by getValue, where 0 means
 * unknown.
 */
package sessions;

import encoding.ValueEnum;

public enum LogEnvironment implements ValueEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final int value;

    LogEnvironment(final int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
