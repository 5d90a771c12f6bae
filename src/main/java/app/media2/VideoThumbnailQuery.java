/*
 * Works like the image thumbnail query but reads the video thumbnails table. It returns the
 * "_data" column of kind 1 rows whose video_id equals the last segment of the given URI.
 */
package app.media2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoThumbnailQuery implements ThumbnailQuery {
   public final ContentResolver resolver;
   public static final String[] projection = new String[]{"_data"};

   public VideoThumbnailQuery(ContentResolver resolver) {
      this.resolver = resolver;
   }

   @Override
   public final Cursor queryThumbnail(Uri uri) {
      ContentResolver contentResolver = this.resolver;
      Uri thumbnailsUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;

      String[] columns = projection;
      String lastPathSegment = uri.getLastPathSegment();

      String[] selectionArgs = new String[]{lastPathSegment};
      // No sort order is passed, so rows come back in whatever order the provider chooses.
      return contentResolver.query(thumbnailsUri, columns, "kind = 1 AND video_id = ?", selectionArgs, null);
   }
}
