// Stand-in for the document reader SDK's capture state (the vendor's reader, a device-side engine with a vendor service, is not
// served): what the capture screen keeps between frames.
package com.ralnevio.documentreader.api;

public final class CaptureState {
    /** 1 looking for a document, 0 done; the engine's statuses otherwise. */
    public int action = 1;
    public int resultStatus;
    public int skippedFrames;
    public boolean processingEnabled = true;
    public boolean readyForFrame = true;
    public boolean focusPauseEnabled;
    public boolean motionCheckEnabled;
    public boolean livenessMode;
    public boolean serialProcessing;
    public boolean skipResults;
    public boolean waitingForFlash;
    public boolean needUvFront;
    public boolean needUvBack;
    public boolean needWhiteBack;
    public FrameData lastFrame;
    public FrameData processingFrame;
    public FrameData baseFrame;
    public FrameData uvFrontFrame;
    public FrameData uvBackFrame;
    public FrameData whiteFrame;
    public FrameData irLeftFrame;
    public FrameData irRightFrame;
}
