// Stand-in for the document reader SDK's card layout parameters (the vendor's reader, a device-side engine with a vendor service, is not
// served): the tilt card's width as a share of its parent.
package layout;

import android.view.ViewGroup;

public class CardLayoutParams extends ViewGroup.MarginLayoutParams {
    public float widthPercent;

    public CardLayoutParams(int width, int height) {
        super(width, height);
    }
}
