// Stand-in for the document reader SDK's processing error, as the capture screen names it (the vendor's reader, a device-side engine with a vendor service, is not
// served): the same error the completion
// callback is handed (errors.ProcessingError), with the capture screen's constructors.
package error;

public class ProcessingError extends errors.ProcessingError {
    public ProcessingError(int code, String message) {
        super(code, message);
    }

    public ProcessingError(String message) {
        super(500, message);
    }
}
