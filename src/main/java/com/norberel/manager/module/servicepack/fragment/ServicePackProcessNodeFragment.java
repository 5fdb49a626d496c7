/*
 * Shows the process record as a column of clickable node views built from ProcessNodeBean items,
 * driven by its presenter through the view interface. The presenter calls showAllNodes to add the
 * nodes and updateNodeViewState to mark one node as complete. Each click on a node goes back to
 * the presenter. Each node view carries two tags, a completion flag under R.id.id (1 or 0) and its
 * page code under R.id.tag_path, and these tags link page codes to views. Event bus messages are
 * forwarded to the presenter: Activity2ActivityBean only while the fragment is visible, and
 * ServicePackChangeEvent always.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.view.CharsequencePharse;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.databinding.FragmentServicePackProcessNodeBinding;
import com.norberel.manager.databinding.LayoutServicePackProcessNodeBinding;
import com.norberel.manager.module.servicepack.api.bean.ProcessNodeBean;
import com.norberel.manager.module.servicepack.presenter.ServicePackProcessNodePresenter;
import com.norberel.manager.module.servicepack.util.ServicePackChangeEvent;
import com.norberel.manager.module.servicepack.view.IServicePackProcessNodeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 过程记录界面
 */
public class ServicePackProcessNodeFragment
        extends BaseSecondaryMvpFragment<ServicePackProcessNodePresenter>
        implements IServicePackProcessNodeView {

    private FragmentServicePackProcessNodeBinding mViewBinding;

    /**
     * recordId is unboxed by putInt, so it must not be null; the node list is stored under the key
     * "content".
     */
    public static ServicePackProcessNodeFragment newInstance(int userId, int state, Integer recordId
            , ArrayList<ProcessNodeBean> recordSource) {
        Bundle b = new Bundle();
        ServicePackProcessNodeFragment fragment = new ServicePackProcessNodeFragment();
        b.putInt("id", recordId);
        b.putInt("state", state);
        b.putInt("userid", userId);
        b.putParcelableArrayList("content", recordSource);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentServicePackProcessNodeBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Activity2ActivityBean activity2ActivityBean) {
        // Skips events while the fragment is hidden, so only the visible record page reacts to
        // them.
        if (isVisible()) {
            mPresenter.onMessageEvent(activity2ActivityBean);
        }
    }

    @Subscribe
    public void onMessageEvent(ServicePackChangeEvent notify) {
        // Has no thread mode set, so it runs on the thread that posts the event.
        mPresenter.onServicePackChange(notify);
    }

    @Override
    public void onDestory() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected boolean isRegiste() {
        return true;
    }

    /****************************** 以下为MVP Layer ****************************************/
    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showAllNodes(List<ProcessNodeBean> nodeList) {
        // Views are appended after any children already present, so repeated calls add duplicate
        // nodes.
        for (ProcessNodeBean node : nodeList) {
            mViewBinding.servicePackProcessNodeRoot.addView(inflateNodeView(node));
        }
    }

    @Override
    public void updateNodeViewState(String pageCode) {
        for (int i = 0; i < mViewBinding.servicePackProcessNodeRoot.getChildCount(); i++) {
            View nodeView = mViewBinding.servicePackProcessNodeRoot.getChildAt(i);
            // The page code is read back from the tag set in inflateNodeView and compared with
            // TextUtils.equals, so two null codes also match.
            String nodeViewPageCode = StringUtil.StrTrim(nodeView.getTag(R.id.tag_path));
            if (TextUtils.equals(nodeViewPageCode, pageCode)) {
                // Only the first node with a matching page code is marked complete; the loop stops
                // there, and invalidate asks the root to redraw.
                nodeView.setTag(R.id.id, 1);
                mViewBinding.servicePackProcessNodeRoot.invalidate();
                break;
            }
        }
    }

    @Override
    public AppCompatTextView inflateNodeView(ProcessNodeBean node) {
        // The root is passed only for layout params; attachToParent is false, so showAllNodes does
        // the adding.
        LayoutServicePackProcessNodeBinding nodeBinding = LayoutServicePackProcessNodeBinding.inflate(LayoutInflater.from(getContext()), mViewBinding.servicePackProcessNodeRoot, false);

        // With an executor, the label becomes the code name plus a second line, for example
        // "Name\n(执行人：X)", styled through CharsequencePharse with blue color and size 13; without
        // one, only the code name is shown.
        CharSequence text = node.getExecutor() != null
                ? CharsequencePharse.init().initContext(getContext())
                .setText(node.getCodeName())
                .setText(String.format("\n(执行人：%s)", node.getExecutor()))
                .setTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc))
                .setTextSize(13).format()
                : node.getCodeName();
        nodeBinding.getRoot().setText(text);
        // Any completion value that StrTrimInt does not turn into 1 gives 0, so the tag is always
        // 1 or 0.
        if (StringUtil.StrTrimInt(node.isComplete()) == 1) {
            nodeBinding.getRoot().setTag(R.id.id, 1);
        } else {
            nodeBinding.getRoot().setTag(R.id.id, 0);
        }
        nodeBinding.getRoot().setTag(R.id.tag_path, node.getPageCode());
        // The lambda captures this node's bean, so the presenter gets the exact item that was
        // clicked.
        nodeBinding.getRoot().setOnClickListener(v -> mPresenter.onNodeClick(node));
        return nodeBinding.getRoot();
    }
}
