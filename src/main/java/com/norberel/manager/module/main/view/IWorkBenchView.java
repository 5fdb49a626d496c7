/*
 * Contract that WorkBenchPresenter drives. Each inflate method adds one statistics section once
 * its permission is granted, and the matching show method later fills it with a list of labelled
 * items. Separate setters carry the birthday and unserviced client counts and the visibility of
 * the notice and service pack areas. getFragment supplies the fragment used to find the navigation
 * controller. inflateStatisticsView takes a spacer view with a width and height, and
 * showStatistics takes a category with its items.
 */
package com.norberel.manager.module.main.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenrobex.common.base.AbstractBaseView;
import com.norberel.manager.module.main.api.bean.WorkBenchSummaryItemBean;

import java.util.List;

public interface IWorkBenchView extends AbstractBaseView {

    void inflateStatisticsView(View space, int width, int height);

    void showBirthdayClients(int count);

    void showNextMonthBirthdayClients(int count);

    void showUnServicedClients(int count);

    void showStatistics(int category, List<WorkBenchSummaryItemBean> data);

    void inflateClientStatistics();

    void inflateServiceStatistics();

    void inflateFivePointsStatistics();

    void inflateNutritionStatistics();

    void inflateManagerStatistics();

    void inflateConsumptionStatistics();

    void showManagerStatistics(List<WorkBenchSummaryItemBean> data);

    void showConsumptionStatistics(List<WorkBenchSummaryItemBean> data);

    void showClientStatistics(List<WorkBenchSummaryItemBean> data);

    void showServiceStatistics(List<WorkBenchSummaryItemBean> data);

    void showFivePointsStatistics(List<WorkBenchSummaryItemBean> data);

    void showNutritionStatistics(List<WorkBenchSummaryItemBean> data);

    void showWorkNoticeView(boolean visible);

    Fragment getFragment();

    void showServicePackView(boolean visible);
}
