/*
 * Models communities and their groups for a two-level choice, each level with its own selected
 * flag beside its number and name. The flags are independent: setting one never changes the other
 * level or a sibling, so callers keep them in step.
 */
package com.app.yeye.bean;

import java.util.ArrayList;

/**
 * 功能:选择社区及小组
 * Written in Java so callers can use both {@code isSelected = ...} and {@code setSelected(...)}.
 * The selected flags are local state and start false.
 */
public class ChooseGroupBean {
    private String departmentNo;//社区编号
    private String departmentName;//社区名称
    private boolean selected;//是否选中
    /**
     * Null until setGroupList is called; the getter returns this same list, so edits through it
     * change the bean.
     */
    private ArrayList<GroupListBean> groupList;//小组列表

    public String getDepartmentNo() {
        return departmentNo;
    }

    public void setDepartmentNo(String departmentNo) {
        this.departmentNo = departmentNo;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<GroupListBean> getGroupList() {
        return groupList;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setGroupList(ArrayList<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    /**
     * Static, so groups are created without a community instance.
     */
    public static class GroupListBean {
        private String groupNo;//小组编号
        private String groupName;//小组名称
        private boolean selected;//是否选中

        public String getGroupNo() {
            return groupNo;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this group's flag; the community's flag stays as it was.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
