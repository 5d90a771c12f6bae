// Stand-in for the Firebase installations id source (not served): fetches the installation id.
package tokens;

public interface IdProvider {
    Object fetch() throws Exception;
}
