// Stand-in for the document reader SDK's reader provider (the vendor's reader, a device-side engine with a vendor service, is
// not served): the one reader its crop screen calls.
package com.ralnevio.documentreader.api;

public final class ReaderProvider {
    private static final DocumentReaderCore READER = new DocumentReaderCore();

    public static DocumentReaderCore getInstance() {
        return READER;
    }
}
