package data.resource;

import android.database.Cursor;
import android.net.Uri;

/**
 * Single-method abstraction over running a content query for a Uri.
 */
public interface CursorQuery {
  /**
   * Runs a query for the given Uri and returns the resulting Cursor.
   *
   * @param uri The Uri to query.
   */
  Cursor query(Uri uri);
}
