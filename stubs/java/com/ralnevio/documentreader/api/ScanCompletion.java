// Stand-in for the document reader SDK's completion callback (the vendor's reader is not served): the action, the
// results read (zv.g_2, null when nothing was read) and the error, if any.
package com.ralnevio.documentreader.api;

public interface ScanCompletion {
    /** The action code 4 reports a failure. */
    int ERROR = 4;

    void onCompleted(int action, zv.g_2 results, errors.ProcessingError error);
}
