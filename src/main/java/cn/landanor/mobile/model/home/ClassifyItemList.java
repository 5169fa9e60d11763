/*
 * Carries one product entry: identity and titles, prices, rebate and coupon values mostly kept as
 * text, cash-gift data, shop details, promotion timing, star ratings and a list of detail images.
 * Nearly every member is a plain getter/setter pair, but four getters compute their result:
 * getBizSceneId substitutes "2" for an empty value, getItemShortTitle falls back to itemTitle,
 * getItemSmallImages falls back to getItemDyPics, and getItemDyPics joins itemDetail with commas.
 * The fallbacks run at read time, so the order in which fields are set does not change what these
 * getters return.
 */
package cn.landanor.mobile.model.home;

import android.text.TextUtils;

import cn.landanor.mobile.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes eval and itemDetail, so the runtime list objects and the
 * ShopStar elements must be serializable too, or writeObject throws NotSerializableException.
 */
public class ClassifyItemList implements Serializable{

    private String activityFullReturnName;  //cituo优惠金额
    private String adCode;//行为事件
    private String bizSceneId; //渠道标识
    private String buyinId; //橱窗推广位id
    private boolean cartSwitch; //是否呈现到购物车按钮  true:呈现   false:不呈现
    private String cashGiftMsg; //现金券提示
    private String cashGiftPerFace;//现金券 比价
    private int cashGiftStatus; //0 无现金券  1 普通现金券 2.显示分享赚的现金券
    /**
     * Plain text with no tie to cashGiftStatus; nothing here clears it when the status is 0.
     */
    private String cashGiftUrl;
    private boolean freeShipment; //是否可以包邮
    /**
     * descTxt, servTxt and lgstTxt are three independent texts with plain accessors; each is null
     * until set.
     */
    private String descTxt;
    private String servTxt;
    private String lgstTxt;
    /**
     * Start and end are each split into a date string and a time string; nothing here combines
     * them or checks that the start comes before the end.
     */
    private String couponEndDate; //优惠券结束日期
    private String couponEndTime; //优惠券结束时间
    private String couponMoney; //优惠券面值
    private String couponStartDate; //优惠券开始日期
    private String couponStartTime; //优惠券开始时间
    private String couponUrl; //优惠券链接
    private String discount; //优惠券描述
    private String dyType; //转链类型
    private String endDateTime;//活动结束时间（yyyy-MM-dd HH:mm:ss）
    /**
     * Held by reference; getEval and setEval share the same list object with the caller.
     */
    private List<ShopStar> eval; //评论星级m数组
    /**
     * The rebate amount and the post-rebate price are separate strings; nothing here derives one
     * from the other or from itemPrice.
     */
    private String fanliMoney; //返利金额
    private String fanlihoMoney; //返利后价格
    private String favorite; //1收藏2未收藏
    private String flRate; //返利比例
    private String frame;  // 活动效果描述 如购物券满700减50
    private String freeUrl; //免单信息
    private String goodsDetails; //拼多多猜你喜欢接口详情
    private String goodsPrice; //拼多多商品信息
    private String goodsStatus; //拼多多猜你喜欢接口状态
    private String goodsType; //物品类型
    private String goodsTypeName; //物品类型
    /**
     * Set independently of cashGiftStatus and cashGiftMsg; nothing here keeps them consistent, so
     * callers that need one answer must choose which field to read.
     */
    private boolean hasCashGift;
    /**
     * Likewise independent of couponMoney and couponUrl: a true flag does not guarantee those
     * texts are set.
     */
    private boolean hasCoupon;
    private String highReturnIcon; //是否高额返
    /**
     * isFree, isPddNoSubsidy and isHighReturn keep the is prefix in the field name, so their
     * getters reuse the field name while their setters drop the prefix: setFree, setPddNoSubsidy
     * and setHighReturn.
     */
    private boolean isFree;
    private boolean isPddNoSubsidy;
    private boolean isHighReturn;  //true不是  false没有高额返佣
    /**
     * Source for getItemDyPics and, through it, the fallback of getItemSmallImages; stored and
     * returned by reference, so later edits to the list change both results.
     */
    private List<String> itemDetail; //商品详情图片
    private String itemDyPics; //商品详情图片

    private String itemId; //商品ID
    /**
     * Prices and sales are Strings, so any arithmetic or comparison needs parsing by the caller.
     */
    private String itemPrice; //商品价格
    private String itemSale; //月销量
    private String itemShortTitle; //商品短标题
    private String itemSmallImages; //商品小图
    private String itemTitle; //商品标题
    private String itemType;
    private String itemendprice; //商品原价
    private String itempictUrl; //商品图片
    private String label; //标签
    private String labelBgColor; //标签背景颜色
    private String minCommissionRate; //最小佣金比率
    private String modelType;
    private String nextTime; //拼多多下一场
    private String number; //拼多多抢购人数
    private String panicAmount; //拼多多抢购人数
    private String panicOrders; //拼多多抢购人数

    private String popUp; //拼多多猜你喜欢接口弹窗
    private String priceType; //联盟类型标识 1：淘宝联盟  2：拼多多
    private String reservation;//达人推广时间
    private String saveMoney; //到手价格
    private String shopId; //店铺id
    private String shopName; //店铺名
    private String shopPicUrl; //店铺图
    private String shopTag; //店铺标签
    private String shopUrl; //店铺链接
    private String time; //拼多多下一场开始时间戳
    private String stageDateTime;//分阶段日期时间
    private String videoUrl; //达人推广　视频地址


    private String pictureFrameUrl;//图片框url

    public String getActivityFullReturnName() {
        return activityFullReturnName;
    }

    public void setActivityFullReturnName(String activityFullReturnName) {
        this.activityFullReturnName = activityFullReturnName;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so both yield "2"; any other
     * value, including a blank " ", is returned as stored. Example: null gives "2", "" gives "2",
     * "7" gives "7". The setter stores the raw value, so the default exists only on reads.
     */
    public String getBizSceneId() {
        return TextUtils.isEmpty(bizSceneId)?"2":bizSceneId;
    }

    public void setBizSceneId(String bizSceneId) {
        this.bizSceneId = bizSceneId;
    }


    public String getBuyinId() {
        return buyinId;
    }

    public void setBuyinId(String buyinId) {
        this.buyinId = buyinId;
    }

    public boolean isCartSwitch() {
        return cartSwitch;
    }

    public void setCartSwitch(boolean cartSwitch) {
        this.cartSwitch = cartSwitch;
    }

    public String getCashGiftMsg() {
        return cashGiftMsg;
    }

    public void setCashGiftMsg(String cashGiftMsg) {
        this.cashGiftMsg = cashGiftMsg;
    }

    public String getCashGiftPerFace() {
        return cashGiftPerFace;
    }

    public void setCashGiftPerFace(String cashGiftPerFace) {
        this.cashGiftPerFace = cashGiftPerFace;
    }

    /**
     * No range check: any int is stored as given, and 0 is the value when never set.
     */
    public int getCashGiftStatus() {
        return cashGiftStatus;
    }

    public void setCashGiftStatus(int cashGiftStatus) {
        this.cashGiftStatus = cashGiftStatus;
    }

    public String getCashGiftUrl() {
        return cashGiftUrl;
    }

    public void setCashGiftUrl(String cashGiftUrl) {
        this.cashGiftUrl = cashGiftUrl;
    }

    public boolean isFreeShipment() {
        return freeShipment;
    }

    public void setFreeShipment(boolean freeShipment) {
        this.freeShipment = freeShipment;
    }

    public String getDescTxt() {
        return descTxt;
    }

    public void setDescTxt(String descTxt) {
        this.descTxt = descTxt;
    }

    public String getServTxt() {
        return servTxt;
    }

    public void setServTxt(String servTxt) {
        this.servTxt = servTxt;
    }

    public String getLgstTxt() {
        return lgstTxt;
    }

    public void setLgstTxt(String lgstTxt) {
        this.lgstTxt = lgstTxt;
    }

    public String getCouponEndDate() {
        return couponEndDate;
    }

    public void setCouponEndDate(String couponEndDate) {
        this.couponEndDate = couponEndDate;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponStartDate() {
        return couponStartDate;
    }

    public void setCouponStartDate(String couponStartDate) {
        this.couponStartDate = couponStartDate;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDyType() {
        return dyType;
    }

    public void setDyType(String dyType) {
        this.dyType = dyType;
    }

    /**
     * Returned as the raw string; no parsing or format check happens here, so a value in another
     * format passes through unchanged.
     */
    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public List<ShopStar> getEval() {
        return eval;
    }

    public void setEval(List<ShopStar> eval) {
        this.eval = eval;
    }

    public String getFanliMoney() {
        return fanliMoney;
    }

    public void setFanliMoney(String fanliMoney) {
        this.fanliMoney = fanliMoney;
    }

    public String getFanlihoMoney() {
        return fanlihoMoney;
    }

    public void setFanlihoMoney(String fanlihoMoney) {
        this.fanlihoMoney = fanlihoMoney;
    }

    /**
     * A String, not an int or boolean, so callers compare against text; null when never set.
     */
    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public String getFlRate() {
        return flRate;
    }

    public void setFlRate(String flRate) {
        this.flRate = flRate;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public String getFreeUrl() {
        return freeUrl;
    }

    public void setFreeUrl(String freeUrl) {
        this.freeUrl = freeUrl;
    }

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }


    public boolean isHasCashGift() {
        return hasCashGift;
    }

    public void setHasCashGift(boolean hasCashGift) {
        this.hasCashGift = hasCashGift;
    }

    /**
     * Returns the same field as isHasCoupon below; keep the two in step if either changes, since
     * callers can read the flag through either name.
     */
    public boolean getHasCoupon() {
        return hasCoupon;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public boolean isPddNoSubsidy() {
        return isPddNoSubsidy;
    }

    public void setPddNoSubsidy(boolean pddNoSubsidy) {
        isPddNoSubsidy = pddNoSubsidy;
    }

    public String getHighReturnIcon() {
        return highReturnIcon;
    }

    public void setHighReturnIcon(String highReturnIcon) {
        this.highReturnIcon = highReturnIcon;
    }

    public boolean isHighReturn() {
        return isHighReturn;
    }

    public void setHighReturn(boolean highReturn) {
        isHighReturn = highReturn;
    }


    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<String> getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(List<String> itemDetail) {
        this.itemDetail = itemDetail;
    }

    /**
     * Builds the comma-joined string anew on every call from itemDetail, without reading or
     * writing the itemDyPics field.
     */
    public String getItemDyPics() {
        StringBuilder itemDyPics = new StringBuilder();
        // A null or empty list skips the loop and the method returns null, not an empty string.
        if (itemDetail != null && itemDetail.size() > 0) { //拼接轮播图数组
            for (int i = 0; i < itemDetail.size(); i++) {
                // The last element is appended without a trailing comma, so ["a","b","c"] gives
                // "a,b,c" and a single ["a"] gives "a"; a null element is appended as the text
                // "null".
                if (i == itemDetail.size() - 1) {
                    itemDyPics.append(itemDetail.get(i));
                } else {
                    itemDyPics.append(itemDetail.get(i) + ",");
                }
            }
            return itemDyPics.toString();
        }
        return null;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemSale() {
        return itemSale;
    }

    public void setItemSale(String itemSale) {
        this.itemSale = itemSale;
    }

    /**
     * Falls back to itemTitle whenever StringUtils.isEmpty reports the short title empty; the
     * result is then whatever itemTitle holds, null included.
     */
    public String getItemShortTitle() {
        return StringUtils.isEmpty(itemShortTitle)?itemTitle:itemShortTitle;
    }

    public void setItemShortTitle(String itemShortTitle) {
        this.itemShortTitle = itemShortTitle;
    }

    /**
     * Falls back to the comma-joined itemDetail: with itemSmallImages empty and itemDetail
     * ["x","y"] the result is "x,y"; with itemSmallImages empty and itemDetail null or empty it is
     * null.
     */
    public String getItemSmallImages() {
        return StringUtils.isEmpty(itemSmallImages)?getItemDyPics():itemSmallImages;
    }

    public void setItemSmallImages(String itemSmallImages) {
        this.itemSmallImages = itemSmallImages;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemendprice() {
        return itemendprice;
    }

    public void setItemendprice(String itemendprice) {
        this.itemendprice = itemendprice;
    }

    public String getItempictUrl() {
        return itempictUrl;
    }

    public void setItempictUrl(String itempictUrl) {
        this.itempictUrl = itempictUrl;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returned as raw text; any parsing into a color happens in the caller.
     */
    public String getLabelBgColor() {
        return labelBgColor;
    }

    public void setLabelBgColor(String labelBgColor) {
        this.labelBgColor = labelBgColor;
    }

    public String getMinCommissionRate() {
        return minCommissionRate;
    }

    public void setMinCommissionRate(String minCommissionRate) {
        this.minCommissionRate = minCommissionRate;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPanicAmount() {
        return panicAmount;
    }

    public void setPanicAmount(String panicAmount) {
        this.panicAmount = panicAmount;
    }

    public String getPanicOrders() {
        return panicOrders;
    }

    public void setPanicOrders(String panicOrders) {
        this.panicOrders = panicOrders;
    }

    public String getPopUp() {
        return popUp;
    }

    public void setPopUp(String popUp) {
        this.popUp = popUp;
    }

    /**
     * Returned as stored text; nothing here limits it to the values listed beside the field.
     */
    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getReservation() {
        return reservation;
    }

    public void setReservation(String reservation) {
        this.reservation = reservation;
    }

    public String getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(String saveMoney) {
        this.saveMoney = saveMoney;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPicUrl() {
        return shopPicUrl;
    }

    public void setShopPicUrl(String shopPicUrl) {
        this.shopPicUrl = shopPicUrl;
    }

    public String getShopTag() {
        return shopTag;
    }

    public void setShopTag(String shopTag) {
        this.shopTag = shopTag;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getPictureFrameUrl() {
        return pictureFrameUrl;
    }

    public void setPictureFrameUrl(String pictureFrameUrl) {
        this.pictureFrameUrl = pictureFrameUrl;
    }

    public void setStageDateTime(String stageDateTime) {
        this.stageDateTime = stageDateTime;
    }

    public String getStageDateTime() {
        return stageDateTime;
    }

}
