/*
 * A node in a permission tree: one menu, the permission entries that belong to it, and child nodes
 * of the same type, so menus can nest to any depth. The fields are plain values reached through
 * getters and setters.
 */
package com.norberel.manager.component.permission;

import java.util.List;

public class PermissionResponse {
    private MenuBean menu;
    private List<MenuBean> permissions;
    private List<PermissionResponse> childMenu;

    public MenuBean getMenu() {
        return menu;
    }

    public void setMenu(MenuBean menu) {
        this.menu = menu;
    }

    public List<MenuBean> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<MenuBean> permissions) {
        this.permissions = permissions;
    }

    public List<PermissionResponse> getChildMenu() {
        return childMenu;
    }

    public void setChildMenu(List<PermissionResponse> childMenu) {
        this.childMenu = childMenu;
    }

    /**
     * Leaves out permissions; the children print through List.toString, which calls this method on
     * each child in turn.
     */
    @Override
    public String toString() {
        return "PermissionResponse{" +
                "menu=" + menu +
                ", childMenu=" + childMenu +
                '}';
    }
}
