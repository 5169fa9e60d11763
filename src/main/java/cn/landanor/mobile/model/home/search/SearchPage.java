/*
 * Serializable configuration for a search page: placeholder text for the search box, two lists of
 * HotKey entries, a word-association string, a tips switch with notice text, and four Tips
 * objects. Every field is a string, list or Tips reference that is set and returned as is; only
 * isTipsOpen interprets a value.
 */
package cn.landanor.mobile.model.home.search;

import java.io.Serializable;
import java.util.List;

public class SearchPage implements Serializable {
    private String searchBoxCopywriting;
    private List<HotKey> recommendation;
    private List<HotKey> data;
    private String wordAssociation;
    // 是否开启 温馨提示
    private String tipsSwitch;
    // 温馨提示
    private String notice;

    /**
     * Four separate Tips slots, three with platform-style prefixes and one general; nothing here
     * picks among them, so callers choose which one to read.
     */
    private Tips jdTips;
    private Tips pddTips;
    private Tips tbTips;
    private Tips tips;

    public List<HotKey> getData() {
        return data;
    }

    public Tips getJdTips() {
        return jdTips;
    }

    public String getNotice() {
        return notice;
    }

    public Tips getPddTips() {
        return pddTips;
    }

    public List<HotKey> getRecommendation() {
        return recommendation;
    }

    public String getSearchBoxCopywriting() {
        return searchBoxCopywriting;
    }

    public Tips getTbTips() {
        return tbTips;
    }

    public Tips getTips() {
        return tips;
    }

    public String getTipsSwitch() {
        return tipsSwitch;
    }

    public String getWordAssociation() {
        return wordAssociation;
    }

    /**
     * Puts the literal "1" first, so a null tipsSwitch yields false instead of throwing; any other
     * value, such as "0" or "true", also yields false.
     */
    public boolean isTipsOpen(){
        return "1".equals(tipsSwitch);
    }

    public void setData(List<HotKey> data) {
        this.data = data;
    }

    public void setJdTips(Tips jdTips) {
        this.jdTips = jdTips;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPddTips(Tips pddTips) {
        this.pddTips = pddTips;
    }

    public void setRecommendation(List<HotKey> recommendation) {
        this.recommendation = recommendation;
    }

    public void setSearchBoxCopywriting(String searchBoxCopywriting) {
        this.searchBoxCopywriting = searchBoxCopywriting;
    }

    public void setTbTips(Tips tbTips) {
        this.tbTips = tbTips;
    }

    public void setTips(Tips tips) {
        this.tips = tips;
    }

    public void setTipsSwitch(String tipsSwitch) {
        this.tipsSwitch = tipsSwitch;
    }

    public void setWordAssociation(String wordAssociation) {
        this.wordAssociation = wordAssociation;
    }
}
