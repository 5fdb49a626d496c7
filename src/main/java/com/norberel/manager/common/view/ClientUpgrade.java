package com.norberel.manager.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.core.content.FileProvider;

import com.norberel.manager.BuildConfig;
import com.norberel.manager.R;
import com.norberel.manager.common.util.FilePathUtil;
import com.norberel.manager.databinding.ClientUpgradeBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new version of the app into the download folder while a dialog
 * (R.layout.client_upgrade) shows the progress, then hands the apk to the system installer.
 * Exactly one callback method runs: onSuccess once the installer is opened, onFailed when the
 * url, the download or the hand-over fails, onCancel when the cancel button stops it.
 */
public class ClientUpgrade {

    private static final String APK_NAME = "update.apk";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private ClientUpgradeBinding mViewBinding;
    private Call call;

    public ClientUpgrade(Context context) {
        this.context = context;
    }

    public void downloadApk(String url, ClientUpgradeCallback callback) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            callback.onFailed();
            return;
        }
        showDialog(callback);
        File apk = new File(FilePathUtil.getDownloadPath(), APK_NAME);
        call = new OkHttpClient().newCall(new Request.Builder().url(httpUrl).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call also fails here; cancel has already told the caller.
                if (!call.isCanceled()) {
                    mainHandler.post(() -> onDownloadFailed(callback));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    writeApk(body, apk);
                    mainHandler.post(() -> onDownloaded(apk, callback));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private void showDialog(ClientUpgradeCallback callback) {
        mViewBinding = ClientUpgradeBinding.inflate(LayoutInflater.from(context));
        mViewBinding.progressBar1.setMax(100);
        showProgress(0);
        mViewBinding.updateBtnCancel.setOnClickListener(v -> {
            call.cancel();
            dialog.dismiss();
            callback.onCancel();
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mViewBinding.getRoot());
        // Only the cancel button closes it, so a callback always follows.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Copies the body into the file, posting the percentage whenever it grows. Without a known
     * length the bar stays at 0 until the end.
     */
    private void writeApk(ResponseBody body, File apk) throws IOException {
        long total = body.contentLength();
        long written = 0;
        int shownPercent = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                if (total > 0) {
                    int percent = (int) (written * 100 / total);
                    if (percent != shownPercent) {
                        shownPercent = percent;
                        mainHandler.post(() -> showProgress(percent));
                    }
                }
            }
        }
    }

    private void showProgress(int percent) {
        mViewBinding.progressBar1.setProgress(percent);
        mViewBinding.updateTvTitle.setText(context.getString(R.string.widget_upgrade_progress, percent));
    }

    private void onDownloadFailed(ClientUpgradeCallback callback) {
        dialog.dismiss();
        callback.onFailed();
    }

    /**
     * Opens the installer on the apk; from Android 7 the file goes through the app's
     * FileProvider (authority APPLICATION_ID + providerAuthorities).
     */
    private void onDownloaded(File apk, ClientUpgradeCallback callback) {
        if (call.isCanceled()) {
            return;
        }
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + BuildConfig.providerAuthorities, apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, APK_MIME_TYPE);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No provider for the file or no installer to open it.
            callback.onFailed();
            return;
        }
        callback.onSuccess();
    }

    /**
     * Told how the download ended.
     */
    public interface ClientUpgradeCallback {
        void onSuccess();

        void onFailed();

        void onCancel();
    }
}
