/*
 * View contract for the process-node strip: it shows all ProcessNodeBean items, inflates one text
 * view per node and marks the state by processCodeName.
 */
package com.norberel.manager.module.servicepack.view;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.common.base.AbstractBaseView;
import com.norberel.manager.module.servicepack.api.bean.ProcessNodeBean;

import java.util.List;

public interface IServicePackProcessNodeView extends AbstractBaseView {

    void showAllNodes(List<ProcessNodeBean> beanList);

    /**
     * Returns the inflated text view so that the caller can add it and later restyle it through
     * updateNodeViewState.
     */
    AppCompatTextView inflateNodeView(ProcessNodeBean bean);

    void updateNodeViewState(String processCodeName);
    void onDestory();

}
