package app.emoji;

import android.content.Context;

import androidx.appcompat.widget.s_2;

import resources.ResourceCache;

/**
 * Default emoji loader configuration.
 */
public final class DefaultEmojiLoader extends FieldType {

    /**
     * Shared by every EmojiLoaderRegistryLibraryKinds created from a font request.
     */
    public static final ResourceCache defaultConfig = new ResourceCache(8);

    /**
     * The registry copies only the application context of the given context.
     */
    public DefaultEmojiLoader(final Context context, final s_2 request) {
        super(new EmojiLoaderRegistryLibraryKinds(context, request));
    }
}
