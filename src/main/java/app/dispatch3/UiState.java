// The listener a HandlerTask hands to its session handle when the task is released.
package app.dispatch3;

public interface UiState {
}
