package com.fenrobex.commonlib.interfaces;

import android.os.Bundle;

/**
 * Callback of a click in a dialog or pop-up, with the chosen values in a Bundle.
 */
public interface OnClickCallBackListener {

    void onClickCallBack(Bundle bundle);
}
