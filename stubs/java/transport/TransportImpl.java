// Stand-in for the Google data transport's transport (its served build is not in the pom): the context it sends in.
package transport;

public class TransportImpl {
    public final TransportContext transportContext;

    public TransportImpl(TransportContext transportContext) {
        this.transportContext = transportContext;
    }
}
