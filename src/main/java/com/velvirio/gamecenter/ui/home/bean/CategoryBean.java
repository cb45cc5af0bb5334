/*
 * Turns server tag lists and home-page categories into a flat list of selectable category entries,
 * each holding a name, a selection flag, an id and a type. changeLabelToCategoryList can put a
 * caller-supplied header first and drops any tag that shares the header's id. changeToCategoryList
 * maps categories one to one. In both, selection is decided by the index in the incoming list, so
 * only the item at selectedIndex is marked selected. Entries stay mutable through their setters.
 */
package com.velvirio.gamecenter.ui.home.bean;

import com.velvirio.gamecenter.GetHomePageDataQuery;
import com.velvirio.gamecenter.GetTagsPageQuery;

import app.util.LogUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryBean implements Serializable {

    public static final int LABEL_TYPE_HOT = 1;
    public static final int LABEL_TYPE_RECOMMEND = 2;
    public static final int LABEL_TYPE_HEADER = 3;

    public String name;
    public boolean isSelected;
    public int id;
    /**
     * Copied from the tag's type in changeLabelToCategoryList. It stays 0 for entries built by
     * changeToCategoryList or by the shorter constructors.
     */
    public int type;

    public CategoryBean() {
    }

    public CategoryBean(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    public CategoryBean(String name, boolean isSelected, int id) {
        this.name = name;
        this.isSelected = isSelected;
        this.id = id;
    }

    public CategoryBean(String name, boolean isSelected, int id, int type) {
        this.name = name;
        this.isSelected = isSelected;
        this.id = id;
        this.type = type;
    }

    /**
     * Returns an empty list when both inputs are null, or just the header when the list is null.
     * headerId starts at 0, so with a null header any tag whose id is 0 is skipped as well.
     * selectedIndex counts positions in the incoming list, not the output. For example, with a
     * header and selectedIndex 0, list[0] is selected but sits at output position 1. If the tag at
     * selectedIndex is the one dropped, nothing is selected.
     */
    public static List<CategoryBean> changeLabelToCategoryList(List<GetTagsPageQuery.TopTag> list,
                                                               int selectedIndex, CategoryBean header) {
        List<CategoryBean> categoryBeans = new ArrayList<>();
        LogUtil.logInfo("changeLabelToCategoryList==" + header);
        int headerId = 0; //在下面遍历的时候排除掉与header相同id的标签
        if (header != null) {
            categoryBeans.add(header);
            headerId = header.getId();
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (headerId != list.get(i).id()) {
                    categoryBeans.add(new CategoryBean(list.get(i).name(),
                            i == selectedIndex, list.get(i).id(), list.get(i).type()));
                }
            }
        }
        LogUtil.logInfo("changeLabelToCategoryList==11==" + categoryBeans);
        return categoryBeans;
    }

    /**
     * No filtering is done here. Passing -1, as changeHotData does, leaves every entry unselected,
     * and a null list gives an empty result.
     */
    public static List<CategoryBean> changeToCategoryList(List<GetHomePageDataQuery.Category> list,
                                                          int selectedIndex) {
        List<CategoryBean> categoryBeans = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                categoryBeans.add(new CategoryBean(list.get(i).name(),
                        i == selectedIndex, list.get(i).id()));
            }
        }
        return categoryBeans;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CategoryBean{" + "name='" + name + '\'' + ", isSelected=" + isSelected + ", id=" + id + ", type=" + type + '}';
    }
}
