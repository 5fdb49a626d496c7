/*
 * Holds a login result: the manager's info, the menu list and the organization. Each has a plain
 * getter and setter that store and return the same reference, with no checks. toString prints all
 * three fields for logging.
 */
package com.norberel.manager.module.login.api.bean;

import com.norberel.manager.common.bean.ManagerInfoBean;
import com.norberel.manager.common.bean.MemberOrgan;
import com.norberel.manager.component.permission.MenuBean;

import java.util.List;

public class LoginBean {

    private ManagerInfoBean member;
    /**
     * Null until set; getMenus hands back this same list, so changes to it show up here.
     */
    private List<MenuBean> menus;
    private MemberOrgan organ;

    public List<MenuBean> getMenus() {
        return menus;
    }

    public void setMenus(List<MenuBean> menus) {
        this.menus = menus;
    }

    public ManagerInfoBean getMember() {
        return member;
    }

    public void setMember(ManagerInfoBean member) {
        this.member = member;
    }

    public MemberOrgan getOrgan() {
        return organ;
    }

    public void setOrgan(MemberOrgan organ) {
        this.organ = organ;
    }


    @Override
    public String toString() {
        return "LoginBean{" +
                "member=" + member +
                ", menus=" + menus +
                ", organ=" + organ +
                '}';
    }
}
