// Stand-in for the document reader SDK's recognition request (the vendor's reader, a device-side engine with a vendor service, is not
// served): a frame's parameters and the reader's configuration.
package params;

public final class RecognitionRequest {
    public final ImageParams params;
    public final Object config;

    public RecognitionRequest(ImageParams params, Object config) {
        this.params = params;
        this.config = config;
    }
}
