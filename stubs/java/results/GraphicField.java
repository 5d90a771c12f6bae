// Stand-in for the document reader SDK's graphic field (the vendor's reader, a device-side engine with a vendor service, is not
// served): a picture read and its field type.
package results;

import android.graphics.Bitmap;

public final class GraphicField {
    public int fieldType;
    private final Bitmap value;

    public GraphicField(int fieldType, Bitmap value) {
        this.fieldType = fieldType;
        this.value = value;
    }

    public Bitmap getValue() {
        return value;
    }
}
