/*
 * Groups question entries into one page of a survey, together with that page's background color,
 * background image, act string and display state (isShowPage, showIndex). The entries are of type
 * QuestionnaireSurveyBean.QuestionnaireSurveyParamBean and are held by reference.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionnaireSurveyPageBean implements Serializable {

    /**
     * Starts empty, so entries can be added straight away. setPageList swaps in the caller's own
     * list without copying it.
     */
    private List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> pageList = new ArrayList<>();
    private boolean isShowPage;
    private int showIndex;
    private String bg_color;
    private String act;
    private String backgroundImage;


    public String getAct() {
        return act;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBg_color() {
        return bg_color;
    }

    public List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> getPageList() {
        return pageList;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public boolean isShowPage() {
        return isShowPage;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setPageList(List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> pageList) {
        this.pageList = pageList;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    /**
     * The setter is named setShowPage to pair with isShowPage, and it writes the isShowPage field.
     */
    public void setShowPage(boolean showPage) {
        isShowPage = showPage;
    }
}
