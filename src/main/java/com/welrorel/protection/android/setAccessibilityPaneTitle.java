/*
 * Stateless function exposed through one static instance that casts its input to String and
 * returns Protection.Protection for it.
 */
package com.welrorel.protection.android;

final class setAccessibilityPaneTitle implements com.welrorel.protection.functional.access100 {
    public static final setAccessibilityPaneTitle BuildConfig = new setAccessibilityPaneTitle();

    public setAccessibilityPaneTitle() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return Protection.Protection((String) obj);
    }
}
