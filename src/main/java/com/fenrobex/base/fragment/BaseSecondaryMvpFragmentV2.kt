/*
 * Base fragment for MVP screens whose view comes from a ViewBinding that subclasses build in
 * initViewBinding. In initData it hands the fragment arguments to the presenter. Subclasses that
 * return true from isRegiste are subscribed to the default EventBus in setListener and
 * unsubscribed in onDestroy before the parent's teardown. The loading helpers show and dismiss a
 * shared FenroBexConnectDialog instance tied to the host Activity.
 */
package com.fenrobex.base.fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.fenrobex.appcontainer.presenter.AbstractBasePresenter
import com.fenrobex.common.base.AbstractBaseFragment
import com.fenrobex.common.view.FenroBexConnectDialog
import org.greenrobot.eventbus.EventBus

abstract class BaseSecondaryMvpFragmentV2<P : AbstractBasePresenter<*>, VB : ViewBinding> : AbstractBaseFragment<P>() {
    protected var name: String = this.javaClass.name

    /**
     * 主界面ViewBinding
     */
    protected var mViewBinding: VB? = null

    /**
     * No layout resource id is supplied; the root view is produced in getRootLayout from the
     * binding instead.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun initView() {}
    override fun initData() {
        // The presenter must already be set when this runs; a null presenter throws here.
        mPresenter!!.parseIntent(arguments)
    }

    override fun setListener() {
        if (isRegiste()) {
            registerEvent()
        }
    }


    override fun onDestroy() {
        if (isRegiste()) {
            unRegisterEvent()
        }
         // Unsubscribing before the parent's teardown means no events are delivered to a fragment
         // that is being destroyed.
         super.onDestroy()
    }

    /**
     * The binding is stored so subclasses can reach views through mViewBinding; it stays null
     * until this runs.
     */
    override fun getRootLayout(inflater: LayoutInflater): View? {
        mViewBinding = initViewBinding()
        return mViewBinding?.root
    }

    protected abstract fun initViewBinding(): VB

    protected open fun isRegiste(): Boolean {
        return false
    }

    private fun registerEvent() {
        // The check stops a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 取消注册事件订阅
     */
    private fun unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun showLoading() {
        try {
            // A null or non-Activity context fails the cast; the exception is caught and only
            // printed, so no dialog appears.
            FenroBexConnectDialog.getInstanceDialog().showDialog(context as Activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissLoading() {
        try {
            FenroBexConnectDialog.getInstanceDialog().dismissDialog(context as Activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showEmptyView() {}
    fun showErrorView() {}
    fun reload() {}
    fun finish() {
        // The fragment must be attached to an Activity; a null context throws on the following
        // line.
        val activity = context as Activity?
        activity!!.finish()
    }
}
