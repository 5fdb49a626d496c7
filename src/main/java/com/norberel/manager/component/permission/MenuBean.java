package com.norberel.manager.component.permission;

/**
 * One menu or permission entry of the account, as the server sends it (login menus, and the menu
 * and permissions of each PermissionResponse); stored in ObjectBox as entity "menu" (MenuBean_).
 * id is the local ObjectBox ID, 0 until the first put; dataId is the server's id, and pid is the
 * dataId of the parent menu.
 */
public class MenuBean {
    private long id;
    private Integer dataId;
    private Integer pid;
    private String level;
    private String name;
    private String type;
    private String url;
    private String method;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getDataId() {
        return dataId;
    }

    public Integer getPid() {
        return pid;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public String toString() {
        return "MenuBean{" +
                "id=" + id +
                ", dataId=" + dataId +
                ", pid=" + pid +
                ", level='" + level + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", method='" + method + '\'' +
                '}';
    }
}
