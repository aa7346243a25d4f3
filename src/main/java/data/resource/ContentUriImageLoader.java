/*
 * Bundles what loading images from content Uris needs: header parsers, a byte array pool, a cursor
 * query and a content resolver. All four are handed in through the constructor and kept in final
 * fields.
 */
package data.resource;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import pool.ByteArrayPool;

import java.util.ArrayList;
import java.util.List;

public final class ContentUriImageLoader {

  public final List<ImageHeaderParser> headerParsers;
  public final ByteArrayPool arrayPool;
  public final CursorQuery cursorQuery;
  public final ContentResolver contentResolver;

  static {
    // Creating an instance forces ResourceAttributes to initialize, so its static arrays are set
    // up when this class loads. The instance itself is discarded.
    new ResourceAttributes();
  }

  public ContentUriImageLoader(
          ArrayList headerParsers,
          CursorQuery cursorQuery,
          ByteArrayPool arrayPool,
          ContentResolver contentResolver) {
    this.cursorQuery = cursorQuery;
    this.arrayPool = arrayPool;
    this.contentResolver = contentResolver;
    // Stores the given list reference as is, with no copy.
    this.headerParsers = headerParsers;
  }
}
