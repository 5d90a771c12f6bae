/*
 * Receiver that binds a Protection object and a model.isSubclassErrorHandlingOn value. For each
 * accepted item, it casts the item to model.accept and passes all three to the static
 * Protection.protection; the cast fails with ClassCastException for other types.
 */
package com.welrorel.protection.android;

final class setImportantForAutofill implements com.welrorel.protection.functional.Receiver {
    private final Protection BuildConfig;
    private final com.welrorel.protection.model.isSubclassErrorHandlingOn ErrorHandler;

    public setImportantForAutofill(Protection protection, com.welrorel.protection.model.isSubclassErrorHandlingOn handlingOn) {
        BuildConfig = protection;
        ErrorHandler = handlingOn;
    }

    @Override
    public final void accept(Object obj) {
        Protection.protection(BuildConfig, ErrorHandler, (com.welrorel.protection.model.accept) obj);
    }
}
