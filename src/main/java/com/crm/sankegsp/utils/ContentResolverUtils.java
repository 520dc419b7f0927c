/*
 * Reads a single column from the first row that a content Uri resolves to, through the
 * application's ContentResolver: either the display name, or the _data path with an optional
 * selection. Both methods return null for no row, a null cursor or any exception, and the cursor
 * is handed to closeIOQuietly in every case.
 */
package com.crm.sankegsp.utils;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public class ContentResolverUtils {

    /**
     * 获取URI的DisplayName
     */
    public static String getDisplayNameColumn(final Uri uri) {
        final String[] projection = {OpenableColumns.DISPLAY_NAME};
        Cursor cursor = null;
        try {
            cursor = Utils.getContext().getContentResolver().query(uri, projection, null, null, null);
            // Only the first row is read; any further rows are ignored.
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            // This return still runs the finally block, so the cursor is closed on failure too.
            return null;
        } finally {
            CloseUtils.closeIOQuietly(cursor);
        }
        return null;
    }

    /**
     * 获取URI对应的_data列（文件路径）
     */
    public static String getDataColumn(final Uri uri, final String selection, final String[] selectionArgs) {
        // Providers without a _data column make getColumnIndexOrThrow throw, which ends in a null
        // result.
        final String column = "_data";
        final String[] projection = {column};
        Cursor cursor = null;
        try {
            cursor = Utils.getContext().getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            return null;
        } finally {
            CloseUtils.closeIOQuietly(cursor);
        }
        return null;
    }

}
