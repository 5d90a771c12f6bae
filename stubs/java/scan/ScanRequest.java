// Stand-in for the document reader SDK's scan request (the vendor's reader is not served).
package scan;

import android.graphics.Bitmap;
import readerconfig.ReaderConfig;

public final class ScanRequest {
    public final String scenario;
    public final int cameraId;
    public final ReaderConfig config;
    public final Bitmap firstImage;
    public final Bitmap secondImage;

    public ScanRequest(String scenario, int cameraId, ReaderConfig config, Bitmap firstImage, Bitmap secondImage) {
        this.scenario = scenario;
        this.cameraId = cameraId;
        this.config = config;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
