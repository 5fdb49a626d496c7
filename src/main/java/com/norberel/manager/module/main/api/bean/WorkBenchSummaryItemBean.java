/*
 * Holds one summary cell: a statistics category code, a dimension label, a numeric count, a
 * default number string, and flags for whether the cell is enabled and whether its number and
 * dimension views are shown.
 */
package com.norberel.manager.module.main.api.bean;

public class WorkBenchSummaryItemBean {


    /**
     * 统计分类
     */
    private int statisticsCategory;

    private String dimension;

    private int number;

    private String defaultNumberValue;


    private boolean enable;
    /**
     * Both view flags start true, so a new item shows its number and dimension until a setter
     * turns them off.
     */
    private boolean showNumberView = true;
    private boolean showDimensionView = true;

    public int getStatisticsCategory() {
        return statisticsCategory;
    }

    public void setStatisticsCategory(int statisticsCategory) {
        this.statisticsCategory = statisticsCategory;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getDefaultNumberValue() {
        return defaultNumberValue;
    }

    public void setDefaultNumberValue(String defaultNumberValue) {
        this.defaultNumberValue = defaultNumberValue;
    }

    public boolean isEnable() {
        // The item counts as enabled when the flag is set or the count is positive. For example,
        // enable=false with number=3 gives true, while number=0 or number=-2 gives false.
        return enable || number > 0;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isShowNumberView() {
        return showNumberView;
    }

    public void setShowNumberView(boolean showNumberView) {
        this.showNumberView = showNumberView;
    }

    public boolean isShowDimensionView() {
        return showDimensionView;
    }

    public void setShowDimensionView(boolean showDimensionView) {
        this.showDimensionView = showDimensionView;
    }

    @Override
    public String toString() {
        // Prints the raw enable field, not isEnable(), and leaves out both view flags. For
        // example, enable=false with number=5 prints enable=false even though isEnable() returns
        // true.
        return "WorkBenchSummaryItemBean{" + "statisticsCategory=" + statisticsCategory + ", dimension='" + dimension
                + '\'' + ", number=" + number + ", defaultNumberValue='" + defaultNumberValue + '\'' + ", enable="
                + enable + '}';
    }
}
