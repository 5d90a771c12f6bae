// Stand-in for the Firebase components deferred handler (the components library is not in the pom): called once the
// provider is there.
package inject;

public interface ProviderHandler {
    void handle(Provider provider);
}
