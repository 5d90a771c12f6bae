// Stand-in for the document reader SDK's chip tag read over an external reader (the vendor's reader, a device-side engine with a vendor service, is not served): no external reader is
// used here, so no reading holds one.
package nfctag;

public final class ExternalNfcTag {
}
