package com.norberel.manager.module.main.api.bean;

import com.norberel.manager.module.workbench.api.bean.Organ;

import java.util.List;

/**
 * The logged-in user's organisation chain (organs, from the top down) and leftLevel, the number
 * of organisation levels below it that can still be picked.
 */
public class OrganDynamicFilterBean {

    private List<Organ> organs;
    private int leftLevel;

    public List<Organ> getOrgans() {
        return organs;
    }

    public int getLeftLevel() {
        return leftLevel;
    }

    @Override
    public String toString() {
        return "OrganDynamicFilterBean{" +
                "organs=" + organs +
                ", leftLevel=" + leftLevel +
                '}';
    }
}
