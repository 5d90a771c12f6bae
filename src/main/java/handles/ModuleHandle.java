// The result of ModuleProvider.openModule: the module's version, the found module and which side wins (status 1, -1 or 0).
package handles;

public class ModuleHandle {
    public int version;
    public int found;
    public int status;
}
