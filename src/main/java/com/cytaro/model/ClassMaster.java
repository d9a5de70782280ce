/*
 * Pairs a class id with its name. toString returns the name, so the name is what any
 * toString-based list displays, while the id stays available through its getter.
 */
package com.cytaro.model;

public class ClassMaster {
    private String ClassId;
    private String ClassName;

    /**
     * Leaves both fields null, so toString returns null until setClassName is called.
     */
    public ClassMaster() {

    }

    public ClassMaster(String ClassId, String ClassName) {
        this.ClassId = ClassId;
        this.ClassName = ClassName;
    }

    @Override
    public String toString() {

        return ClassName;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }
}
