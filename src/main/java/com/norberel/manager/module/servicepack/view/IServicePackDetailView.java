/*
 * View contract for the service-pack detail page. It shows the title, client, the three roles and
 * the duration, sizes the tabs, and binds or re-binds tab fragments at a given index; it can also
 * hide the edit icon and expose its root View.
 */
package com.norberel.manager.module.servicepack.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenrobex.common.base.AbstractBaseView;

import java.util.List;

public interface IServicePackDetailView extends AbstractBaseView {

    void showServicePackTitle(String servicePackTitle);
    void showServicePackClient(String servicePackClient);
    void showServicePackHealthManager(String healthManager);
    void showServicePackNutrition(String nutrition);
    void showServicePackDoctor(String doctor);
    void showServicePackDuration(String servicePackDuration);
    void updateTab(int tabSize);
    void showRightBtn(String txt, int resId);
    /**
     * bindFragments sets the first fragment list at a position, and reBindFragments replaces the
     * list while keeping currentIndex.
     */
    void bindFragments(List<Fragment> fragments, int postion);
    void reBindFragments(List<Fragment> fragments, int currentIndex);

    void hideEditIcon();

    View getRoot();



}
