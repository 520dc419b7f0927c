/*
 * Closes any number of resources in one call, skipping nulls, so a failing close does not stop the
 * rest.
 */
package com.crm.sankegsp.utils;

import java.io.Closeable;
import java.io.IOException;

public class CloseUtils {

    /**
     * Closes each non-null argument, ignoring IOExceptions.
     */
    public static void closeIOQuietly(Closeable... closeables) {
        // A null array returns at once.
        if (closeables == null) return;
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
