/*
 * Registers the home tab's handlers on the Backend, most of them returning a fixed member of the
 * "home" data. The list routes run through products, which filters by platform and keyword and
 * lets "TB" also take types "C" and "B"; then through search, which applies the goodsType, coupon,
 * price and sort parameters; then through page. page reads a number below the page size as a page
 * counted from 1 and any larger one as a row offset, so with pageSize 10 both pageNum 2 and
 * pageNum 10 give rows 10 to 19. tree turns a page into JSON with Gson, and red-envelope commands
 * go through CoinsEndpoints.received and receive.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Backend stand-in: the home tab's endpoints (home config, notices, gifts, tools, categories and
 * their feeds, search, product lists, malls, subsidy page, shopping ranking), answered from
 * data/home.json and the request.
 */
final class HomeEndpoints {

    private static final Gson GSON = new Gson();

    private HomeEndpoints() {
    }

    static void register(Backend b) {
        JsonObject data = Backend.data("home").getAsJsonObject();

        b.on("mobile/home/getHomeConfig", r -> data.get("homeConfig"));
        b.on("mobile/home/getPush", r -> data.get("push"));
        b.on("mobile/home/getHonorable", r -> data.get("honorable"));
        b.on("mobile/home/getHomeModuleList", r -> data.get("homeModules"));
        b.on("mobile/home/getSearchKeys", r -> data.get("searchKeys"));
        b.on("mobile/home/getSignIn", r -> data.get("signEntrance"));
        b.on("mobile/home/getSuperClassify", r -> data.get("superClassify"));
        b.on("mobile/img/findByPicTypeFive", r -> data.get("popups"));
        // no double card is on offer: data null sends the popup chain on to the red reward
        b.on("mobile/img/findMoneyDoubleCard", r -> null);

        // categories by classifyType (homecategory, clearance, ...)
        b.on("mobile/home/getClassify", r -> {
            JsonElement list = data.getAsJsonObject("classify").get(String.valueOf(r.param("classifyType")));
            return list == null ? new JsonArray() : list;
        });

        // a category's feed: cid filters (cid 0 is the whole feed), minId is the cursor (offset) the
        // last page handed out ("0" and "1" start over); past the end the answer is 201, no more
        b.on("mobile/home/getClassifyItemList", r -> {
            List<JsonObject> items = products(data, null, null);
            String cid = r.param("cid");
            if (cid != null && !"0".equals(cid)) {
                items.removeIf(item -> !cid.equals(item.get("cid").getAsString()));
            }
            String minId = r.param("minId");
            int from = minId == null || minId.isEmpty() || "0".equals(minId) || "1".equals(minId) ? 0 : Integer.parseInt(minId);
            int size = r.intParam("pageSize", 20);
            if (from >= items.size()) {
                throw new Backend.Fail(201, "没有更多了");
            }
            int to = Math.min(items.size(), from + size);
            JsonObject page = new JsonObject();
            page.add("data", tree(items.subList(from, to)));
            page.addProperty("minId", String.valueOf(to));
            return page;
        });

        // search
        b.on("mobile/home/getAllHotKeyTips", r -> data.get("hotKeys"));
        b.on("mobile/homePage/getPddHotKeyTips", r -> data.get("hotKeys"));
        b.on("mobile/red/getCommandList", r -> data.get("commandList"));
        b.on("mobile/home/getWordAssociation", r -> associate(data, r.param("word"), null));
        b.on("mobile/homePage/getPddWordAssociation", r -> associate(data, r.param("word"), "P"));
        // a red-envelope command is received once, into my red envelopes
        b.on("mobile/red/command", r -> {
            JsonElement redBag = data.getAsJsonObject("commands").get(String.valueOf(r.param("command")));
            if (redBag == null) {
                throw new Backend.Fail(202, "口令不存在或已过期");
            }
            if (CoinsEndpoints.received(b, redBag.getAsJsonObject())) {
                throw new Backend.Fail(202, "您已领取过该口令红包");
            }
            throw new Backend.Fail(200, "领取成功，红包已存入我的红包", CoinsEndpoints.receive(b, redBag.getAsJsonObject()));
        });
        b.on("mobile/home/screenClassification", r -> screening(data, r.param("keyWord"), "TB"));
        b.on("mobile/homePage/screenPddClassification", r -> screening(data, r.param("keyWord"), "P"));

        // keyword searches by platform; nothing found is no data (201), past the last page an empty one
        b.on("mobile/home/SearchSuperTitle", r -> listData(Backend.found(search(data, r, r.param("keyword"), "TB")), r));
        b.on("mobile/home/SearchSuperTitleJd", r -> listData(Backend.found(search(data, r, r.param("keyword"), "J")), r));
        b.on("mobile/homePage/getPddSuperSearch", r -> page(Backend.found(search(data, r, r.param("keyWord"), "P")), r));
        b.on("suning/searchCommodityQuery", r -> page(Backend.found(search(data, r, r.param("keyword"), "S")), r));
        b.on("vip/unionGoodsQuery", r -> page(Backend.found(search(data, r, r.param("keyword"), "V")), r));
        b.on("mobile/dy/selectDyGoodsList", r -> page(Backend.found(search(data, r, r.param("keyword"), "DY")), r));
        // "guess you like": the whole feed page by page (pageNo from 1); past the end no data (201)
        b.on("mobile/home/getSimilarInfo2", r -> {
            JsonObject page = new JsonObject();
            List<JsonObject> items = Backend.found(page(products(data, null, null), r));
            page.add("data", tree(items));
            page.addProperty("min_id", r.intParam("pageNo", 1) + 1);
            return page;
        });

        // malls
        b.on("mobile/home/getMallModuleList", r -> data.get("malls"));
        b.on("mobile/home/getMallUrl", r -> {
            JsonElement url = data.getAsJsonObject("mallUrls").get(String.valueOf(r.param("mallId")));
            if (url == null) {
                throw new Backend.Fail(201, "商城不存在");
            }
            return url;
        });

        // platform links (jd, pdd, elm): the short link and the app link
        b.on("mobile/home/getGenerateUrl", r -> {
            JsonElement url = data.getAsJsonObject("generateUrls").get(String.valueOf(r.param("appUrl")));
            return url == null ? new JsonObject() : url;
        });
        b.on("mobile/community/getSubsidyPage", r -> {
            // a code without a page answers an entity without "subsidyPage"
            JsonElement page = data.getAsJsonObject("subsidyPages").get(String.valueOf(r.param("code")));
            JsonObject entity = new JsonObject();
            if (page != null) {
                entity.add("subsidyPage", page);
            }
            return entity;
        });

        // the save tab's course video (by platform)
        b.on("mobile/home/gerHomeVideo", r -> {
            JsonElement video = data.getAsJsonObject("homeVideos").get(String.valueOf(r.param("platform")));
            if (video == null) {
                throw new Backend.Fail(201, "暂无视频");
            }
            return video;
        });

        // shopping ranking
        b.on("mobile/activity11/getConfig", r -> {
            JsonObject entity = new JsonObject();
            entity.add("rankingsConfig", data.get("rankingsConfig"));
            return entity;
        });
        b.on("mobile/activity11/selectPagedList", r -> {
            List<JsonElement> rankings = new ArrayList<>();
            data.getAsJsonArray("rankings").forEach(rankings::add);
            JsonObject entity = new JsonObject();
            entity.add("pagedList", tree(page(rankings, r)));
            return entity;
        });
    }

    /** The products of one platform (itemType; "TB" for Taobao and Tmall, null for all) whose title holds the keyword. */
    static List<JsonObject> products(JsonObject data, String keyword, String itemType) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("products")) {
            JsonObject item = element.getAsJsonObject();
            String type = item.get("itemType").getAsString();
            if (itemType != null && !itemType.equals(type) && !("TB".equals(itemType) && ("C".equals(type) || "B".equals(type)))) {
                continue;
            }
            if (keyword != null && !keyword.isEmpty() && !item.get("itemTitle").getAsString().contains(keyword)) {
                continue;
            }
            items.add(item);
        }
        return items;
    }

    /**
     * A search: keyword and platform, then the filters the list screens send (goodsType, coupon
     * only, price floor/ceiling in yuan, 0 = open) and the sort (price up or down, sales).
     */
    static List<JsonObject> search(JsonObject data, Backend.Request r, String keyword, String itemType) {
        List<JsonObject> items = products(data, keyword, itemType);
        String goodsType = r.param("goodsType");
        if (goodsType != null && !goodsType.isEmpty()) {
            items.removeIf(item -> !goodsType.equals(item.get("goodsType").getAsString()));
        }
        String coupon = r.param("hasCoupon") != null ? r.param("hasCoupon") : r.param("withCoupon");
        if ("true".equals(coupon) || "1".equals(r.param("coupon"))) {
            items.removeIf(item -> "0".equals(item.get("couponMoney").getAsString()));
        }
        int floor = r.intParam("floor", 0);
        int ceiling = r.intParam("ceiling", 0);
        items.removeIf(item -> price(item) < floor || (ceiling > 0 && price(item) > ceiling));
        String sort = r.param("sort") != null ? r.param("sort") : r.param("sortType");
        if ("price_asc".equals(sort) || "3".equals(sort)) {
            items.sort(Comparator.comparingDouble(HomeEndpoints::price));
        } else if ("price_des".equals(sort) || "4".equals(sort)) {
            items.sort(Comparator.comparingDouble(HomeEndpoints::price).reversed());
        } else if (sort != null && (sort.contains("sales") || "6".equals(sort))) {
            items.sort(Comparator.comparingInt((JsonObject item) -> item.get("itemSale").getAsInt()).reversed());
        }
        return items;
    }

    /**
     * One page of a list. The screens send either a page number counted from 1 or a row offset
     * (0, then +pageSize per page) in pageNum, pageNo or page: a value below the page size is a
     * page number (0 counts as the first), a larger one an offset. Both name the same rows.
     */
    static <T> List<T> page(List<T> list, Backend.Request r) {
        int n = r.intParam("pageNum", r.intParam("pageNo", r.intParam("page", 1)));
        int size = r.intParam("pageSize", r.intParam("size", 10));
        int from = n >= size ? n : (Math.max(n, 1) - 1) * size;
        if (size <= 0 || from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static JsonElement tree(Object list) {
        return GSON.toJsonTree(list);
    }

    private static double price(JsonObject item) {
        return Double.parseDouble(item.get("itemPrice").getAsString());
    }

    /** {data: one page, minId: the next page number} as the search lists read it. */
    private static JsonObject listData(List<JsonObject> items, Backend.Request r) {
        JsonObject page = new JsonObject();
        page.add("data", tree(page(items, r)));
        page.addProperty("minId", String.valueOf(r.intParam("pageNum", 1) + 1));
        return page;
    }

    /**
     * A search's filters: the goods types and the price ranges of the platform's goods that hold
     * the keyword; none hold it, no data (201).
     */
    private static JsonObject screening(JsonObject data, String keyword, String itemType) {
        List<JsonObject> items = Backend.found(products(data, keyword, itemType));
        JsonArray classes = new JsonArray();
        for (JsonElement c : data.getAsJsonObject("screening").getAsJsonArray("settingPlatformClass")) {
            if (items.stream().anyMatch(item -> item.get("goodsType").equals(c.getAsJsonObject().get("goodsType")))) {
                classes.add(c);
            }
        }
        JsonArray ranges = new JsonArray();
        for (JsonElement range : data.getAsJsonObject("screening").getAsJsonArray("settingPriceRange")) {
            int floor = range.getAsJsonObject().get("floor").getAsInt();
            int ceiling = range.getAsJsonObject().get("ceiling").getAsInt();
            if (items.stream().anyMatch(item -> price(item) >= floor && (ceiling == 0 || price(item) <= ceiling))) {
                ranges.add(range);
            }
        }
        JsonObject screening = new JsonObject();
        screening.add("settingPlatformClass", classes);
        screening.add("settingPriceRange", ranges);
        return screening;
    }

    /** Word association: the distinct short titles that hold the typed word. */
    private static JsonArray associate(JsonObject data, String word, String itemType) {
        JsonArray words = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject item : products(data, word, itemType)) {
            String title = item.get("itemShortTitle").getAsString();
            if (!seen.contains(title)) {
                seen.add(title);
                JsonObject page = new JsonObject();
                page.addProperty("wordAssociation", title);
                words.add(page);
            }
        }
        return words;
    }
}
