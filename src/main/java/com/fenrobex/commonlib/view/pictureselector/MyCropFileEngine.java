package com.fenrobex.commonlib.view.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crop step of the picture picker. No crop library (uCrop) is on this build's class path, so the
 * picked image is handed back uncropped: it is copied to the destination the picker chose and
 * reported through the picker's crop-result contract (onActivityResult with the request code and
 * the output Uri under MediaStore.EXTRA_OUTPUT), exactly as a crop screen would report it. If the
 * copy fails, the source itself is reported. Meant for single picks, like its caller.
 */
public class MyCropFileEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource,
                            int requestCode) {
        Context context = fragment.requireContext();
        Uri output = copy(context, srcUri, destinationUri) ? destinationUri : srcUri;
        Intent data = new Intent();
        data.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Posted so the picker finishes starting the crop before it receives the result.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
            }
        });
    }

    private boolean copy(Context context, Uri srcUri, Uri destinationUri) {
        if (srcUri == null || destinationUri == null || destinationUri.getPath() == null) {
            return false;
        }
        try {
            InputStream in = context.getContentResolver().openInputStream(srcUri);
            if (in == null) {
                return false;
            }
            OutputStream out;
            try {
                out = new FileOutputStream(destinationUri.getPath());
            } catch (Exception e) {
                in.close();
                return false;
            }
            return PictureFileUtils.writeFileFromIS(in, out);
        } catch (Exception e) {
            return false;
        }
    }
}
