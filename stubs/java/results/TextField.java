// Stand-in for the document reader SDK's text field (the vendor's reader, a device-side engine with a vendor service, is not
// served): a field type and the values read for it.
package results;

import java.util.ArrayList;

public final class TextField {
    public int fieldType;
    public final ArrayList<TextValue> values = new ArrayList<>();
}
