// Stand-in for the document reader SDK's scanner configuration builder (the vendor's reader is not served; the short
// name is the one the scan options screen imports): the scenario, camera, configuration and optional images of a scan.
package androidx.appcompat.widget;

import readerconfig.ReaderConfig;

public final class a0_2 {
    /** The camera to use; -1 lets the device choose. */
    public int b = -1;
    /** The scenario (String). */
    public Object c;
    /** The reader configuration (ReaderConfig). */
    public Object d;
    /** Images handed in instead of camera frames (Bitmap); none by default. */
    public Object e;
    public Object f;

    public a0_2(ReaderConfig config) {
        this.d = config;
        this.c = config.processSettings.scenario;
    }
}
