// Stand-in for the document reader SDK's text results (the vendor's reader, a device-side engine with a vendor service, is not
// served): the text fields read.
package results;

import java.util.ArrayList;

public final class TextResult {
    public final ArrayList<TextField> fields = new ArrayList<>();
}
