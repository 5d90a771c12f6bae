// Stand-in for the document reader SDK's configuration, as the capture screen names it (the vendor's reader, a device-side engine with a vendor service, is not
// served): the scan options screen's configuration
// (readerconfig.ReaderConfig) copied from a capture session.
package config;

import session.ReaderSession;

public class ReaderConfig extends readerconfig.ReaderConfig {
    public ReaderConfig(ReaderSession session) {
        super(session.config);
    }
}
