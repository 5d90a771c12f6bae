package app.state;

/* The state a result is reported against (AppHelper.onResult). */
public class ViewState {
}
