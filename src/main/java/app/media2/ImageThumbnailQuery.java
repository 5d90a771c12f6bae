/*
 * Queries the external media store's image thumbnails table for the file path ("_data") of the
 * kind 1 thumbnails that belong to one image.
 */
package app.media2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImageThumbnailQuery implements ThumbnailQuery {
   public final ContentResolver resolver;
   public static final String[] projection = new String[]{"_data"};

   public ImageThumbnailQuery(ContentResolver resolver) {
      this.resolver = resolver;
   }

   @Override
   public final Cursor queryThumbnail(Uri uri) {
      ContentResolver contentResolver = this.resolver;
      Uri thumbnailsUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
      String lastPathSegment = uri.getLastPathSegment();

      String[] selectionArgs = new String[]{lastPathSegment};
      return contentResolver.query(thumbnailsUri, projection, "kind = 1 AND image_id = ?", selectionArgs, null);
   }
}
