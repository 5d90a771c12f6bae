package app.coroutines;

/**
 * The type that views, presenters and contracts share as the receiver of results; it declares no members, each
 * contract that extends it adds its own.
 */
public interface ResultCallback {
}
