/*
 * Singleton holding the absolute path of an "audio" directory inside the app's internal files
 * directory, created when the instance is first built.
 */
package com.crm.sankegsp.utils;

import java.io.File;

public class PathUtils {
    private static PathUtils instance;

    private String audioPath ;

    public static PathUtils getInstance() {
        if (instance == null) {
            instance = new PathUtils();
        }
        return instance;
    }

    private PathUtils() {
        initDirs();
    }

    public String getAudioPath() {
        return audioPath;
    }

    /**
     * Public, so callers can call it again to re-create the directory and recompute the path.
     */
    public void initDirs() {
        File dir = new File(Utils.getContext().getFilesDir(), "audio");
        if(!dir.exists()){
            dir.mkdirs();
        }
        audioPath = dir.getAbsolutePath();
    }
}
