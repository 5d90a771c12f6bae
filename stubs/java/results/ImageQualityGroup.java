// Stand-in for the document reader SDK's image quality group (the vendor's reader, a device-side engine with a vendor service, is not
// served): a page's image quality checks.
package results;

import java.util.ArrayList;

public final class ImageQualityGroup {
    public int pageIndex;
    public final ArrayList<ImageQualityCheck> checks = new ArrayList<>();
}
