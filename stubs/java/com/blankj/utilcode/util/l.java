// Stand-in for utilcode's FileUtils: makes sure a directory exists.
package com.blankj.utilcode.util;

import java.io.File;

public final class l {

    public static boolean b(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }
}
