/*
 * Callback contract receiving either a caught exception or a plain text message.
 */
package app.util4;

public interface ErrorListener {
    void onException(Exception exception);

    void onMessage(String message);
}
