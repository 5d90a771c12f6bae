// Stand-in for the document reader SDK's reader, as its capture screen names it (the vendor's reader, a device-side engine with a vendor service, is not
// served): the same reader as a0_2 (its settings are the
// config, its log the logger). A finished capture hands the text fields read to the completion the scan request
// attached (as zv.g_2) and ends the capture. There is no recognition engine: a frame or picture is answered with
// no document found.
package com.ralnevio.documentreader.api;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import callback.ResultListener;
import error.ProcessingError;
import params.RecognitionRequest;
import results.ProcessingResult;
import results.TextField;

public final class DocumentReader {
    private static final DocumentReader INSTANCE = new DocumentReader();

    public final a0_2.Settings config = a0_2.i().j;
    public final a0_2.Logger logger = a0_2.i().a;
    public final Theme theme = new Theme();
    public final RecognitionState recognitionState = new RecognitionState();
    /** The listener of a recognition the app runs itself (none here: the completion gets the results). */
    public ResultListener callback;
    public Object functionality;
    /** What the running capture has read so far. */
    public ProcessingResult results;
    /** The last picture the reader was given (its crop screen shows it). */
    public Bitmap image;

    public static DocumentReader getInstance() {
        return INSTANCE;
    }

    /** Ends the capture: the screen closes and the completion gets the status, what was read and the error. */
    public void notifyCompleted(Activity activity, int status, errors.ProcessingError error) {
        activity.finish();
        complete(status, error);
    }

    /** Ends the capture: the completion gets the status, what was read and the error. */
    public void complete(int status, errors.ProcessingError error) {
        a0_2 reader = a0_2.i();
        ScanCompletion completion = reader.d;
        zv.g_2 read = readResults();
        reader.h();
        results = null;
        if (completion != null) completion.onCompleted(status, read, error);
    }

    /** An interim status of the running capture, handed to its completion. */
    public void notifyResult(int status, ProcessingError error) {
        ScanCompletion completion = a0_2.i().d;
        if (completion != null) completion.onCompleted(status, readResults(), error);
    }

    public void resetScenario() {
        config.scenario = "";
    }

    /** The device engine is not here: a picture is answered, on the main thread, with no document found. */
    public void processBitmap(Bitmap image, RecognitionRequest request, ResultListener callback) {
        this.image = image;
        recognitionState.running = true;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            recognitionState.running = false;
            callback.onFrameProcessed(1, new ProcessingResult(), null);
        });
    }

    private zv.g_2 readResults() {
        if (results == null || results.textResult == null || results.textResult.fields.isEmpty()) return null;
        zv.g_2 read = new zv.g_2();
        for (TextField field : results.textResult.fields) {
            if (!field.values.isEmpty()) read.textFields.put(field.fieldType, field.values.get(0).value);
        }
        read.d = results;
        return read;
    }

    /** The capture screen's look; null values keep its defaults. */
    public static final class Theme {
        public Float cardFlipStartSeconds;
        public Float cardFlipEndSeconds;
        public Float cardScale;
        public Float cornerRadius;
        public Float cornerSize;
        public Integer frameLineLength;
        public Integer frameStyle;
        public Float maskAlpha;
        public Paint.Cap strokeCap;
    }

    public static final class RecognitionState {
        public boolean running;
    }
}
