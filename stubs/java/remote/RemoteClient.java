// Stand-in for the document reader SDK's service client (the vendor's reader, a device-side engine with a vendor service, is not
// served): sends a request to the vendor's reading service, which is not reached
// here: the request is kept and nothing answers.
package remote;

import com.ralnevio.documentreader.api.RecognitionCallback;

public final class RemoteClient {
    public final config.ReaderConfig config;
    public String lastRequest;

    public RemoteClient(config.ReaderConfig config) {
        this.config = config;
    }

    public void send(String request, RecognitionCallback callback) {
        lastRequest = request;
    }
}
