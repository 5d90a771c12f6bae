package app.activity;

import app.bottombar.BaseTransientBar;

/* The callback showBanner adds to each banner; it reacts to neither showing nor dismissal. */
public final class AccountViewModel extends BaseTransientBar.Callback {
}
