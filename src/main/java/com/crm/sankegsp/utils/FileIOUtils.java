/*
 * Copies an InputStream into a file through a buffered stream, first making sure the file exists
 * via FileUtils, and returns whether the copy ran to the end.
 */
package com.crm.sankegsp.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileIOUtils {
    /**
     * The number of bytes moved per read and write.
     */
    private static int sBufferSize = 8192;

    public static boolean writeFileFromIS(String filePath, InputStream is) {
        // Always overwrites any existing content instead of appending.
        return writeFileFromIS(FileUtils.getFileByPath(filePath), is, false);
    }

    public static boolean writeFileFromIS(File file, InputStream is, boolean append) {
        // A null stream, or a file that can't be created, returns false without opening anything.
        if (is != null && FileUtils.createOrExistsFile(file)) {
            OutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(file, append));
                byte[] data = new byte[sBufferSize];
                int len;
                while ((len = is.read(data, 0, sBufferSize)) != -1) {
                    os.write(data, 0, len);
                }
                os.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Both streams are closed on every path, including success, so the caller's stream
                // can't be read again afterwards.
                CloseUtils.closeIOQuietly(is, os);
            }
        } else {
            return false;
        }
    }
}
