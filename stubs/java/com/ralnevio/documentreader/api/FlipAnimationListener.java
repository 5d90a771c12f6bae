// Stand-in for the document reader SDK's card flip listener (the vendor's reader, a device-side engine with a vendor service, is not
// served): the overlay's card flip (the overlay is not attached in this
// version).
package com.ralnevio.documentreader.api;

public final class FlipAnimationListener extends android.animation.AnimatorListenerAdapter {
    public FlipAnimationListener(CaptureUi ui, int kind) {
    }
}
