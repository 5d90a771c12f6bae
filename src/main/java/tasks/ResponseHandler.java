// Called with a finished Continuation; returns the value handed on.
package tasks;

public interface ResponseHandler {
    Object onResult(Continuation continuation);
}
