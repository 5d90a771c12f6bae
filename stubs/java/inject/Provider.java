// Stand-in for the Firebase components provider (the components library is not in the pom): hands out one value.
package inject;

public interface Provider {
    Object get();
}
