// Stand-in for the document reader SDK's recognition input (the vendor's reader is not served): the picture's description
// and the reader's parameters.
package recognition;

import com.ralnevio.documentreader.api.DocumentReaderCore;

public final class RecognitionInput {
    public final ImageInputParam image;
    public final DocumentReaderCore.Params params;

    public RecognitionInput(ImageInputParam image, DocumentReaderCore.Params params) {
        this.image = image;
        this.params = params;
    }
}
