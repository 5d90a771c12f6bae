/*
 * Groups an item list, a thumbnail query, a byte array pool and a content resolver in final fields
 * that only the constructor sets.
 */
package app.media2;

import android.content.ContentResolver;

import app.data.ServiceHub;

import java.util.List;

import pool.ByteArrayPool;

public final class ThumbnailConfig {
   public final List items;
   public final ThumbnailQuery query;
   public final ByteArrayPool store;
   public final ContentResolver resolver;

   public ThumbnailConfig(List items, ThumbnailQuery query, ByteArrayPool store, ContentResolver resolver) {
      super();
      this.items = items;
      this.query = query;
      this.store = store;
      this.resolver = resolver;
   }

   static {
      // Runs once, when the class loads, and the new instance is not kept.
      new ServiceHub(9);
   }
}
