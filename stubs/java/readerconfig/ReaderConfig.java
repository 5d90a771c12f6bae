// Stand-in for the document reader SDK's configuration (the vendor's reader is not served): the service it would
// send images to, the processing settings and the camera mode, as the scan options screen sets them.
package readerconfig;

public class ReaderConfig {
    public String serviceUrl;
    public ProcessSettings processSettings = new ProcessSettings();
    public int cameraMode;

    public ReaderConfig() {
    }

    /** A copy of base. */
    public ReaderConfig(ReaderConfig base) {
        this.serviceUrl = base.serviceUrl;
        this.processSettings.scenario = base.processSettings.scenario;
        this.processSettings.dateFormat = base.processSettings.dateFormat;
        this.cameraMode = base.cameraMode;
    }

    /** The scenario the document is processed with and the format dates are given in. */
    public static class ProcessSettings {
        public String scenario;
        public String dateFormat;
    }
}
