package imaging;

import android.content.Context;

import com.bumptech.glide.Glide;

import image.RequestBuilder;
import imageview.ImageViewTarget;
import loader.ImageRequester;

/** The app's image loader: Glide loads each request's data into its image view unless the listener called it off. */
public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static ImageRequester get(Context context) {
        return (RequestBuilder request) -> {
            if (request.listener != null && request.listener.isCancelled()) {
                return;
            }
            ImageViewTarget target = (ImageViewTarget) request.target;
            Glide.with(context).load(request.data).into(target.view);
        };
    }
}
