package app.callback;

import request.PageRequest;

/**
 * Receives a result object; attach links it to a page request.
 */
public interface ResultListener {
    void onResult(Object obj);

    void attach(PageRequest pageRequest);
}
