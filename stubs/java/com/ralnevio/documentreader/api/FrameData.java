// Stand-in for the document reader SDK's captured frame (the vendor's reader, a device-side engine with a vendor service, is not
// served): a frame's bytes, its image parameters, light type, page and rotation.
package com.ralnevio.documentreader.api;

public final class FrameData {
    public java.nio.ByteBuffer data;
    public Object params;
    public int type;
    public int pageIndex;
    public int rotation;
}
