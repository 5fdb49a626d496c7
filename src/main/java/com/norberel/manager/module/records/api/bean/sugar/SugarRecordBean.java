/*
 * Holds one day's blood-sugar readings in nine SugarValueBean slots: midnight, before and after
 * each meal, bedtime, and suijiRecord. It also holds the day's date, record time, id and tag.
 * Readings arrive three ways: through the per-slot setters, which keep an existing reading unless
 * TimeUtil.judgeDateTime returns false; through setSugarRecord, which writes a bare value into a
 * slot chosen by category number; or all at once through buildFromDailySugarRecord. The summary
 * methods read slots through SugarUtil.formatSugarValue and treat a formatted 0 as no reading.
 * compareTo orders days by date, preferring the full source date when both beans were built from a
 * DailySugarRecordBean.
 */
package com.norberel.manager.module.records.api.bean.sugar;

import com.fenrobex.common.utils.TimeUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.records.util.SugarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SugarRecordBean implements Comparable<SugarRecordBean>{
    /**
     * Labels the log lines that most per-slot setters write before their time check.
     */
    private static final String TAG = SugarRecordBean.class.getSimpleName();
    private Integer tag;
    private String date;
    private String recordTime;
    private Integer id;
    /**
     * Set only by buildFromDailySugarRecord to the unconverted yyyy-MM-dd source date, which
     * compareTo prefers over date when both sides have it; being transient, it is left out of Java
     * serialization.
     */
    private transient String fullDate;

    private SugarValueBean midNight;
    private SugarValueBean beforeBreakfast;
    private SugarValueBean afterBreakfast;
    private SugarValueBean beforeLunch;
    private SugarValueBean afterLunch;
    private SugarValueBean beforeDinner;
    private SugarValueBean afterDinner;
    private SugarValueBean sleepRecord;
    private SugarValueBean suijiRecord;

    public SugarRecordBean() {
    }

    /**
     * Assigns every slot directly, so unlike the per-slot setters no existing reading is compared
     * against and null arguments leave those slots null.
     */
    public SugarRecordBean(Integer tag, String date, String recordTime, Integer id, SugarValueBean midNight, SugarValueBean beforeBreakfast, SugarValueBean afterBreakfast, SugarValueBean beforeLunch, SugarValueBean afterLunch, SugarValueBean beforeDinner, SugarValueBean afterDinner, SugarValueBean sleepRecord, SugarValueBean suijiRecord) {
        this.tag = tag;
        this.date = date;
        this.recordTime = recordTime;
        this.id = id;
        this.midNight = midNight;
        this.beforeBreakfast = beforeBreakfast;
        this.afterBreakfast = afterBreakfast;
        this.beforeLunch = beforeLunch;
        this.afterLunch = afterLunch;
        this.beforeDinner = beforeDinner;
        this.afterDinner = afterDinner;
        this.sleepRecord = sleepRecord;
        this.suijiRecord = suijiRecord;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * An empty slot takes the new reading outright; a filled slot is replaced only when
     * judgeDateTime, called with the existing time first and the new time second, returns false,
     * so a true result keeps the old reading. Every per-slot setter below follows this same rule,
     * and all except setMidNight and setBeforeBreakfast also log both readings first.
     */
    public void setMidNight(SugarValueBean sugarValueBean) {
        if (null != this.midNight) {
            boolean isRecent = TimeUtil.getInstance().judgeDateTime(this.midNight.getTime(), sugarValueBean.getTime(), null);
            if (!isRecent) {
                this.midNight = sugarValueBean;
            }
        } else {
            this.midNight = sugarValueBean;
        }
    }

    public void setBeforeBreakfast(SugarValueBean sugarValueBean) {
        if (null != this.beforeBreakfast) {
            boolean isRecent = TimeUtil.getInstance().judgeDateTime(this.beforeBreakfast.getTime(), sugarValueBean.getTime(), null);
            if (!isRecent) {
                this.beforeBreakfast = sugarValueBean;
            }
        } else {
            this.beforeBreakfast = sugarValueBean;
        }
    }

    /**
     * Writes a bare value into the slot picked by catagory, creating an empty SugarValueBean there
     * if the slot is null, and sets that slot's type to the category. Unlike the per-slot setters
     * it never compares times and changes only value and type, leaving the slot's time and other
     * fields as they were. A null value returns early with nothing changed. Categories 0 to 5 go
     * to before/after breakfast, lunch and dinner in that order, 6 to sleepRecord and 7 to
     * midNight.
     */
    public void setSugarRecord(Float value, int catagory) {
        if (null == value) {
            return ;
        }
        switch (catagory) {
            case 0:
                if (null == beforeBreakfast) {
                    beforeBreakfast = new SugarValueBean();
                }
                setValue(value, catagory, beforeBreakfast);
                break;
            case 1:
                if (null == afterBreakfast) {
                    afterBreakfast = new SugarValueBean();
                }
                setValue(value, catagory, afterBreakfast);
                break;
            case 2:
                if (null == beforeLunch) {
                    beforeLunch = new SugarValueBean();
                }
                setValue(value, catagory, beforeLunch);
                break;
            case 3:
                if (null == afterLunch) {
                    afterLunch = new SugarValueBean();
                }
                setValue(value, catagory, afterLunch);
                break;
            case 4:
                if (null == beforeDinner) {
                    beforeDinner = new SugarValueBean();
                }
                setValue(value, catagory, beforeDinner);
                break;
            case 5:
                if (null == afterDinner) {
                    afterDinner = new SugarValueBean();
                }
                setValue(value, catagory, afterDinner);
                break;
            case 6:
                if (null == sleepRecord) {
                    sleepRecord = new SugarValueBean();
                }
                setValue(value, catagory, sleepRecord);
                break;
            case 7:
                if (null == midNight) {
                    midNight = new SugarValueBean();
                }
                setValue(value, catagory, midNight);
                break;
            default:
                // any other category is stored as a random-time record
                if (null == suijiRecord) {
                    suijiRecord = new SugarValueBean();
                }
                // The stored type is forced to 8 rather than the incoming number, so catagory 12
                // and catagory -1 both end up in suijiRecord with type 8.
                setValue(value, 8, suijiRecord);
                break;
        }
    }

    /**
     * Mutates the bean already held in the slot, so any other holder of that same object sees the
     * new value and type. The Float is unboxed when passed in, which is why setSugarRecord returns
     * early on null.
     */
    private void setValue(float value, int catagory, SugarValueBean valueBean) {
        valueBean.setValue(value);
        valueBean.setType(catagory);
    }

    public void setAfterBreakfast(SugarValueBean sugarValueBean) {
        if (null != this.afterBreakfast) {
            MyUtil.showLog(TAG, "保存血糖记录 早餐后   已有数据   "+ this.afterBreakfast.toString() + " " + sugarValueBean.toString());
            boolean isRecent = TimeUtil.getInstance().judgeDateTime(this.afterBreakfast.getTime(), sugarValueBean.getTime(), null);
            if (!isRecent) {
                this.afterBreakfast = sugarValueBean;
            }
        } else {
            this.afterBreakfast = sugarValueBean;
        }
    }

    public void setBeforeLunch(SugarValueBean sugarValueBean) {
        if (null != this.beforeLunch) {
            MyUtil.showLog(TAG, "保存血糖记录   " +
                    "午餐前  已有数据   "+ this.beforeLunch.toString() + " 新数据 " + sugarValueBean.toString());
            boolean isRecent = TimeUtil.getInstance().judgeDateTime(this.beforeLunch.getTime(), sugarValueBean.getTime(), null);
            if (!isRecent) {
                this.beforeLunch = sugarValueBean;
            }
        } else {
            this.beforeLunch = sugarValueBean;
        }
    }

    public void setAfterLunch(SugarValueBean sugarValueBean) {
        if (null != this.afterLunch) {
            MyUtil.showLog(TAG, "保存血糖记录  " +
                    "午餐后   已有数据   "+ this.afterLunch.toString() + " 新数据  " + sugarValueBean.toString());
            boolean isRecent = TimeUtil.getInstance().judgeDateTime(this.afterLunch.getTime(), sugarValueBean.getTime(), null);
            if (!isRecent) {
                this.afterLunch = sugarValueBean;
            }
        } else {
            this.afterLunch = sugarValueBean;
        }
    }

    public void setBeforeDinner(SugarValueBean sugarValueBean) {
        if (null != this.beforeDinner) {
            MyUtil.showLog(TAG, "保存血糖记录  " +
                    "晚餐前  已有数据   "+ this.beforeDinner.toString() + " " + sugarValueBean.toString());
            boolean isRecent = TimeUtil.getInstance().judgeDateTime(this.beforeDinner.getTime(), sugarValueBean.getTime(), null);
            if (!isRecent) {
                this.beforeDinner = sugarValueBean;
            }
        } else {
            this.beforeDinner = sugarValueBean;
        }
    }

    public void setAfterDinner(SugarValueBean sugarValueBean) {
        if (null != this.afterDinner) {
            MyUtil.showLog(TAG, "保存血糖记录  晚餐后  已有数据  "+ this.afterDinner.toString() + " 新数据  " + sugarValueBean.toString());
            boolean isRecent = TimeUtil.getInstance().judgeDateTime(this.afterDinner.getTime(), sugarValueBean.getTime(), null);
            if (!isRecent) {
                this.afterDinner = sugarValueBean;
            }
        } else {
            this.afterDinner = sugarValueBean;
        }
    }

    public void setSleepRecord(SugarValueBean sugarValueBean) {
        if (null != this.sleepRecord) {
            MyUtil.showLog(TAG, "保存血糖记录  睡前记录  已有数据  " + this.sleepRecord.toString() +" 新数据 " + sugarValueBean.toString());
            boolean isRecent = TimeUtil.getInstance().judgeDateTime(this.sleepRecord.getTime(), sugarValueBean.getTime(), null);
            if (!isRecent) {
                this.sleepRecord = sugarValueBean;
            }
        } else {
            this.sleepRecord = sugarValueBean;
        }
    }

    public void setSuijiRecord(SugarValueBean sugarValueBean) {
        if (null != this.suijiRecord) {
            MyUtil.showLog(TAG, "保存血糖记录  随机项   已有数据  "+ this.suijiRecord.toString() + " 新数据   " + sugarValueBean.toString());
            boolean isRecent = TimeUtil.getInstance().judgeDateTime(this.suijiRecord.getTime(), sugarValueBean.getTime(), null);
            if (!isRecent) {
                this.suijiRecord = sugarValueBean;
            }
        } else {
            this.suijiRecord = sugarValueBean;
        }
    }

    public Integer getTag() {
        return tag;
    }

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public SugarValueBean getMidNight() {
        return midNight;
    }

    public SugarValueBean getBeforeBreakfast() {
        return beforeBreakfast;
    }

    public SugarValueBean getAfterBreakfast() {
        return afterBreakfast;
    }

    public SugarValueBean getBeforeLunch() {
        return beforeLunch;
    }

    public SugarValueBean getAfterLunch() {
        return afterLunch;
    }

    public SugarValueBean getBeforeDinner() {
        return beforeDinner;
    }

    public SugarValueBean getAfterDinner() {
        return afterDinner;
    }

    public SugarValueBean getSleepRecord() {
        return sleepRecord;
    }

    public SugarValueBean getSuijiRecord() {
        return suijiRecord;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    /**
     * 血糖最大值
     */
    public float getMaxValue(){
        // Only the three after-meal slots count; the starting 0 is overwritten by the first
        // Math.max. Readings formatted as 7.2, 0 and 9.1 give 9.1, and three zeros give 0.
        float maxValue = 0f;

        float beCakeSugarValue = SugarUtil.formatSugarValue(getAfterBreakfast());
        float luCakeSugarValue = SugarUtil.formatSugarValue(getAfterLunch());
        float dinCakeSugarValue = SugarUtil.formatSugarValue(getAfterDinner());
        maxValue = Math.max(beCakeSugarValue, luCakeSugarValue);
        maxValue = Math.max(maxValue, dinCakeSugarValue);

        return maxValue;
    }

    /**
     * 早餐前,午餐前,晚餐前,凌晨,睡前这里面的最小值
     */
    public float getMinValue() {
        // Zeros are skipped so an empty slot cannot become the minimum. Values 5.6, 0, 4.8, 0 and
        // 7.1 give the list [5.6, 4.8, 7.1], whose first element after sorting is 4.8; if every
        // value is 0 the list stays empty and 0 is returned.
        float result = 0;
        float befCakeSugarValue = SugarUtil.formatSugarValue(getBeforeBreakfast());
        float beLuCakeSugarValue = SugarUtil.formatSugarValue(getBeforeLunch());
        float beDinCakeSugarValue = SugarUtil.formatSugarValue(getBeforeDinner());//晚餐前
        float midnightCake = SugarUtil.formatSugarValue(getMidNight());//凌晨血糖值
        float sleepCake = SugarUtil.formatSugarValue(getSleepRecord());

        List<Float> cakeList = new ArrayList<>();
        if (befCakeSugarValue != 0) {
            cakeList.add(befCakeSugarValue);
        }
        if (beLuCakeSugarValue != 0) {
            cakeList.add(beLuCakeSugarValue);
        }
        if (beDinCakeSugarValue != 0) {
            cakeList.add(beDinCakeSugarValue);
        }
        if (midnightCake != 0) {
            cakeList.add(midnightCake);
        }
        if (sleepCake != 0) {
            cakeList.add(sleepCake);
        }

        // Sorting ascending and reading index 0 yields the smallest of at most five entries.
        if (cakeList.size() > 0) {
            Collections.sort(cakeList);
            result = cakeList.get(0);
        }
        return result;
    }

    /**
     * Gathers the nonzero formatted values of all nine slots in this order: beforeBreakfast,
     * afterBreakfast, beforeLunch, afterLunch, beforeDinner, afterDinner, midNight, sleepRecord,
     * suijiRecord. Go by the field each line formats rather than by the local variable names.
     */
    public List<Float> getSugarValuesList() {
        List<Float> cakeList = null;

        float befCakeSugarValue = SugarUtil.formatSugarValue(beforeBreakfast);
        float beLuCakeSugarValue = SugarUtil.formatSugarValue(afterBreakfast);
        float cakeSugarValue = SugarUtil.formatSugarValue(beforeLunch);
        float formatSugarValue = SugarUtil.formatSugarValue(afterLunch);
        float formatSugarValue1 = SugarUtil.formatSugarValue(beforeDinner);
        float formatSugarValue2 = SugarUtil.formatSugarValue(afterDinner);
        float formatSugarValue3 = SugarUtil.formatSugarValue(midNight);

        float formatSugarValue4 = SugarUtil.formatSugarValue(sleepRecord);

        float formatSugarValue5 = SugarUtil.formatSugarValue(suijiRecord);
        cakeList = new ArrayList<>();

        if (befCakeSugarValue != 0) {
            cakeList.add(befCakeSugarValue);
        }
        if (beLuCakeSugarValue != 0) {
            cakeList.add(beLuCakeSugarValue);
        }
        if (cakeSugarValue != 0) {
            cakeList.add(cakeSugarValue);
        }
        if (formatSugarValue != 0) {
            cakeList.add(formatSugarValue);
        }

        if (formatSugarValue1 != 0) {
            cakeList.add(formatSugarValue1);
        }
        if (formatSugarValue2 != 0) {
            cakeList.add(formatSugarValue2);
        }
        if (formatSugarValue3 != 0) {
            cakeList.add(formatSugarValue3);
        }
        if (formatSugarValue4 != 0) {
            cakeList.add(formatSugarValue4);
        }
        if (formatSugarValue5 != 0) {
            cakeList.add(formatSugarValue5);
        }
        // Callers receive null rather than an empty list when no slot has a nonzero value, so they
        // must null-check before iterating.
        if (cakeList.size() <= 0) {
            cakeList = null;
        }
        return cakeList;
    }

    /**
     * Folds compare over eight slots, from beforeBreakfast through suijiRecord, keeping whichever
     * reading has the greater time string; midNight is not part of the fold. Because compare keeps
     * its first argument on equal times, a tie goes to the slot earlier in this order: if
     * beforeLunch and afterDinner share a time, beforeLunch's value is returned.
     */
    public float getLastValue() {
        SugarValueBean cacheSugarBean;
        cacheSugarBean = compare(beforeBreakfast, afterBreakfast);
        cacheSugarBean = compare(cacheSugarBean, beforeLunch);
        cacheSugarBean = compare(cacheSugarBean, afterLunch);
        cacheSugarBean = compare(cacheSugarBean, beforeDinner);
        cacheSugarBean = compare(cacheSugarBean, afterDinner);
        cacheSugarBean = compare(cacheSugarBean, sleepRecord);
        cacheSugarBean = compare(cacheSugarBean, suijiRecord);
        return cacheSugarBean.getValue();
    }

    /**
     * Returns the non-null argument when only one is present and null when both are. Otherwise it
     * returns the one whose time string is greater under String.compareTo, and equal times return
     * befor. The comparison is lexical, so "9:30" counts as later than "10:15" unless times share
     * a fixed-width format.
     */
    private SugarValueBean compare(SugarValueBean befor, SugarValueBean after) {
        if (befor == null && after !=null) {
            return after;
        }
        if (befor != null && after ==null) {
            return befor;
        }
        if (befor != null && after !=null) {
            boolean isRecent = befor.getTime().compareTo(after.getTime()) < 0;
            return isRecent?after:befor;
        }
        return null;
    }

    @Override
    public String toString() {
        return "SugarDailyRecordBean{" +
                "tag=" + tag +
                ", date='" + date + '\'' +
                ", recordTime='" + recordTime + '\'' +
                ", id=" + id +
                ", midNight=" + midNight +
                ", beforeBreakfast=" + beforeBreakfast +
                ", afterBreakfast=" + afterBreakfast +
                ", beforeLunch=" + beforeLunch +
                ", afterLunch=" + afterLunch +
                ", beforeDinner=" + beforeDinner +
                ", afterDinner=" + afterDinner +
                ", sleepRecord=" + sleepRecord +
                ", suijiRecord=" + suijiRecord +
                '}';
    }

    @Override
    public int compareTo(SugarRecordBean o) {
        // When both beans came from buildFromDailySugarRecord, the full yyyy-MM-dd source dates are
        // compared, so the order stays chronological across years. Otherwise the order is lexical
        // on the date string. A null date on either side throws.
        if (fullDate != null && o.fullDate != null) {
            return fullDate.compareTo(o.fullDate);
        }
        return getDate().compareTo(o.getDate());
    }

    /**
     * Mutates this instance and returns it for chaining, overwriting all nine slots directly
     * without the setters' time check, so a slot missing from the source becomes null.
     */
    public SugarRecordBean buildFromDailySugarRecord(DailySugarRecordBean dailySugarRecordBean) {
        // Converts the source date from yyyy-MM-dd to MM/dd. The full source date is kept
        // separately for compareTo.
        fullDate = dailySugarRecordBean.getDate();
        date = TimeUtil.getInstance().changeDateFormat(dailySugarRecordBean.getDate(), "yyyy-MM-dd", "MM/dd");
        recordTime = dailySugarRecordBean.getFormatDate();

        beforeBreakfast = dailySugarRecordBean.getBeforeBreakfastRecord();
        afterBreakfast = dailySugarRecordBean.getAfterBreakfastRecord();
        beforeLunch = dailySugarRecordBean.getBeforeLunchRecord();
        afterLunch = dailySugarRecordBean.getAfterLunchRecord();
        beforeDinner = dailySugarRecordBean.getBeforeDinnerRecord();
        afterDinner = dailySugarRecordBean.getAfterDinnerRecord();
        // The slot names differ from the source getters: sleepRecord comes from
        // getBeforeSleepRecord, suijiRecord from getRandomTimeRecord and midNight from
        // getEarlyMorningRecord.
        sleepRecord = dailySugarRecordBean.getBeforeSleepRecord();
        suijiRecord = dailySugarRecordBean.getRandomTimeRecord();
        midNight = dailySugarRecordBean.getEarlyMorningRecord();
        return this;
    }
}
