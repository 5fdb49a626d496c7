package com.norberel.manager.module.workbench.api.response;

import com.norberel.manager.module.workbench.api.bean.Department;
import com.norberel.manager.module.workbench.api.bean.Person;

import java.util.List;

/**
 * Workbench statistics of one level: its departments and the staff managed directly at it.
 * Either list may be null.
 */
public class StatisticsResponse {

    private List<Department> departments;
    private List<Person> persons;

    public List<Department> getDepartments() {
        return departments;
    }

    public List<Person> getPersons() {
        return persons;
    }

    @Override
    public String toString() {
        return "StatisticsResponse{" +
                "departments=" + departments +
                ", persons=" + persons +
                '}';
    }
}
