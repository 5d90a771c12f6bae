package image;

import android.content.Context;

/** An image request: what to load (data) into which target, with the listener told about it. */
public final class RequestBuilder {
    public final Context context;
    public Object data;
    public Object target;
    public Object lifecycleCache;
    public Object sizeCache;
    public int scaleCache;
    public RequestListener listener;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder build() {
        return this;
    }
}
