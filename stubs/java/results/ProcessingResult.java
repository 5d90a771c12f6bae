// Stand-in for the document reader SDK's processing results (the vendor's reader, a device-side engine with a vendor service, is not
// served): what a reading found: documents and their position, page,
// text and graphic fields, image quality and the card's layout.
package results;

import java.util.ArrayList;

public final class ProcessingResult {
    public ArrayList documents = new ArrayList();
    public ArrayList imageQuality;
    public ArrayList livenessRects;
    public Object documentPosition;
    public PageInfo pageInfo = new PageInfo();
    public TextResult textResult;
    public graphics.GraphicResult graphicResult;
    public int[] pageLayouts;
    public int cardLayout;
    public int tiltAxis;

    /** The first value read for the text field of that type, or null when it was not read. */
    public String getValue(int fieldType) {
        if (textResult == null) return null;
        for (TextField field : textResult.fields) {
            if (field.fieldType == fieldType && !field.values.isEmpty()) return field.values.get(0).value;
        }
        return null;
    }

    public static final class PageInfo {
        public Page page = new Page();
    }

    public static final class Page {
        public int index;
    }
}
