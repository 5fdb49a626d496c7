/*
 * Singleton that keeps the logged-in account's menu permissions as MenuBean rows in ObjectBox and
 * answers yes/no permission checks from them. saveMenus writes the rows, stores their dataIds in
 * shared preferences as a comma-separated string, and also writes one int key per id on the main
 * thread. Top-level checks look for any row whose name contains a given text. Sub-entry checks
 * first find a parent that way, then look for a row whose pid equals the parent's dataId and whose
 * name matches exactly. Each lookup fetches a fresh box from DataModule, so it sees whatever
 * saveMenus stored last.
 */
package com.norberel.manager.component.permission;

import android.util.Log;

import com.fenrobex.common.util.SelfDestructObserver;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.cache.AbstractBaseCacheManager;
import com.fenrobex.commonlib.cache.CacheHandler;
import com.fenrobex.commonlib.cache.CacheWriter;
import com.fenrobex.commonlib.data.SharedUtil;
import com.norberel.manager.common.data.DataModule;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.Query;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.StringJoiner;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager extends AbstractBaseCacheManager {
    /**
     * Key for the joined id string, and also the prefix of the per-id keys, so dataId 81 is stored
     * under "MENUS81".
     */
    private static final String MENUS = "MENUS";

    /**
     * volatile lets a thread that skips the lock in getInstance still see a fully built object.
     */
    private static volatile PermissionManager instance = null;

    private PermissionManager() {
        if (box == null) {
            box = DataModule.getInstance().generateBox(MenuBean.class);
        }
    }

    /**
     * Only saveMenus writes through this box; the query methods open their own box through
     * DataModule.
     */
    private Box<MenuBean> box;

    public static PermissionManager getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed the outer test from each creating one.
        if (null == instance) {
            synchronized (PermissionManager.class) {
                if (null == instance) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void fetchFromRemote() {
        // The fetcher and writer are created on the first call and reused on later ones.
        if (null == fetcher) {
            if (writer == null) {
                writer = new CacheWriter(CacheHandler.getInstance());
            }
            fetcher = new PermissionFetcher(null);
        }
        fetcher.fetchFromRemote();
    }

    public void saveMenus(List<MenuBean> menus) {
        // A null or empty list changes nothing. Rows already in the box that are missing from
        // menus stay where they are.
        if (CheckUtil.isNotEmpty(menus)) {

            StringJoiner stringJoiner = new StringJoiner(",");

            for (MenuBean menu : menus) {
                // String concatenation turns the Integer into text, so dataIds 81 and 93 become
                // "81,93"; a null dataId would add the text "null".
                stringJoiner.add(menu.getDataId() + "");

                // A menu whose id is 0 is inserted and gets its new ID set; a non-zero id updates
                // that row.
                box.put(menu);
            }
            // Overwrites the previous list completely, unlike the box rows above.
            SharedUtil.setString(MENUS, stringJoiner.toString());

            StringBuilder stringBuilder = new StringBuilder();
            // Runs asynchronously: each dataId is converted on a computation thread and then saved
            // on the main thread, so the per-id keys may not be written yet when saveMenus
            // returns.
            Observable.fromIterable(menus)
                    .map(v -> StringUtil.StrTrimInt(v.getDataId()))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SelfDestructObserver<Integer>() {
                        @Override
                        public void onNext(Integer v) {
                            stringBuilder.append(v).append(",");
                            // For example, v = 93 stores 93 under "MENUS93".
                            SharedUtil.setInt(MENUS + v, v);
                        }

                        @Override
                        public void onComplete() {
                            stringBuilder.setLength(0);
                            super.onComplete();
                            Log.e("TAG", "com.norberel.manager.component.permission.PermissionManager.onComplete.[]: ");
                        }
                    });
        }
    }

    /**
     * 获取当前登录账号拥有的menu权限id
     *
     * @return
     */
    public int[] getMenuIds() {
        String s = SharedUtil.getString(MENUS, "");
        Log.e("TAG", "com.norberel.manager.component.permission.PermissionManager.getMenuIds.[]: s " + s);
        // A missing or empty value returns null, not an empty array, so callers have to check for
        // null.
        if (CheckUtil.isEmpty(s)) {
            return null;
        }
        // Reverses saveMenus: "81,93" gives {81, 93}. split drops trailing empty parts, so a
        // trailing comma adds no element.
        String[] idStrs = s.split(",");
        int[] ids = new int[idStrs.length];
        for (int i = 0; i < idStrs.length; i++) {
            ids[i] = StringUtil.StrTrimInt(idStrs[i]);
        }
        return ids;
    }

    /**
     * 检查是否拥有服务记录权限
     *
     * @return true : 有
     */
    public boolean isServiceRecordParentMenuEnable() {
        return null != getServiceRecordParentMenu();
    }

    /**
     * 获取服务记录父节点
     *
     * @return
     */
    public MenuBean getServiceRecordParentMenu() {
        // Matches by substring, so any row whose name contains this text counts, not only one
        // named exactly this.
        return getMenuByName("服务记录");
    }

    /**
     * 检查是否拥有消费情况权限
     *
     * @return true : 有
     */
    public boolean isConsumptionParentMenuEnable() {
        return null != getConsumptionParentMenu();
    }

    /**
     * 获取消费情况父节点
     *
     * @return
     */
    public MenuBean getConsumptionParentMenu() {
        return getMenuByName("消费情况");
    }

    /**
     * 检查服务记录删除权限
     *
     * @return true : 有
     */
    public boolean isServiceDeleteOperationEnable() {
        MenuBean menuBean = getServiceRecordParentMenu();
        // False when the parent is missing; otherwise a child must have pid equal to the parent's
        // dataId and exactly this name.
        return null != menuBean && null != DataModule.getInstance().generateBox(MenuBean.class).query()
                .equal(MenuBean_.pid, menuBean.getDataId())
                .equal(MenuBean_.name, "删除")
                .build().findFirst();
    }

    /**
     * 检查服务记录新增权限
     *
     * @return true : 有
     */
    public boolean isServiceAddOperationEnable() {
        MenuBean menuBean = getServiceRecordParentMenu();
        return null != menuBean && null != DataModule.getInstance().generateBox(MenuBean.class).query()
                .equal(MenuBean_.pid, menuBean.getDataId())
                .equal(MenuBean_.name, "新增")
                .build().findFirst();
    }

    /**
     * 血糖记录权限
     */
    public boolean isSugarRecordEnable() {
        MenuBean menuBean = getSugarRecordParentMenu();
        return null != menuBean;
    }

    /**
     * 获取血糖记录父节点
     *
     * @return
     */
    private MenuBean getSugarRecordParentMenu() {
        return getMenuByName("血糖记录");
    }

    /**
     * 血压记录权限
     */
    public boolean isBloodPressureRecordEnable() {
        MenuBean menuBean = getBloodPressureRecordMenu();
        return null != menuBean;
    }

    /**
     * 获取血压记录父节点
     *
     * @return
     */
    private MenuBean getBloodPressureRecordMenu() {
        return getMenuByName("血压记录");
    }

    /**
     * 根据名称查找权限
     *
     * @param name 权限名称
     * @return
     */
    public MenuBean getMenuByName(String name) {
        // Uses contains, so the first row whose name includes the text is returned, or null if
        // none does. Use getMenuByExactName when a longer name could also match.
        return getMenuByKV(MenuBean_.name, name);
    }

    /**
     * 根据名称全称匹配查找权限
     *
     * @param name 权限名称
     * @return
     */
    public MenuBean getMenuByExactName(String name) {
        return getMenuByExactKV(MenuBean_.name, name);
    }

    /**
     * 根据父id查找集合
     *
     * @param pid 父id
     * @return
     */
    public List<MenuBean> getMenuByPid(int pid) {
        // Returns every child of the parent, or an empty list when there are none; never null.
        return getMenuByKV(MenuBean_.pid, pid, false);
    }

    /**
     * 根据id查找菜单
     *
     * @param id
     * @return
     */
    public MenuBean getMenuByDataId(int id) {
        // Asks for at most one row and returns null when no row has that dataId.
        List<MenuBean> list = getMenuByKV(MenuBean_.dataId, id, true);
        if (CheckUtil.isNotEmpty(list))
            return list.get(0);
        else
            return null;
    }

    /**
     * 从本地拿到菜单
     *
     * @param key
     * @param v
     * @param single true 查库单个，false 查库全部
     * @return
     */
    private List<MenuBean> getMenuByKV(Property<MenuBean> key, long v, boolean single) {
        // Builds an equality query on the given property. single gives at most one element through
        // findFirst; otherwise every match is returned. The returned list is never null.
        Query<MenuBean> query = DataModule.getInstance().generateBox(MenuBean.class).query()
                .equal(key, v)
                .build();
        List<MenuBean> all = new ArrayList<>();
        if (single) {
            MenuBean first = query.findFirst();
            if (null != first) {
                all.add(first);
            }
        } else {
            List<MenuBean> find = query.find();
            if (CheckUtil.isNotEmpty(find)) {
                all.addAll(find);
            }
        }
        return all;
    }

    /**
     * 从本地拿到菜单
     *
     * @param key
     * @param v
     * @return
     */
    private MenuBean getMenuByKV(Property<MenuBean> key, String v) {
        // Substring match; findFirst gives null when no row contains v.
        return DataModule.getInstance().generateBox(MenuBean.class).query()
                .contains(key, v)
                .build().findFirst();
    }

    /**
     * 从本地拿到菜单
     *
     * @param key
     * @param v
     * @return
     */
    private MenuBean getMenuByExactKV(Property<MenuBean> key, String v) {
        // Requires the whole name to match; findFirst gives null when none does.
        return DataModule.getInstance().generateBox(MenuBean.class).query()
                .equal(key, v)
                .build().findFirst();
    }

    /**
     * 从本地拿到菜单
     *
     * @return
     */
    public List<MenuBean> queryAll() {
        // No conditions are set, so every stored menu is returned; findLazyCached loads each
        // entity only when it is read and keeps it after that.
        return DataModule.getInstance().generateBox(MenuBean.class).query()
                .build().findLazyCached();
    }

    /**
     * 公共档案的入口
     */
    public boolean isPublicRecordEntryEnable() {
        MenuBean menuBean = getPublicRecordMenu();
        return null != menuBean;
    }

    /**
     * 获取公共档案父节点
     *
     * @return
     */
    private MenuBean getPublicRecordMenu() {
        return getMenuByName("公共档案");
    }

    /**
     * 获取工作台父节点
     *
     * @return
     */
    private MenuBean getWorkBenchMenu() {
        return getMenuByName("工作台");
    }

    /**
     * 子菜单开关
     *
     * @return
     */
    public boolean isSubMenuEnable(MenuBean parent, String name) {
        // A null parent returns false without querying, so if no "工作台" row exists, every
        // statistics check that calls this is false.
        return null != parent && null != DataModule.getInstance().generateBox(MenuBean.class).query()
                .equal(MenuBean_.pid, parent.getDataId())
                .equal(MenuBean_.name, name)
                .build().findFirst();
    }

    /**
     * 客户统计菜单开关
     *
     * @return
     */
    public boolean isClientStatisticsEntryEnable() {
        return isSubMenuEnable(getWorkBenchMenu(), "客户统计");
    }

    /**
     * 五点父
     *
     * @return
     */
    private MenuBean getFivePointMenu() {
        return getMenuByName("五点血糖评估");
    }

    /**
     * 营养父
     *
     * @return
     */
    private MenuBean getNutritionMenu() {
        return getMenuByName("营养评估报告");
    }

    /**
     * 糖化
     *
     * @return
     */
    private MenuBean getHba1cMenu() {
        return getMenuByName("糖化血红蛋白记录");
    }

    /**
     * 身高体重
     *
     * @return
     */
    private MenuBean getHeightWeightMenu() {
        return getMenuByName("身高体重记录");
    }

    /**
     * 体脂
     *
     * @return
     */
    private MenuBean getBodyScaleMenu() {
        return getMenuByName("体脂记录");
    }

    /**
     * 血脂
     *
     * @return
     */
    private MenuBean getBloodFatMenu() {
        return getMenuByName("血脂记录");
    }

    /**
     * 用药
     *
     * @return
     */
    private MenuBean getMedicalMenu() {
        return getMenuByName("用药记录");
    }

    /**
     * 肾功能
     *
     * @return
     */
    private MenuBean getRenalMenu() {
        return getMenuByName("肾功能记录");
    }

    /**
     * 运动
     *
     * @return
     */
    private MenuBean getSportMenu() {
        return getMenuByName("运动记录");
    }

    /**
     * 检查单
     *
     * @return
     */
    private MenuBean getExamRecordMenu() {
        return getMenuByName("检查单记录");
    }

    /**
     * 饮食
     *
     * @return
     */
    private MenuBean getDietMenu() {
        return getMenuByName("饮食记录");
    }

    /**
     * 服务统计菜单开关
     *
     * @return
     */
    public boolean isServiceStatisticsEntryEnable() {
        return isSubMenuEnable(getWorkBenchMenu(), "服务统计");
    }

    /**
     * 五点统计菜单开关
     *
     * @return
     */
    public boolean isFivePointStatisticsEntryEnable() {
        return isSubMenuEnable(getWorkBenchMenu(), "五点报告统计");
    }

    /**
     * 营养统计菜单开关
     *
     * @return
     */
    public boolean isNutritionStatisticsEntryEnable() {
        return isSubMenuEnable(getWorkBenchMenu(), "营养报告统计");
    }

    /**
     * 管理统计菜单开关
     *
     * @return
     */
    public boolean isManagerStatisticsEntryEnable() {
        return isSubMenuEnable(getWorkBenchMenu(), "管理统计");
    }

    /**
     * 营业统计菜单开关
     *
     * @return
     */
    public boolean isConsumptionStatisticsEntryEnable() {
        return isSubMenuEnable(getWorkBenchMenu(), "营业数据统计");
    }

    /**
     * 五点评估入口开关
     *
     * @return
     */
    public boolean isFivePointEntryEnable() {
        return null != getFivePointMenu();
    }

    /**
     * 营养评估入口开关
     *
     * @return
     */
    public boolean isNutritionReportEnable() {
        return null != getNutritionMenu();
    }

    /**
     * 糖化血红蛋白入口开关
     *
     * @return
     */
    public boolean isHba1cEnable() {
        return null != getHba1cMenu();
    }

    /**
     * 检查单记录入口开关
     *
     * @return
     */
    public boolean isExamRecordEnable() {
        return null != getExamRecordMenu();
    }

    /**
     * 用药入口开关
     *
     * @return
     */
    public boolean isMedicalEnable() {
        return null != getMedicalMenu();
    }

    /**
     * 饮食入口开关
     *
     * @return
     */
    public boolean isDietEnable() {
        return null != getDietMenu();
    }

    /**
     * 运动入口开关
     *
     * @return
     */
    public boolean isSportEnable() {
        return null != getSportMenu();
    }

    /**
     * 肾功能入口开关
     *
     * @return
     */
    public boolean isRenalEnable() {
        return null != getRenalMenu();
    }

    /**
     * 身高体重开关
     *
     * @return
     */
    public boolean isHeightWeightEnable() {
        return null != getHeightWeightMenu();
    }

    /**
     * 体脂开关
     *
     * @return
     */
    public boolean isBodyScaleEnable() {
        return null != getBodyScaleMenu();
    }

    /**
     * 血脂开关
     *
     * @return
     */
    public boolean isBloodFatEnable() {
        return null != getBloodFatMenu();
    }

    /**
     * 糖无忧
     *
     * @return
     */
    private MenuBean getServicePackMenu() {
        return getMenuByName("糖无忧服务包");
    }

    /**
     * 服务包开关
     *
     * @return
     */
    public boolean isServicePackMenuEnable() {
        return null != getServicePackMenu();
    }

    /**
     * 服务包统计
     *
     * @return
     */
    private MenuBean getServicePackStatisticsMenu() {
        // Needs an exact match, because a substring search for "服务包" would also find "糖无忧服务包".
        return getMenuByExactKV(MenuBean_.name, "服务包");
    }

    /**
     * 服务包统计开关
     *
     * @return
     */
    public boolean isServicePackStatisticsMenuEnable() {
        return null != getServicePackStatisticsMenu();
    }

    /**
     * 服务包统计 糖无忧 权限
     * value = "服务包"    name = "糖无忧"
     *
     * @return
     */
    public boolean isServicePackStatisticsTwyMenuEnable() {
        // Looks under the exact "服务包" row, so this is false whenever that row is missing.
        return isSubMenuEnable(getServicePackStatisticsMenu(), "糖无忧");
    }

    /**
     * 糖无忧 退出管理 权限
     * value = "糖无忧"    name = "退出管理"
     *
     * @return
     */
    public boolean isTwyQuitEnable() {
        // An exact match on "糖无忧" skips "糖无忧服务包", which a substring lookup could return first.
        return isSubMenuEnable(getMenuByExactName("糖无忧"), "退出管理");
    }
}
