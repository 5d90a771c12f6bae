/*
 * Two constants, DISABLE and DISABLE_BY_STOPOVER, with no fields or behavior of their own.
 */
package app.service;

public enum StopoverMode {
    DISABLE, DISABLE_BY_STOPOVER
}
