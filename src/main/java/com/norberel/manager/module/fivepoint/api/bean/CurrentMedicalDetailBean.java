package com.norberel.manager.module.fivepoint.api.bean;

import java.io.Serializable;

/**
 * 描述：目前用药详情
 * Element of CurrentMedical's detail groups. The app reads none of its fields.
 */
public class CurrentMedicalDetailBean implements Serializable {
}
