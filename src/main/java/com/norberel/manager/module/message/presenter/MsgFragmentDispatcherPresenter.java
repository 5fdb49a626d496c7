/*
 * Maps dispatcher categories to fragments; its one category registers MsgHba1cListFragment, titled
 * with the abnormal-HbA1c text. parseIntent keeps the intent bundle, and fragmentRegister merges
 * it into the new fragment's arguments. A null or empty bundle is skipped by appendArguments.
 */
package com.norberel.manager.module.message.presenter;

import android.os.Bundle;

import com.fenrobex.base.presenter.BaseFragmentDispatcherPresenter;
import com.fenrobex.base.view.IFragmentDispatcherView;
import com.fenrobex.common.bean.FragmentAction;
import com.norberel.manager.R;
import com.norberel.manager.module.message.fragment.MsgHba1cListFragment;

public class MsgFragmentDispatcherPresenter extends BaseFragmentDispatcherPresenter<IFragmentDispatcherView> {
    public static final  class MsgFragmentCategory {
        /**
         * Key under which the HbA1c fragment is stored in fragmentArray; callers pass this same
         * value to the dispatcher activity.
         */
        public static final byte MSGFRAGMENTHBA1C = 1;
    }
    private Bundle mParams;
    @Override
    protected void fragmentRegister() {
        FragmentAction hba1cAction = new FragmentAction(getString(R.string.text_msg_center_hba1c_abnormal),"MsgHba1cListFragment", MsgHba1cListFragment.newInstance().appendArguments(mParams));
        fragmentArray.put(MsgFragmentCategory.MSGFRAGMENTHBA1C,hba1cAction);
    }

    @Override
    public void parseIntent(Bundle params) {
       super.parseIntent(params);
       this.mParams = params;
    }
}
