// A pending or finished asynchronous result: success, its value or its failure.
package tasks;

public abstract class Continuation {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
