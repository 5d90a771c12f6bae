// Stand-in for the document reader SDK's results (the vendor's reader is not served): what a reading found, as
// RegulaDocument.from reads it. It holds only what was put in it; nothing is read by this class itself.
package zv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class g_2 {
    /** The document's recognised data; null when nothing was read. */
    public Object d;
    /** The document types the reading matched, best first. */
    public final List<TypeEntry> i = new ArrayList<>();
    /** The text fields read, by the SDK's field type. */
    public final Map<Integer, String> textFields = new HashMap<>();

    /** The value read for fieldType, or null when that field was not read. */
    public String b(int fieldType) {
        return textFields.get(fieldType);
    }

    /** One matched document type: its name and the SDK's type code. */
    public static final class TypeEntry {
        public final String a;
        public final Integer b;

        public TypeEntry(String a, Integer b) {
            this.a = a;
            this.b = b;
        }
    }
}
