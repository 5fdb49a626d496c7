/*
 * Request that uploads one file as Base64 text plus its file-name part, sent under the UploadFile
 * action set in the constructor; the class itself only holds and prints the two fields.
 */
package com.norberel.manager.module.common.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

public class UploadFileRequest extends BaseRequest {

    public UploadFileRequest() {
        super(Action.UploadFile);
    }

    private String fileBase64Code;//图片代码（例如：去掉Base64位前缀data:image/jpeg;base64,）
    private String fileExt;//文件名（格式:xx.png）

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

    /**
     * Includes the whole Base64 string, so the output grows with the file size.
     */
    @Override
    public String toString() {
        return "UploadFileRequest{" +
                "fileBase64Code='" + fileBase64Code + '\'' +
                ", fileExt='" + fileExt + '\'' +
                "} " + super.toString();
    }
}
