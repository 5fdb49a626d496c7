/*
 * Body of the uploadImage call. The file travels inline as Base64 text with its extension in a
 * separate field. Base64 turns every 3 bytes into 4 characters, so a 300 KB image makes a body of
 * about 400 KB.
 */
package com.norberel.manager.module.customer.api.request;

import com.norberel.manager.base.wapi.BaseRequest;

public class UploadImgRequest extends BaseRequest {
    private String fileBase64Code;
    private String fileExt;

    public String getFileBase64Code() {
        return fileBase64Code;
    }

    public void setFileBase64Code(String fileBase64Code) {
        this.fileBase64Code = fileBase64Code;
    }


    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }
}
