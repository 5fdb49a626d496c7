/*
 * Builds storage paths for the app: a base chosen by storage state and API level, then a folder
 * named by getProjectName, then a subfolder for each use. Every getter except getRootPath creates
 * its directory if it is missing and returns the path string whether or not mkdirs succeeded.
 */
package com.norberel.manager.common.util;

import android.os.Build;
import android.os.Environment;

import com.norberel.manager.base.MyApplication;

import java.io.File;

public class FilePathUtil {

  /**
   * 判断SDCard是否存在
   */
  public static boolean isSDCardExist() {
    // Only MEDIA_MOUNTED counts as present; a card mounted read-only counts as absent.
    return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
  }

  /**
   * Returns only the base path and creates nothing.
   */
  public static String getRootPath() {
    if (isSDCardExist()) {
      // Below API 29 the paths sit under the shared external storage root. From 29 on, they go to
      // the app's own external files directory plus a "com.norberel.manager" folder.
      return Build.VERSION.SDK_INT < 29 ?
          Environment.getExternalStorageDirectory().getPath() :
          MyApplication.getInstance().getExternalFilesDir(null).getPath()
              + File.separator + "com.norberel.manager";
    } else {
      // With no mounted external storage, falls back to the app's internal files directory.
      return MyApplication.getInstance().getFilesDir().getPath()
          + File.separator + "com.norberel.manager";
    }
  }

  public static String getMainRootPath() {
    String projectName = getProjectName();
    // The path ends with a separator, so the subfolder names below append straight to it.
    String path = getRootPath() + File.separator + projectName + File.separator;
    createDir(path);
    return path;
  }

  public static String getHeadPicPath() {
    // This path has no trailing separator, unlike most others, so callers must add one before a
    // file name.
    String path = getMainRootPath() + "headpic";
    createDir(path);
    return path;
  }

  public static String getImageCachePath() {
    String path = getMainRootPath() + "imagecache/";
    createDir(path);
    return path;
  }

  public static String getDownloadPath() {
    String path = getMainRootPath() + "download/";
    createDir(path);
    return path;
  }

  public static String getLogPath() {
    String path = getMainRootPath() + "log/";
    createDir(path);
    return path;
  }

  public static String getCachePath() {
    // The leading slash doubles the separator; File collapses it when creating the directory, but
    // the returned string keeps both slashes.
    String path = getMainRootPath() + "/cache/";
    createDir(path);
    return path;
  }

  public static String getCrashLogPath() {
    String path = getMainRootPath() + "/crashlog/";
    createDir(path);
    return path;
  }


  public static String getPicPath() {
    // Adding another separator here also doubles it after the one getMainRootPath already ends
    // with.
    String path = getMainRootPath() + File.separator + "pic" + File.separator;
    createDir(path);
    return path;
  }

  public static String getAdPath() {
    String path = getMainRootPath() + File.separator + "ad" + File.separator;
    createDir(path);
    return path;
  }

  private static void createDir(String path) {
    File file = new File(path);
    if (!file.exists()) {
      file.mkdirs();
    }
  }

  public static String getFileName(String realPath) {
    // lastIndexOf gives -1 when there is no slash, so the whole string is returned.
    return realPath.substring(realPath.lastIndexOf("/") + 1);
  }

  public static String getFileName(File realPath) {
    return getFileName(realPath.getAbsolutePath());
  }

  // 项目名，用作存储根目录下的文件夹名
  public static String getProjectName() {
    // Names the folder created under the root path by getMainRootPath.
    return "优唐管理";
  }
}
