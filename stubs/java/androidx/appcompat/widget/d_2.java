// Stand-in for the document reader SDK's card slide listener (its short name) (the vendor's reader, a device-side engine with a vendor service, is not
// served): the overlay's one-page card animation (not
// attached in this version).
package androidx.appcompat.widget;

public final class d_2 extends android.animation.AnimatorListenerAdapter {
    public d_2(int kind, com.ralnevio.documentreader.api.CaptureUi ui) {
    }
}
