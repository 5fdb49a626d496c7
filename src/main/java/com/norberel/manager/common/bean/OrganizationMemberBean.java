package com.norberel.manager.common.bean;

/**
 * One staff member of an organisation: memberId is the member's id, organId the organisation.
 */
public class OrganizationMemberBean {

    private int memberId;
    private String name;
    private int organId;

    public int getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public int getOrganId() {
        return organId;
    }

    @Override
    public String toString() {
        return "OrganizationMemberBean{" +
                "memberId=" + memberId +
                ", name='" + name + '\'' +
                ", organId=" + organId +
                '}';
    }
}
