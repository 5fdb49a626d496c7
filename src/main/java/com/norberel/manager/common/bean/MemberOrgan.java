package com.norberel.manager.common.bean;

/**
 * The organisation of the logged-in manager, as returned by login. Only its name is read.
 */
public class MemberOrgan {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "MemberOrgan{" +
                "name='" + name + '\'' +
                '}';
    }
}
