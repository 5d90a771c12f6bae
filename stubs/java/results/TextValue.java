// Stand-in for the document reader SDK's text value (the vendor's reader, a device-side engine with a vendor service, is not
// served): one value read and where it was read from.
package results;

public final class TextValue {
    public int sourceType;
    public String value;
}
