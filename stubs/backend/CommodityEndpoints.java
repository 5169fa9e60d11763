/*
 * Registers handlers on the Backend that answer product detail, shop score, favourite, buy-link,
 * cash-gift and share requests from JSON data. Nearly every handler goes through detail(), which
 * finds the product among HomeEndpoints.products of the home data and deep-copies it. It then adds
 * picture URLs, coupon dates, shop scores and per-item extras from the commodity data. An unknown
 * id or platform throws Backend.Fail with status 201. Favourites and claimed cash gifts live in
 * the Backend's kept lists, so they persist between calls and feed back into later detail answers
 * through the favorite and cashGiftStatus fields.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend stand-in: the product detail and share endpoints (Taobao/Pinduoduo detail, the other
 * platforms' detail, shop scores, favourites, coupon and platform links, new-user cash gift, share
 * content). A product is home.json's product of the requested id with the extras of
 * data/commodity.json; favourites and claimed cash gifts are kept and shown back.
 */
final class CommodityEndpoints {

    private CommodityEndpoints() {
    }

    static void register(Backend b) {
        JsonObject data = Backend.data("commodity").getAsJsonObject();

        // Taobao detail: a list of one item; an unknown id is off the shelf (201)
        b.on("mobile/home/getHdkSearchItemIdDetail", r -> list(detail(b, data, r.param("itemId"), null)));
        // Pinduoduo detail: the item itself
        b.on("mobile/homePage/getGoodsDetails", r -> detail(b, data, r.param("itemId"), null));
        // other platforms: the type names the platform the id must belong to
        b.on("mobile/goods/detail/info", r -> list(detail(b, data, r.param("goodsId"), platform(data, r.param("type")))));
        b.on("mobile/dy/selectDyGoodsDetail", r -> list(detail(b, data, r.param("productId"), "DY")));
        // shop block and detail pictures
        b.on("mobile/tb/getDaTaoKeGoodsDetails", r -> {
            JsonObject item = detail(b, data, r.param("itemId"), null);
            JsonObject shop = new JsonObject();
            shop.add("imgList", item.get("itemDetail"));
            shop.addProperty("shopImg", "");
            shop.addProperty("shopName", item.get("shopName").getAsString());
            JsonObject scores = data.getAsJsonObject("shops").getAsJsonObject(item.get("shopName").getAsString());
            for (String key : new String[]{"descScore", "serviceScore", "shipScore"}) {
                shop.addProperty(key, scores == null ? "" : scores.get(key).getAsString());
            }
            return shop;
        });

        // favourites: one call adds or removes
        b.on("use/user/addFavorite", r -> {
            JsonObject item = detail(b, data, r.param("goodsId"), null);
            String id = item.get("itemId").getAsString();
            JsonObject answer = new JsonObject();
            if (isFavourite(b, id)) {
                b.kept("favorites").removeIf(f -> id.equals(f.get("goodsId")));
                answer.addProperty("collection", "cancelCollection");
            } else {
                b.kept("favorites").add(favourite(item, r.param("goodsMoney")));
                answer.addProperty("collection", "addCollection");
            }
            return answer;
        });

        // links to the platforms
        b.on("mobile/home/getPrivilegeItemId", r -> link(data, "privilege") + detail(b, data, r.param("itemId"), null).get("itemId").getAsString());
        b.on("mobile/home/shareGoods", r -> link(data, "share") + detail(b, data, r.param("itemId"), null).get("itemId").getAsString());
        b.on("mobile/homePage/getHighCommissionUrl", r -> {
            String id = detail(b, data, r.param("itemId"), "P").get("itemId").getAsString();
            JsonObject urls = new JsonObject();
            urls.addProperty("shortUrl", link(data, "pddShort") + id);
            urls.addProperty("mobileShortUrl", link(data, "pddMobile") + id);
            urls.addProperty("forceStatus", "1");
            urls.addProperty("authorization", "1");
            return urls;
        });
        // the other platforms' buy links (JD, Vipshop, Suning): the web link, and the app's own link
        b.on("mobile/home/getJdPrivilegeItemId", r -> platformLink(b, data, r.param("itemId"), "J", "url", null));
        b.on("vip/genByGoodsId", r -> platformLink(b, data, r.param("goodsId"), "V", "url", "deeplinkUrl"));
        b.on("suning/queryHoistinglink", r -> platformLink(b, data, r.param("goodsCode"), "S", "shorturl", "deeplinkUrl"));
        // a Suning link (none: Suning's home page) as the promoted one, with the rule picture shown before it
        b.on("suning/genBySuningUrl", r -> {
            String url = r.param("url") == null || r.param("url").isEmpty() ? link(data, "SHome") : r.param("url");
            JsonObject urls = new JsonObject();
            urls.addProperty("extendUrl", link(data, "SExtend") + URLEncoder.encode(url, StandardCharsets.UTF_8));
            urls.addProperty("sources", b.url() + "images/sn_rule.png");
            return urls;
        });

        // new-user cash gift: the item's command claims it once
        b.on("mobile/home/getJumpLinkByGoodsIdAndCommand", r -> {
            JsonObject item = detail(b, data, r.param("goodsId"), null);
            if (!item.get("hasCashGift").getAsBoolean()) {
                throw new Backend.Fail(201, "该商品暂无新人礼金");
            }
            String command = r.param("command") == null ? "" : r.param("command").trim();
            if (!command.equalsIgnoreCase(extras(data, item.get("itemId").getAsString()).get("cashGiftCommand").getAsString())) {
                throw new Backend.Fail(201, "口令错误，请核对后再试");
            }
            JsonObject tlj = new JsonObject();
            if (cashGiftGot(b, item.get("itemId").getAsString())) {
                tlj.addProperty("cashGiftStatus", 3);
                throw new Backend.Fail(200, "您已领取过新人礼金", tlj);
            }
            b.kept("cashGiftGot").add(new LinkedHashMap<>(Map.of("goodsId", item.get("itemId").getAsString())));
            tlj.addProperty("cashGiftStatus", 1);
            tlj.add("cashGiftMsg", item.get("cashGiftMsg"));
            tlj.add("cashGiftUrl", item.get("cashGiftUrl"));
            return tlj;
        });
        b.on("mobile/home/cashGiftStatusGot", r -> {
            String id = detail(b, data, r.param("goodsId"), null).get("itemId").getAsString();
            if (!cashGiftGot(b, id)) {
                b.kept("cashGiftGot").add(new LinkedHashMap<>(Map.of("goodsId", id)));
            }
            return "ok";
        });

        // share content: the pictures, a poster and the text with its command
        b.on("mobile/goods/share/getShareCtx", r -> share(b, data, detail(b, data, r.param("itemId"), null)));
        b.on("mobile/goods/detail/share", r -> share(b, data, detail(b, data, r.param("goodsId"), platform(data, r.param("type")))));
        b.on("mobile/dy/getDyGoodsShare", r -> {
            JsonObject item;
            try {
                item = detail(b, data, r.param("productId"), "DY");
            } catch (Backend.Fail e) {
                throw new Backend.Fail(201, "该商品未参加活动，去挑挑其他商品吧！");
            }
            String id = item.get("itemId").getAsString();
            JsonObject code = new JsonObject();
            code.addProperty("url", b.url() + "images/" + id + "_code.png");
            code.addProperty("width", "300");
            code.addProperty("height", "300");
            JsonObject share = new JsonObject();
            share.add("qrCode", code);
            share.addProperty("dyDeeplink", link(data, "dyDeeplink") + id);
            share.addProperty("dyPassword", "【" + item.get("itemTitle").getAsString() + "】复制口令打开抖音 #DY" + id + "#");
            return share;
        });
    }

    /**
     * The product of that id with its detail fields; platform (an itemType, null for any) must
     * match. Missing or unknown ids answer 201, which the screens show as off the shelf.
     */
    static JsonObject detail(Backend b, JsonObject data, String id, String platform) {
        JsonObject product = null;
        for (JsonObject p : HomeEndpoints.products(Backend.data("home").getAsJsonObject(), null, platform)) {
            if (p.get("itemId").getAsString().equals(id)) {
                product = p.deepCopy();
            }
        }
        if (product == null) {
            throw new Backend.Fail(201, "商品已下架");
        }
        // pictures (comma separated, as the screens split them) and detail pictures
        JsonArray pictures = new JsonArray();
        StringBuilder small = new StringBuilder();
        StringBuilder details = new StringBuilder();
        // With imagesPerItem 2 and id "7", itemSmallImages becomes
        // "<url>images/7_1.png,<url>images/7_2.png". goodsDetails holds the two _detail URLs
        // joined the same way, and itemDetail holds them as an array.
        for (int i = 1; i <= data.get("imagesPerItem").getAsInt(); i++) {
            String separator = i > 1 ? "," : "";
            small.append(separator).append(b.url()).append("images/").append(id).append('_').append(i).append(".png");
            String detail = b.url() + "images/" + id + "_detail" + i + ".png";
            details.append(separator).append(detail);
            pictures.add(detail);
        }
        product.addProperty("itemSmallImages", small.toString());
        product.add("itemDetail", pictures);
        product.addProperty("goodsDetails", details.toString());
        product.addProperty("priceType", data.get("priceType").getAsString());
        boolean coupon = !"0".equals(product.get("couponMoney").getAsString());
        product.addProperty("hasCoupon", coupon);
        if (coupon) {
            product.add("couponStartDate", data.getAsJsonObject("coupon").get("startDate"));
            product.add("couponEndDate", data.getAsJsonObject("coupon").get("endDate"));
        }
        JsonObject scores = data.getAsJsonObject("shops").getAsJsonObject(product.get("shopName").getAsString());
        if (scores != null) {
            product.add("descTxt", scores.get("descScore"));
            product.add("servTxt", scores.get("serviceScore"));
            product.add("lgstTxt", scores.get("shipScore"));
        }
        product.addProperty("shopPicUrl", "");
        product.addProperty("hasCashGift", false);
        // Extras overwrite the product's own fields of the same name, including the false
        // hasCashGift set just above. cashGiftCommand is never copied into the answer, and a
        // videoUrl is prefixed with the Backend URL.
        for (Map.Entry<String, JsonElement> e : extras(data, id).entrySet()) {
            if (!"cashGiftCommand".equals(e.getKey())) {
                product.add(e.getKey(), "videoUrl".equals(e.getKey()) ? new JsonPrimitive(b.url() + e.getValue().getAsString()) : e.getValue());
            }
        }
        // 0 asks the new user to claim the gift; once claimed (or without a gift) it is 1
        product.addProperty("cashGiftStatus", product.get("hasCashGift").getAsBoolean() && !cashGiftGot(b, id) ? 0 : 1);
        product.addProperty("favorite", isFavourite(b, id) ? "whether" : "no");
        return product;
    }

    private static JsonObject list(JsonObject item) {
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject page = new JsonObject();
        page.add("data", items);
        page.addProperty("min_id", 1);
        return page;
    }

    private static JsonObject extras(JsonObject data, String id) {
        JsonObject extras = data.getAsJsonObject("items").getAsJsonObject(id);
        return extras == null ? new JsonObject() : extras;
    }

    /** The itemType of a platform name the screens send (pdd, jd, vip, sn, dy); null for another. */
    private static String platform(JsonObject data, String type) {
        JsonElement itemType = type == null ? null : data.getAsJsonObject("platforms").get(type.toLowerCase());
        if (itemType == null) {
            throw new Backend.Fail(201, "商品已下架");
        }
        return itemType.getAsString();
    }

    private static JsonObject platformLink(Backend b, JsonObject data, String id, String itemType, String web, String app) {
        String itemId = detail(b, data, id, itemType).get("itemId").getAsString();
        JsonObject urls = new JsonObject();
        urls.addProperty(web, link(data, itemType) + itemId);
        if (app != null) {
            urls.addProperty(app, link(data, itemType + "App") + itemId);
        }
        return urls;
    }

    private static String link(JsonObject data, String name) {
        return data.getAsJsonObject("links").get(name).getAsString();
    }

    private static boolean cashGiftGot(Backend b, String id) {
        synchronized (b.kept("cashGiftGot")) {
            return b.kept("cashGiftGot").stream().anyMatch(g -> id.equals(g.get("goodsId")));
        }
    }

    private static boolean isFavourite(Backend b, String id) {
        synchronized (b.kept("favorites")) {
            return b.kept("favorites").stream().anyMatch(f -> id.equals(f.get("goodsId")));
        }
    }

    /** A kept favourite in the fields of personal.json's favourites, which the favourites list reads. */
    private static Map<String, String> favourite(JsonObject item, String goodsMoney) {
        Map<String, String> f = new LinkedHashMap<>();
        f.put("goodsId", item.get("itemId").getAsString());
        f.put("title", item.get("itemTitle").getAsString());
        f.put("pictureUrl", item.get("itemSmallImages").getAsString().split(",")[0]);
        f.put("itemPrice", goodsMoney == null ? item.get("itemPrice").getAsString() : goodsMoney);
        f.put("arrivalPrice", item.get("fanlihoMoney").getAsString());
        f.put("couponmoney", item.get("couponMoney").getAsString());
        f.put("tkmoney", item.get("fanliMoney").getAsString());
        f.put("itemsale", item.get("itemSale").getAsString());
        f.put("shopName", item.get("shopName").getAsString());
        f.put("shopType", item.get("itemType").getAsString());
        f.put("display", "1");
        f.put("modelType", item.get("modelType").getAsString());
        return f;
    }

    /** What the share screen shows: pictures, poster, rebate, title and the text to paste. */
    private static JsonObject share(Backend b, JsonObject data, JsonObject item) {
        String id = item.get("itemId").getAsString();
        String platform = data.getAsJsonObject("platformNames").get(item.get("itemType").getAsString()).getAsString();
        JsonObject share = new JsonObject();
        share.add("images", item.get("itemSmallImages"));
        share.addProperty("posterUrl", b.url() + "images/" + id + "_poster.png");
        share.add("fanliMoney", item.get("fanliMoney"));
        share.add("tklTitle", item.get("itemTitle"));
        share.addProperty("tklShare", "【原价】" + item.get("itemPrice").getAsString()
                + "元\n【券后价】" + item.get("fanlihoMoney").getAsString()
                + "元\n复制这条信息，打开" + platform + "即可查看 ￥LD" + id + "￥");
        return share;
    }
}
