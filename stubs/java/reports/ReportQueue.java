// Stand-in for the crash reports' send queue (its library is outside code): the transport its reports go through.
package reports;

import transport.TransportImpl;

public class ReportQueue {
    public final TransportImpl transport;

    public ReportQueue(TransportImpl transport) {
        this.transport = transport;
    }
}
