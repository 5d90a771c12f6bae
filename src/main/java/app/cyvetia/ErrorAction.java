package app.cyvetia; // The listener an ErrorModel row holds: the baggage request that reloads the trip when the row is tapped (ErrorStateBinding)

public interface ErrorAction {
}
