/*
 * Keeps the tag-selection state: hot and recommended tags, one extra added tag, the ordered result
 * of the current selection, the ids to request, and a list of recently visited tags stored in
 * preferences under KEY_LABEL_MORE_VISIT. Static helpers turn query results into CategoryBean
 * lists and test whether a tag is among a page's top tags. The constructor loads the stored
 * visited list, clears every selection flag and writes the list back. handleSelectedTags and
 * reSetTags read hotTags and recommendTags, so callers set those first. The update methods change
 * the selected flag on CategoryBean objects in place, so every list that holds the same object
 * sees the change.
 */
package com.velvirio.gamecenter.ui.discover.bean;

import com.velvirio.gamecenter.GetTagsPageQuery;
import com.velvirio.gamecenter.GetTagsQuery;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;

import app.util.LogUtil;
import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class MoreTagBean {

    private List<CategoryBean> originalHotTypes = new ArrayList<>();
    private List<CategoryBean> hotTags;
    private List<CategoryBean> recommendTags;
    private List<CategoryBean> visitTags = new ArrayList<>();
    /**
     * Holds the result of handleSelectedTags, which replaces it with a new list on each call, so a
     * reference taken earlier no longer follows later results.
     */
    public List<CategoryBean> labelTopHotTags   = new ArrayList<>();
    /**
     * Rebuilt by reSetTags as the ids of the beans passed in that are selected.
     */
    public List<Integer> requestTags = new ArrayList<>();
    private boolean isHotCategory;
    /**
     * Comes from setAddCategoryBean with its type set to 3. handleSelectedTags places it after the
     * selected tags unless isHotCategory is true.
     */
    private CategoryBean addCategoryBean;
    /**
     * A new instance always starts with this false, so the constructor body runs once for each
     * instance.
     */
    private boolean isInit;
    /**
     * The cap on the visited list. addToVisit and setVisitTags write the same limit as the literal
     * 8.
     */
    public static final int VISIT_TAGS_MAX_COUNT = 8;



    public MoreTagBean() {
        if (!isInit) {
            isInit = !isInit;
            // The visited list is loaded before reSetData so that reSetData can clear its flags
            // and save it. hotTags and recommendTags are still null at this point, and
            // unSelectedAll accepts null.
            visitTags = getSpVisitTags();
            reSetData();
            LogUtil.logInfo("MoreTagBean==visitTags==" + this.toString());
        }
    }

    /**
     * Passes i == cateId as the flag, so cateId is a position in the list, not a tag id. For
     * example, cateId 0 flags the first tag and -1 flags none. A null input gives an empty list.
     */
    public static List<CategoryBean> changeLabelToHotList(List<GetTagsQuery.TopTag> hotTags, int cateId){

        List<CategoryBean> categoryBeans = new ArrayList<>();
        if (hotTags != null) {
            for (int i = 0; i < hotTags.size(); i++) {
                categoryBeans.add(new CategoryBean(hotTags.get(i).name(), i == cateId,
                        hotTags.get(i).id()));
            }
        }
        LogUtil.logInfo("changeLabelToHotList==" + categoryBeans);
        return categoryBeans;
    }


    /**
     * Does the same conversion as changeLabelToHotList for recommended tags, with cateId also read
     * as a position.
     */
    public static List<CategoryBean> changeLabelToRecommendList(List<GetTagsQuery.RecommendTag> recommendTags, int cateId){

        List<CategoryBean> categoryBeans = new ArrayList<>();
        if (recommendTags != null) {
            for (int i = 0; i < recommendTags.size(); i++) {
                categoryBeans.add(new CategoryBean(recommendTags.get(i).name(), i == cateId,
                        recommendTags.get(i).id()));
            }
        }
        LogUtil.logInfo("changeLabelToRecommendList==" + categoryBeans);
        return categoryBeans;
    }

    /**
     * Uses the same key as saveVisitTags, so the two must change together or the stored history is
     * no longer found.
     */
    public static List<CategoryBean> getSpVisitTags() {
        return PrefsHelper.getList("KEY_LABEL_MORE_VISIT", CategoryBean.class);
    }

    /**
     * 判断该标签是否为热门标签
     */
    public static boolean judgeHotCategory(List<GetTagsPageQuery.TopTag> topAppLabelItems,
                                           CategoryBean categoryBean) {
        // Matches by id only and keeps scanning after a match. A null tag or a null list gives
        // false.
        boolean isHotCategory = false;
        LogUtil.logInfo("judgeHotCategory==" + categoryBean);
        if (categoryBean != null && topAppLabelItems != null) {
            for (int i = 0; i < topAppLabelItems.size(); i++) {
                if (categoryBean.getId() == topAppLabelItems.get(i).id()) {
                    isHotCategory = true;
                }
            }
        }
        return isHotCategory;
    }

    public static void saveVisitTags(List<CategoryBean> visitTags) {
        LogUtil.logInfo("saveVisitTags==" + visitTags);
        PrefsHelper.putList("KEY_LABEL_MORE_VISIT", visitTags);
    }

    /**
     * A stored entry with the same id is removed and the argument is put at the front. For
     * example, [A,B,C] with B gives [B,A,C]. While scanning, the list is cut back to eight entries
     * whenever it grows past eight. An id that is not already present leaves the list as it was. A
     * null visitTags becomes a new list holding only the argument. The result is saved, and a null
     * argument changes nothing.
     */
    public List<CategoryBean> addToVisit(CategoryBean categoryBean) {
        if (categoryBean != null) {
            LogUtil.logInfo("addToVisit==addLabel====categoryBean" + categoryBean +
                    "==list==" + visitTags);
            if (visitTags != null) {
                for (int i = 0; i < visitTags.size(); i++) {
                    if (categoryBean.getId() == visitTags.get(i).getId()) {
                        visitTags.remove(i);
                        visitTags.add(0, categoryBean);
                    }
                    if (visitTags.size() > 8) {
                        visitTags.remove(8);
                        LogUtil.logInfo("addToVisit==addLabel==22==" + visitTags);
                    }

                }
            } else {
                visitTags = new ArrayList<>();
                visitTags.add(categoryBean);
            }

            LogUtil.logInfo("addToVisit==addLabel33====categoryBean" + categoryBean +
                    "==list==" + visitTags);
            saveVisitTags(visitTags);
        }
        return visitTags;
    }

    /**
     * Rereads the stored list and rebuilds it with the argument first, followed by every stored
     * entry with a different id. A revisited tag therefore moves to the front without a duplicate:
     * stored [A,B,C] plus B gives [B,A,C]. setVisitTags then keeps at most eight entries and saves
     * them.
     */
    public void addToVisitTags(CategoryBean categoryBean) {
        if (categoryBean != null) {
            List<CategoryBean> newVisitTags = new ArrayList<>();
            visitTags = getSpVisitTags();
            newVisitTags.add(categoryBean);
            if (visitTags != null) {
                for (int i = 0; i < visitTags.size(); i++) {
                    if (categoryBean.getId() != visitTags.get(i).getId()) {
                        newVisitTags.add(visitTags.get(i));
                    }
                }
            }
            setVisitTags(newVisitTags);
            LogUtil.logInfo("addToVisitTags==" + visitTags);
        }
    }


    public CategoryBean getAddCategoryBean() {
        return addCategoryBean;
    }

    public List<CategoryBean> getHotTags() {
        return hotTags;
    }


    public List<CategoryBean> getLabelTopHotTags() {
        LogUtil.logInfo("getSelectedTags==" + labelTopHotTags);
        return labelTopHotTags;
    }

    public List<CategoryBean> getOriginalHotTypes() {
        LogUtil.logInfo("getOriginalHotTypes==" + originalHotTypes);
        return originalHotTypes;
    }

    public List<CategoryBean> getRecommendTags() {
        return recommendTags;
    }

    public List<Integer> getRequestTags() {
        return requestTags;
    }

    public List<CategoryBean> getVisitTags() {
        LogUtil.logInfo("getVisitTags==" + visitTags);
        return visitTags;
    }

    /**
     * Orders the result from the current flags. Selected hot tags are each inserted at the front,
     * then selected recommended tags are inserted in front of those, then the added tag is
     * appended, then the unselected hot tags are appended in their original order. For example,
     * hot [H1 sel, H2, H3 sel], recommended [R1 sel] and added X give [R1,H3,H1,X,H2]. If hotTags
     * is null, the result is empty.
     */
    public List<CategoryBean> handleSelectedTags() {
        labelTopHotTags = new ArrayList<>();
        if (hotTags != null) {
            for (int i = 0; i < hotTags.size(); i++) {
                if (hotTags.get(i).isSelected) {
                    labelTopHotTags.add(0, hotTags.get(i));
                }
            }
            if (recommendTags != null) {
                for (int i = 0; i < recommendTags.size(); i++) {
                    if (recommendTags.get(i).isSelected) {
                        labelTopHotTags.add(0, recommendTags.get(i));
                    }
                }
            }
            LogUtil.logInfo("handleSelectedTags==addCategoryBean==" + addCategoryBean);
            // With setHotCategory(true) the added tag is left out. Its own selected flag is not
            // checked.
            if (addCategoryBean != null && !isHotCategory()) {
                labelTopHotTags.add(addCategoryBean);
            }
            for (int i = 0; i < hotTags.size(); i++) {
                if (!hotTags.get(i).isSelected) {
                    labelTopHotTags.add(hotTags.get(i));
                }
            }
            // This snapshot is taken before any visited tags are added, so the id checks below
            // compare only against the hot, recommended and added tags. visitTags must be non-null
            // here.
            List<CategoryBean> newVisitTags = new ArrayList<>();
            newVisitTags.addAll(labelTopHotTags);
            for (int i = 0; i < visitTags.size(); i++) {
                if (visitTags.get(i).isSelected()) {
                    int j = 0;
                    // Inserts the selected visited tag at the front only when the last snapshot
                    // entry is reached with no id match. An empty snapshot skips this loop, so no
                    // visited tag is added.
                    while (j < newVisitTags.size()) {
                        if (visitTags.get(i).getId() == newVisitTags.get(j).getId()) {
                            break;
                        } else {
                            if (visitTags.get(i).isSelected() && j == newVisitTags.size() - 1) {
                                labelTopHotTags.add(0, visitTags.get(i));
                            }
                            j++;
                        }
                    }
                }
            }
        }
        LogUtil.logInfo("handleSelectedTags==" + labelTopHotTags);
        return labelTopHotTags;
    }

    public boolean isHotCategory() {
        return isHotCategory;
    }

    /**
     * Clears the flag on the added tag and on every hot, recommended and visited tag, then saves
     * the visited list so that the stored copy is cleared too.
     */
    public void reSetData() {
        if (addCategoryBean != null) addCategoryBean.setSelected(false);
        unSelectedAll(hotTags);
        unSelectedAll(recommendTags);
        unSelectedAll(visitTags);
        saveVisitTags(visitTags);
        this.toString();
    }


    /**
     * Only sets flags to true and never clears them, stopping at the first hot tag that matches
     * each id. A null categoryIds throws, while a null hotTags makes the call do nothing.
     */
    public void reSetHotTagsByOutside(List<Integer> categoryIds) {
        for (int i = 0; i < categoryIds.size(); i++) {
            if (hotTags != null) {
                for (int j = 0; j < hotTags.size(); j++) {
                    if (categoryIds.get(i) == hotTags.get(j).getId()) {
                        hotTags.get(j).setSelected(true);
                        LogUtil.logInfo("reSetHotTagsByOutside==" + hotTags.get(j));
                        break;
                    }
                }
            }
        }
    }
    /**
     * Hot tags whose ids are not among the selected ones keep whatever flag they already had.
     */
    public void reSetTags(List<CategoryBean> categoryBeans) {
        requestTags = new ArrayList<>();
        for (int i = 0; i < categoryBeans.size(); i++) {
            if (categoryBeans.get(i).isSelected()) {
                requestTags.add(categoryBeans.get(i).id);
                LogUtil.logInfo("updateList.i==" + i + "==tags==" + requestTags);
            }
        }
        reSetHotTagsByOutside(requestTags);
    }



    public void setAddCategoryBean(CategoryBean addCategoryBean) {
        LogUtil.logInfo("setAddCategoryBean==" + addCategoryBean);
        // Changes the type on the caller's own object. A null argument throws here.
        addCategoryBean.setType(3);
        this.addCategoryBean = addCategoryBean;
    }

    public void setHotCategory(boolean hotCategory) {
        LogUtil.logInfo("setHotCategory==" + hotCategory);
        isHotCategory = hotCategory;
    }


    public void setHotTags(List<CategoryBean> hotTags) {
        LogUtil.logInfo("setHotTags==" + hotTags);
        this.hotTags = hotTags;
    }

    public void setLabelTopHotTags(List<CategoryBean> labelTopHotTags) {
        this.labelTopHotTags = labelTopHotTags;
    }

    public void setOriginalHotTypes(List<CategoryBean> originalHotTypes) {

        this.originalHotTypes = originalHotTypes;
    }

    public void setRecommendTags(List<CategoryBean> recommendTags) {
        LogUtil.logInfo("setRecommendTags==" + recommendTags);
        this.recommendTags = recommendTags;
    }

    public void setRequestTags(List<Integer> requestTags) {
        this.requestTags = requestTags;
    }


    /**
     * Null or empty input is ignored and the stored list is left as it was. Otherwise the first
     * eight entries at most are copied into a new list, which is then saved; twelve entries, for
     * example, keep indices 0 to 7. Because addAll copies them, later changes to the caller's list
     * do not reach the field.
     */
    public void setVisitTags(List<CategoryBean> visitTags) {
        if (visitTags != null && visitTags.size() != 0) {
            this.visitTags = new ArrayList<>();
            if (visitTags.size() > 8) {
                this.visitTags.addAll(visitTags.subList(0, 8));
                LogUtil.logInfo("setVisitTags==" + visitTags.size());
            } else {
                this.visitTags.addAll(visitTags);
                LogUtil.logInfo("setVisitTags22==" + visitTags.size());
            }
            saveVisitTags(this.visitTags);
            LogUtil.logInfo("setVisitTags33==" + visitTags);
        }
    }

    @Override
    public String toString() {
        return "MoreTagBean{" +
                "hotTags=" + hotTags +
                ", recommendTags=" + recommendTags +
                ", visitTags=" + visitTags +
                ", selectedTags=" + labelTopHotTags +
                '}';
    }

    /**
     * Writes the public isSelected field directly. A null list is only logged.
     */
    public void unSelectedAll(List<CategoryBean> categoryBeanList) {
        if (categoryBeanList != null) {
            for (int i = 0; i < categoryBeanList.size(); i++) {
                categoryBeanList.get(i).isSelected = false;
            }
        } else {
            categoryBeanList = new ArrayList<>();
        }
        LogUtil.logInfo("unSelectedAll==" + categoryBeanList);
    }

    /**
     * Copies the argument's flag onto hot tags that match it on both type and id. The argument
     * must be non-null whenever hotTags is non-empty.
     */
    public void updateHotTypes(CategoryBean categoryBean) {
        if (hotTags != null) {
            for (int i = 0; i < hotTags.size(); i++) {
                if (categoryBean.getType() == hotTags.get(i).getType()) {
                    if (categoryBean.getId() == hotTags.get(i).getId()) {
                        hotTags.get(i).setSelected(categoryBean.isSelected());
                    }
                }
            }
        }
        LogUtil.logInfo("updateOriginalHotTypes==" + addCategoryBean);
    }


    /**
     * Copies the flag onto the first entry with the same id and returns the same list, changed in
     * place. A null list is returned as null.
     */
    public List<CategoryBean> updateLabelList(CategoryBean categoryBean,List<CategoryBean> list) {
        LogUtil.logInfo("updateLabelList==addLabel====categoryBean" + categoryBean + "==list==" + list);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                LogUtil.logInfo("updateLabelList==addLabel22====i" + i);
                if (categoryBean.getId() == list.get(i).getId()) {
                    list.get(i).setSelected(categoryBean.isSelected());
                    break;
                }
            }
        }
        LogUtil.logInfo("updateLabelList==addLabel11====categoryBean" + categoryBean + "==list==" + list);
        return list;
    }


    /**
     * Returns a new list and leaves the order of the argument list unchanged. A match that is
     * selected is replaced by the argument at the front: [A,B,C] with B selected gives [B,A,C]. A
     * match that is unselected has its flag cleared on the shared object. With no match, the
     * argument is put at the front once the last entry has been checked. An empty list gives an
     * empty result, and a null list gives a list holding only the argument.
     */
    public List<CategoryBean> updateVisitList(CategoryBean categoryBean,List<CategoryBean> list) {
        LogUtil.logInfo("updateVisitList==addLabel====categoryBean" + categoryBean + "==list==" + list);
        List<CategoryBean> newList = new ArrayList<>();
        if (list != null) {
            newList.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                if (categoryBean.getId() == list.get(i).getId()) {
                    if (categoryBean.isSelected()) {
                        newList.remove(i);
                        newList.add(0, categoryBean);
                        break;
                    } else {
                        newList.get(i).setSelected(false);
                    }
                    break;
                } else {
                    if (i == list.size() - 1) newList.add(0, categoryBean);
                }
            }
        } else {
            newList.add(categoryBean);
        }
        LogUtil.logInfo("updateVisitList==addLabel11====categoryBean" + categoryBean + "==" +
                "list==" + list);
        return newList;
    }

    /**
     * Copies each old entry's flag onto every new entry with the same id. It then saves newList,
     * or a copy of oldList when newList is null. A null oldList saves nothing, and the visitTags
     * field is never changed here.
     */
    public void updateVisitTags(List<CategoryBean> oldList,List<CategoryBean> newList) {
        if (oldList != null) {
            if (newList != null) {
                List<CategoryBean> list = new ArrayList<>();
                for (int i = 0; i < oldList.size(); i++) {
                    for (int j = 0; j < newList.size(); j++) {
                        if (oldList.get(i).getId() == newList.get(j).getId()) {
                            newList.get(j).setSelected(oldList.get(i).isSelected());
                        } else {
                            if (j == newList.size() - 1) list.add(oldList.get(i));
                        }
                    }
                }
            } else {
                newList = new ArrayList<>();
                newList.addAll(oldList);
            }

            saveVisitTags(newList);
            LogUtil.logInfo("setVisitTags==" + visitTags);
        }
    }
}
