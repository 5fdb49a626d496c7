/*
 * Measures and clears the app's local cache folders, and offers small helpers to Base64-encode a
 * file and format money amounts. Sizing and cleaning use the same seven FilePathUtil paths, listed
 * separately in each method, so a folder added to one list must also be added to the other. Sizing
 * runs on the calling thread. Cleaning runs each folder on an RxJava IO thread and reports
 * completion to the listener on the Android main thread.
 */
package com.norberel.manager.common.util;

import android.content.Context;
import android.util.Base64;
import android.webkit.WebStorage;

import com.fenrobex.common.util.OnHandleFinishListener;
import com.fenrobex.common.util.SelfDestructObserver;
import com.fenrobex.common.utils.AppUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.util.FileUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class MyAppUtil extends AppUtil {

    /**
     * Adds up only the direct children of each folder that exists, using FileUtil.getFileSize for
     * each child's size.
     */
    public static long getCacheLongSize() {
        String[] pathArr = {FilePathUtil.getCachePath(),
                FilePathUtil.getCrashLogPath(),
                FilePathUtil.getDownloadPath(),
                FilePathUtil.getHeadPicPath(),
                FilePathUtil.getImageCachePath(),
                FilePathUtil.getPicPath(),
                FilePathUtil.getLogPath()
        };
        long sizeLong = 0L;
        for (String pathStr : pathArr) {
            File file = new File(pathStr);
            if (file.exists()) {
                // listFiles returns null when the path is not a readable directory, so that case
                // is skipped like an empty folder.
                File childFiles[] = file.listFiles();
                if (childFiles != null && childFiles.length > 0) {
                    for (File childFile : childFiles) {
                        long childSize = FileUtil.getFileSize(childFile);
                        // Sizing has a side effect: a child reported as zero bytes is deleted and
                        // adds nothing. For example, an empty file in the download folder is
                        // removed and the total is unchanged.
                        if (childSize == 0L) {
                            childFile.delete();
                        } else {
                            sizeLong += childSize;
                        }
                    }
                }
            }
        }
        return sizeLong;
    }

    /**
     * Sizes the folders and formats the sum in one call, so it can also delete zero-size children.
     */
    public static String getCacheSize() {
        return getCacheSize(getCacheLongSize());
    }

    public static String getCacheSize(long size) {
        return FileUtil.formatFileSize(size);
    }

    /**
     * Starts folder cleaning asynchronously and returns true at once, before any folder is
     * cleaned, so callers must use the listener to learn when it ends. WebView data is cleared
     * synchronously on the calling thread, and only when context is non-null.
     */
    public static boolean cleanAppCache(Context context, final OnHandleFinishListener<Boolean> listener) {
        Observable.fromArray(
                FilePathUtil.getCachePath(),
                FilePathUtil.getCrashLogPath(),
                FilePathUtil.getDownloadPath(),
                FilePathUtil.getHeadPicPath(),
                FilePathUtil.getImageCachePath(),
                FilePathUtil.getPicPath(),
                FilePathUtil.getLogPath())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        FileUtil.cleanCustomCache(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelfDestructObserver<String>() {
                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onComplete() {
                        // A null listener is allowed. Otherwise it receives true once all seven
                        // paths have been processed.
                        if (listener != null) {
                            listener.onSuccess(true);
                        }
                        super.onComplete();
                    }
                });
        // Each deletion has its own try, so a failure in one step still lets the later steps run.
        if (context != null) {
            //清除webview缓存
            try {
                context.deleteDatabase("webview.db");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                context.deleteDatabase("webviewCache.db");

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                WebStorage.getInstance().deleteAllData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 对文件进行base64处理
     *
     * @param path
     * @return
     */
    public static String encodeBase64File(String path) {
        // Reads the whole file into a buffer sized from file.length() and returns Base64 text with
        // Base64.DEFAULT, which inserts line breaks. Any exception, such as a missing file, is
        // printed and yields null.
        try {
            File file = new File(path);
            // Logs the total and usable space of the partition that holds the file before it is
            // read.
            MyUtil.showLog("com.fenrobex.user.module.pub.util.PublicUtil.encodeBase64File.[path] file.getTotalSpace=" + file.getTotalSpace() +
                    " ; file.getUsableSpace()=" + file.getUsableSpace());

            FileInputStream inputFile = new FileInputStream(file);
            try {
                byte[] buffer = new byte[(int) file.length()];
                inputFile.read(buffer);
                return Base64.encodeToString(buffer, Base64.DEFAULT);
            } finally {
                // Runs whether encoding succeeds or throws, so the stream is always closed.
                inputFile.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 格式化金额显示，保留两位小数，逗号分割
     *
     * @param amount
     * @return
     */
    public static String amountFormat(String amount) {
        float value = StringUtil.StrTrimFloat(amount);
        // Zero skips the pattern and returns String.valueOf of a float, so "0" gives "0.0" rather
        // than "0.00".
        if (0 == value) {
            return String.valueOf(value);
        }
        // Groups thousands and always keeps two decimals, using default-locale symbols. For
        // example, 1234567.5 formats as "1,234,567.50".
        DecimalFormat mFormat = new DecimalFormat(
                "###,##0.00");
        return mFormat.format(value);
    }
}
