package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the platform pages (Taobao, JD, Pinduoduo, Suning, Vipshop venues and their
 * banners) and the recommend screens (clearance, community, sign-in, free order, takeaway, points
 * exchange, ranking, grass planting, welfare), answered from data/home.json and the request.
 * Likes, exchanges and sign-ins are kept and shown back.
 */
final class PlatformsEndpoints {

    private PlatformsEndpoints() {
    }

    static void register(Backend b) {
        JsonObject data = Backend.data("home").getAsJsonObject();

        // venues: one page of the platform's goods with its banners; type tb, jd or pdd
        b.on("mobile/activity/venue", r -> venue(data, r, r.param("type"), "goodsList"));
        b.on("suning/venueAndRecommendCommodity", r -> venue(data, r, "sn", "goodsList"));
        b.on("vip/getVipGoodsList", r -> venue(data, r, "vip", "vipGoodsList"));
        b.on("mobile/activity/getRule", r -> {
            JsonElement rule = data.getAsJsonObject("rules").get(String.valueOf(r.param("type")));
            if (rule == null) {
                throw new Backend.Fail(201, "暂无规则");
            }
            return rule;
        });
        b.on("mobile/community/getBannerUrl", r -> {
            JsonElement banner = data.getAsJsonObject("bannerUrls").get(String.valueOf(r.param("bannerId")));
            if (banner == null) {
                throw new Backend.Fail(201, "活动已结束");
            }
            return banner;
        });

        // recommend screens
        b.on("mobile/community/getBanner", r -> {
            JsonElement banners = data.getAsJsonObject("recommendBanners").get(String.valueOf(r.param("bannerType")));
            return banners == null ? new JsonArray() : banners;
        });
        b.on("mobile/community/getCommunityActivism", r -> data.get("communityActivism"));
        b.on("mobile/home/getClearancce", r -> HomeEndpoints.tree(HomeEndpoints.page(clearance(data, r), r)));
        b.on("mobile/home/getPopular", r -> {
            List<JsonObject> popular = new ArrayList<>();
            for (JsonObject item : clearance(data, r)) {
                JsonObject forced = new JsonObject();
                forced.add("goodsId", item.get("itemId"));
                forced.add("goodsTitle", item.get("itemTitle"));
                forced.add("goodsPrice", item.get("itemPrice"));
                forced.add("couponmoney", item.get("couponMoney"));
                forced.add("subsidyMoney", item.get("fanliMoney"));
                forced.add("pictureUrl", item.get("itempictUrl"));
                forced.add("panicOrders", item.get("itemSale"));
                forced.addProperty("panicAmount", "1000");
                // sold out once its sales reach the amount on offer
                forced.addProperty("goodsStatus", item.get("itemSale").getAsInt() >= forced.get("panicAmount").getAsInt() ? "1" : "0");
                popular.add(forced);
            }
            return HomeEndpoints.tree(HomeEndpoints.page(popular, r));
        });
        b.on("mobile/home/getBrandDiscount", r -> {
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject item : clearance(data, r)) {
                JsonObject brand = new JsonObject();
                brand.add("goodsId", item.get("itemId"));
                brand.add("itemtitle", item.get("itemTitle"));
                brand.add("itempic", item.get("itempictUrl"));
                brand.add("couponMoney", item.get("couponMoney"));
                brand.add("fanliMoney", item.get("fanliMoney"));
                brand.add("fanlihoMoney", item.get("fanlihoMoney"));
                brand.add("monthSales", item.get("itemSale"));
                brand.add("shopName", item.get("shopName"));
                brand.add("goodsType", item.get("goodsType"));
                brands.add(brand);
            }
            return HomeEndpoints.tree(HomeEndpoints.page(brands, r));
        });
        // past the last page no data (201), which ends the welfare lists
        b.on("mobile/home/getGoodsFree", r -> HomeEndpoints.tree(Backend.found(HomeEndpoints.page(HomeEndpoints.products(data, null, "C"), r))));
        b.on("mobile/home/getLimitedTimeBenefits", r -> HomeEndpoints.tree(Backend.found(HomeEndpoints.page(HomeEndpoints.products(data, null, "B"), r))));
        b.on("mobile/goodsFree/findAllGoodsFreeNew", r -> data.get("freeGoods"));

        // takeaway
        b.on("mobile/goods/share/getMergeTakeaway", r -> data.get("mergeTakeaway"));
        b.on("mobile/goods/share/getShareTakeaway", r -> {
            JsonElement takeout = data.getAsJsonObject("takeouts").get(String.valueOf(r.param("type")));
            if (takeout == null) {
                throw new Backend.Fail(201, "暂无该外卖活动");
            }
            JsonObject shown = takeout.getAsJsonObject().deepCopy();
            shown.addProperty("rewardStatus", CoinsEndpoints.received(b, data.getAsJsonObject("takeoutReward")) ? 1 : 0);
            return shown;
        });
        // the takeaway reward can be taken once, into my red envelopes
        b.on("mobile/red/takeoutReward", r -> {
            if (CoinsEndpoints.received(b, data.getAsJsonObject("takeoutReward"))) {
                throw new Backend.Fail(201, "今日已领取");
            }
            return CoinsEndpoints.receive(b, data.getAsJsonObject("takeoutReward"));
        });

        // daily sign-in
        b.on("mobile/community/getSignIn", r -> data.get("signIn"));
        b.on("mobile/community/getRedEnvelopes", r -> data.get("redEnvelopes"));

        // points exchange: "exchange" asks first, "" exchanges; the points left are shown back
        b.on("mobile/home/getExchangeCommodity", r -> {
            JsonObject integration = new JsonObject();
            integration.addProperty("integral", String.valueOf(points(b, data)));
            List<JsonElement> goods = new ArrayList<>();
            data.getAsJsonObject("exchange").getAsJsonArray("exchangeGoods").forEach(goods::add);
            integration.add("exchangeGoods", HomeEndpoints.tree(HomeEndpoints.page(goods, r)));
            return integration;
        });
        b.on("mobile/home/exchangeGoods", r -> {
            JsonObject goods = null;
            for (JsonElement element : data.getAsJsonObject("exchange").getAsJsonArray("exchangeGoods")) {
                if (element.getAsJsonObject().get("itemId").getAsString().equals(r.param("goodsId"))) {
                    goods = element.getAsJsonObject();
                }
            }
            if (goods == null) {
                throw new Backend.Fail(201, "商品不存在");
            }
            int cost = goods.get("integral").getAsInt();
            JsonObject order = new JsonObject();
            order.addProperty("merchandiseOrder", "商品");
            if ("exchange".equals(r.param("exchangeGoods"))) {
                order.addProperty("title", "确认兑换" + goods.get("itemTitle").getAsString());
                order.addProperty("content", "将消耗" + cost + "积分");
                order.addProperty("discolorationContent", cost + "积分");
                order.addProperty("integral", String.valueOf(points(b, data)));
                order.addProperty("exchangeStatus", "");
                return order;
            }
            if (points(b, data) < cost) {
                order.addProperty("title", "积分不足");
                order.addProperty("content", "还差" + (cost - points(b, data)) + "积分");
                order.addProperty("discolorationContent", String.valueOf(cost - points(b, data)));
                order.addProperty("integral", String.valueOf(points(b, data)));
                order.addProperty("exchangeStatus", "2");
                return order;
            }
            Map<String, String> kept = new LinkedHashMap<>(r.params);
            kept.put("cost", String.valueOf(cost));
            b.kept("exchange").add(kept);
            order.addProperty("title", "兑换成功");
            order.addProperty("content", "已兑换" + goods.get("itemTitle").getAsString());
            order.addProperty("discolorationContent", goods.get("itemTitle").getAsString());
            order.addProperty("integral", String.valueOf(points(b, data)));
            order.addProperty("exchangeStatus", "1");
            return order;
        });
        b.on("mobile/home/getExchange", r -> {
            JsonElement order = data.getAsJsonObject("exchangeCodes").get(String.valueOf(r.param("orderId")));
            if (order == null) {
                throw new Backend.Fail(201, "兑换码无效");
            }
            return order;
        });

        // ranking by category (order, withdraw, invite); the list holds the top places
        b.on("mobile/community/getAnnunciation", r -> {
            String category = String.valueOf(r.param("proclamationType"));
            String company = "withdraw".equals(category) ? "元" : "invite".equals(category) ? "人" : "单";
            String field = "withdraw".equals(category) ? "commission" : "orderNum";
            List<JsonObject> users = new ArrayList<>();
            data.getAsJsonArray("rankings").forEach(e -> users.add(e.getAsJsonObject()));
            users.sort(Comparator.comparingDouble((JsonObject u) -> u.get(field).getAsDouble()).reversed());
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(10, users.size()); i++) {
                list.add(place(users.get(i), i + 1, field, company));
            }
            JsonObject annunciation = new JsonObject();
            annunciation.add("rankingInfoList", list);
            annunciation.add("rankingInfo", place(users.get(users.size() - 1), users.size(), field, company));
            annunciation.addProperty("updateTime", "moonRank".equals(r.param("rankType")) ? "本月" : "累计");
            return annunciation;
        });

        // grass planting: latest, hottest (by likes) or selected; a like toggles and is kept
        b.on("mobile/community/getPlantingGrass", r -> {
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("plantingGrass")) {
                posts.add(liked(b, element.getAsJsonObject()));
            }
            String type = String.valueOf(r.param("plantingGrassType"));
            if ("selected".equals(type)) {
                posts.removeIf(post -> !"1".equals(post.get("isCarefullyChosen").getAsString()));
            } else if ("hottest".equals(type)) {
                posts.sort(Comparator.comparingInt((JsonObject post) -> post.get("praise").getAsInt()).reversed());
            }
            return HomeEndpoints.tree(HomeEndpoints.page(posts, r));
        });
        b.on("mobile/community/getThumbsUp", r -> {
            String id = String.valueOf(r.param("communityId"));
            JsonObject post = post(data, id);
            List<Map<String, String>> likes = b.kept("thumbsUp");
            boolean liked = likes.removeIf(like -> id.equals(like.get("communityId")));
            if (!liked) {
                likes.add(new LinkedHashMap<>(r.params));
            }
            JsonObject shown = liked(b, post);
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("communityId", id);
            answer.put("thumbsUp", shown.get("thumbsUp").getAsString());
            answer.put("praiseNumber", shown.get("praise").getAsString());
            return answer;
        });
        b.on("mobile/community/getCommunityDetails", r -> {
            JsonObject details = liked(b, post(data, String.valueOf(r.param("communityId"))));
            details.add("communityId", details.get("id"));
            JsonArray goods = new JsonArray();
            for (JsonObject item : HomeEndpoints.products(data, null, null)) {
                if (item.get("itemId").getAsString().equals(details.get("goodsId").getAsString())) {
                    goods.add(item);
                }
            }
            details.add("goodsInformation", goods);
            return details;
        });
    }

    private static JsonObject venue(JsonObject data, Backend.Request r, String type, String listName) {
        JsonObject banners = data.getAsJsonObject("platformBanners").getAsJsonObject(type);
        if (banners == null) {
            throw new Backend.Fail(201, "暂无该平台会场");
        }
        String itemType = "jd".equals(type) ? "J" : "pdd".equals(type) ? "P" : "sn".equals(type) ? "S" : "vip".equals(type) ? "V" : null;
        List<JsonObject> goods = HomeEndpoints.products(data, null, itemType);
        if (itemType == null) {
            goods.removeIf(item -> !"C".equals(item.get("itemType").getAsString()) && !"B".equals(item.get("itemType").getAsString()));
        }
        JsonObject venue = banners.deepCopy();
        venue.add(listName, HomeEndpoints.tree(HomeEndpoints.page(goods, r)));
        return venue;
    }

    /** The clearance goods of a category (cid 0 is all of them). */
    private static List<JsonObject> clearance(JsonObject data, Backend.Request r) {
        List<JsonObject> items = HomeEndpoints.products(data, null, null);
        String cid = r.param("cid");
        if (cid != null && !"0".equals(cid)) {
            items.removeIf(item -> !cid.equals(item.get("cid").getAsString()));
        }
        return items;
    }

    private static int points(Backend b, JsonObject data) {
        int points = data.getAsJsonObject("exchange").get("integral").getAsInt();
        for (Map<String, String> exchange : b.kept("exchange")) {
            points -= Integer.parseInt(exchange.get("cost"));
        }
        return points;
    }

    private static JsonObject place(JsonObject user, int ranking, String field, String company) {
        JsonObject place = new JsonObject();
        place.add("userName", user.get("userName"));
        place.add("userImgUrl", user.get("userImg"));
        place.addProperty("ranking", String.valueOf(ranking));
        place.add("number", user.get(field));
        place.addProperty("company", company);
        return place;
    }

    private static JsonObject post(JsonObject data, String id) {
        for (JsonElement element : data.getAsJsonArray("plantingGrass")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Fail(201, "内容不存在");
    }

    /** The post as the user sees it: thumbsUp "1" and one more like when the user liked it. */
    private static JsonObject liked(Backend b, JsonObject post) {
        JsonObject shown = post.deepCopy();
        String id = post.get("id").getAsString();
        for (Map<String, String> like : b.kept("thumbsUp")) {
            if (id.equals(like.get("communityId"))) {
                shown.addProperty("thumbsUp", "1");
                shown.addProperty("praise", String.valueOf(post.get("praise").getAsInt() + 1));
            }
        }
        return shown;
    }
}
