/*
 * Defines three shared load-state instances, and the exchanges view model starts in READY.
 */
package app.exchanges;

public final class LoadState extends LoadStateBase {
    public static final LoadState IDLE = new LoadState();
    public static final LoadState LOADING = new LoadState();
    public static final LoadState READY = new LoadState();
}
