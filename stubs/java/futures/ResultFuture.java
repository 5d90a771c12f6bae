// Stand-in for a settable future (the library's own is not public): it is completed with a value or an exception.
package futures;

public interface ResultFuture {
    boolean set(Object value);

    boolean setException(Throwable error);
}
