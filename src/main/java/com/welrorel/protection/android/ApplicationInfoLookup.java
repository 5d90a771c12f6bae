/*
 * Adapts AndroidSignals.getApplicationInfoFor to the Transformer interface; transform casts its
 * input to String, so any other input type fails with ClassCastException.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Transformer;

final class ApplicationInfoLookup implements Transformer {
    private final AndroidSignals handler;

    public ApplicationInfoLookup(AndroidSignals handler) {
        this.handler = handler;
    }

    @Override
    public final Object transform(Object obj) {
        return AndroidSignals.getApplicationInfoFor(handler, (String) obj);
    }
}
