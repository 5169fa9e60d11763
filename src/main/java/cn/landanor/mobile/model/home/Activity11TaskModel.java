/*
 * Holds one reward task's state and display settings: an integer action code, button and tip
 * texts, image names, paths and sizes for a progress bar, commission texts and integer ids for the
 * start and end of the range, a nested rule, and a valid-order count. Only the action code drives
 * logic inside the class; the boolean checks all read that one field and none of them change it.
 * Every other field of the outer class is read and written through its own getter and setter with
 * no checks, so null texts and zero numbers pass through unchanged.
 */
package cn.landanor.mobile.model.home;

public class Activity11TaskModel {
        //0-去下单 1-立即领取 2-去领取 3-已领取 4-未完成
        private int action;

    /**
     * True only for code 0. Because action is an int and Java starts it at 0, an object whose
     * action was never set also reports this state and counts as clickable.
     */
    public boolean actionToOrder() {
        return action == 0;
    }

    /**
     * Exact match on 1; every single-code check compares with ==, so at most one of them can be
     * true for a given action.
     */
    public boolean actionToReceipt() {
        return 1 == action;
    }

    /**
     * Exact match on 2, the highest code that isActionClickEnable still accepts.
     */
    public boolean actionToReceive() {
        return 2 == action;
    }

    /**
     * Exact match on 3, the first code past the clickable range.
     */
    public boolean actionReceived() {
        return 3 == action;
    }

    /**
     * Exact match on 4, also outside the clickable range.
     */
    public boolean actionUnfinished() {
        return 4 == action;
    }

    /**
     * Exact match on 5, a code above the clickable range, so isActionClickEnable returns false
     * whenever this returns true.
     */
    public boolean actionWaitReceive() {
        return 5 == action;
    }

    /**
     * Inclusive range test that is true exactly when actionToOrder, actionToReceipt or
     * actionToReceive is true: action = 2 gives true, action = 3 gives false, and any negative
     * code such as -1 also gives false.
     */
    public boolean isActionClickEnable(){
        return action>=0&&action<=2;
    }

    //领取按钮文案
        private String actionName;
        //预计收益
        private String endCommission;
        //结束id
        private int endFull;
        //是否显示进度条(true/false)
        private String isShowProgressBar;
        //是否进度区域(true/false)
        private String isShowprogressArea;
        //进度区域图片
        private String progressAreaIcon;
        //进度区域文案
        private String progressAreaTitle;
        //进度条背景图
        private String progressBarBgPic;
        //进度条背景图高度
        private int progressBarBgPicH;
        //进度条背景图地址
        private String progressBarBgPicPath;
        //进度条背景图宽度
        private int progressBarBgPicW;
        //进度条提示文案
        private String progressBarTip;
        //进度条标题图片
        private String progressBarTitlePic;
        //滚动条红包图
        private String progressRedpocketImg;
        //滚动条红包图地址
        private String progressRedpocketImgPath;
        //滚动条结束图标
        private String progressSliderEndImg;
        //滚动条结束图标地址
        private String progressSliderEndImgPath;
        //滚动条开始图标
        private String progressSliderStartImg;
        //滚动条开始图标地址
        private String progressSliderStartImgPath;
        //提示文案
        private String progressTip;

        /**
         * Returns the stored reference itself, not a copy; null until setRule has been called with
         * a value.
         */
        public RuleBean getRule() {
            return rule;
        }

        public void setRule(RuleBean rule) {
            this.rule = rule;
        }

        //规则
        private RuleBean rule;
        //开始预计收益
        private String startCommission;
        //开始id
        private int startFull;
        //有效订单数
        private int validOrderCount;

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public String getEndCommission() {
            return endCommission;
        }

        public void setEndCommission(String endCommission) {
            this.endCommission = endCommission;
        }

        /**
         * 0 when never set, the default of every int field in this class; nothing here checks it
         * against startFull.
         */
        public int getEndFull() {
            return endFull;
        }

        public void setEndFull(int endFull) {
            this.endFull = endFull;
        }

        /**
         * The flag is kept as a String, not a boolean, so callers must compare its text themselves
         * and handle null when it was never set.
         */
        public String getIsShowProgressBar() {
            return isShowProgressBar;
        }

        public void setIsShowProgressBar(String isShowProgressBar) {
            this.isShowProgressBar = isShowProgressBar;
        }

        /**
         * A second text flag, read separately from the progress-bar flag; the two are independent
         * and either may be null.
         */
        public String getIsShowprogressArea() {
            return isShowprogressArea;
        }

        public void setIsShowprogressArea(String isShowprogressArea) {
            this.isShowprogressArea = isShowprogressArea;
        }

        public String getProgressAreaIcon() {
            return progressAreaIcon;
        }

        public void setProgressAreaIcon(String progressAreaIcon) {
            this.progressAreaIcon = progressAreaIcon;
        }

        public String getProgressAreaTitle() {
            return progressAreaTitle;
        }

        public void setProgressAreaTitle(String progressAreaTitle) {
            this.progressAreaTitle = progressAreaTitle;
        }

        public String getProgressBarBgPic() {
            return progressBarBgPic;
        }

        public void setProgressBarBgPic(String progressBarBgPic) {
            this.progressBarBgPic = progressBarBgPic;
        }

        /**
         * Height and the width below are plain ints with no unit or range check; both are 0 until
         * set.
         */
        public int getProgressBarBgPicH() {
            return progressBarBgPicH;
        }

        public void setProgressBarBgPicH(int progressBarBgPicH) {
            this.progressBarBgPicH = progressBarBgPicH;
        }

        public String getProgressBarBgPicPath() {
            return progressBarBgPicPath;
        }

        public void setProgressBarBgPicPath(String progressBarBgPicPath) {
            this.progressBarBgPicPath = progressBarBgPicPath;
        }

        public int getProgressBarBgPicW() {
            return progressBarBgPicW;
        }

        public void setProgressBarBgPicW(int progressBarBgPicW) {
            this.progressBarBgPicW = progressBarBgPicW;
        }

        public String getProgressBarTip() {
            return progressBarTip;
        }

        public void setProgressBarTip(String progressBarTip) {
            this.progressBarTip = progressBarTip;
        }

        public String getProgressBarTitlePic() {
            return progressBarTitlePic;
        }

        public void setProgressBarTitlePic(String progressBarTitlePic) {
            this.progressBarTitlePic = progressBarTitlePic;
        }

        public String getProgressRedpocketImg() {
            return progressRedpocketImg;
        }

        public void setProgressRedpocketImg(String progressRedpocketImg) {
            this.progressRedpocketImg = progressRedpocketImg;
        }

        public String getProgressRedpocketImgPath() {
            return progressRedpocketImgPath;
        }

        public void setProgressRedpocketImgPath(String progressRedpocketImgPath) {
            this.progressRedpocketImgPath = progressRedpocketImgPath;
        }

        public String getProgressSliderEndImg() {
            return progressSliderEndImg;
        }

        public void setProgressSliderEndImg(String progressSliderEndImg) {
            this.progressSliderEndImg = progressSliderEndImg;
        }

        public String getProgressSliderEndImgPath() {
            return progressSliderEndImgPath;
        }

        public void setProgressSliderEndImgPath(String progressSliderEndImgPath) {
            this.progressSliderEndImgPath = progressSliderEndImgPath;
        }

        public String getProgressSliderStartImg() {
            return progressSliderStartImg;
        }

        public void setProgressSliderStartImg(String progressSliderStartImg) {
            this.progressSliderStartImg = progressSliderStartImg;
        }

        public String getProgressSliderStartImgPath() {
            return progressSliderStartImgPath;
        }

        public void setProgressSliderStartImgPath(String progressSliderStartImgPath) {
            this.progressSliderStartImgPath = progressSliderStartImgPath;
        }

        public String getProgressTip() {
            return progressTip;
        }

        public void setProgressTip(String progressTip) {
            this.progressTip = progressTip;
        }

        public String getStartCommission() {
            return startCommission;
        }

        public void setStartCommission(String startCommission) {
            this.startCommission = startCommission;
        }

        public int getStartFull() {
            return startFull;
        }

        public void setStartFull(int startFull) {
            this.startFull = startFull;
        }

        /**
         * Plain count; nothing here ties it to startFull, endFull or the action code.
         */
        public int getValidOrderCount() {
            return validOrderCount;
        }

        public void setValidOrderCount(int validOrderCount) {
            this.validOrderCount = validOrderCount;
        }

        /**
         * Pairs a commission string with an integer full value, the same string/int shape as the
         * start and end pairs above; the outer class only stores and returns it whole through
         * getRule and setRule.
         */
        public static class RuleBean {
            private String commission;

            private int full;
        }
}
