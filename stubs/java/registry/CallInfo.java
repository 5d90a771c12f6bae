// Stand-in for the document reader SDK's call record (the vendor's reader is not served): the name of the calling method.
package registry;

public final class CallInfo {
    public final String method;

    private CallInfo(String method) {
        this.method = method;
    }

    public static CallInfo currentMethod() {
        return new CallInfo(new Throwable().getStackTrace()[1].getMethodName());
    }
}
