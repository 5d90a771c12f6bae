// Stand-in for the document reader SDK's graphic results (the vendor's reader, a device-side engine with a vendor service, is not
// served): the pictures read.
package graphics;

import java.util.ArrayList;

public final class GraphicResult {
    public final ArrayList fields = new ArrayList();
}
