package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in endpoints of the coins tab and the screens it opens: sign-in, tasks, the
 * activity-11 reward, gold exchange for mall red envelopes and goods, the user's red envelopes,
 * free take, the flash sale, and the older task tab's exchange detail and browse goods. Answers
 * come from data/coins.json and from what the app posted, kept in the backend: sign-ins, finished
 * tasks, exchanges, free takes and reservations. The gold balance is the data file's starting gold
 * plus every kept gold entry.
 */
public final class CoinsEndpoints {

    private static final String GOLD = "coins.gold";
    private static final String SIGN_INS = "coins.signIns";
    private static final String FINISHED = "coins.finishedTasks";
    private static final String MALL_REDS = "coins.mallReds";
    private static final String USED_REDS = "coins.usedReds";
    private static final String GOODS = "coins.goodsExchanges";
    private static final String FREE_TAKES = "coins.freeTakes";
    private static final String RESERVED = "coins.reservations";
    private static final String RECEIVED = "coins.receivedReds";

    private CoinsEndpoints() {
    }

    static void register(Backend b) {
        b.on("mobile/community/toSignIn", r -> signIn(b));
        b.on("use/appuser/signIn", r -> {
            if (signedToday(b)) {
                throw new Backend.Fail(201, "今日已签到");
            }
            int day = b.kept(SIGN_INS).size() % 7;
            int gold = data().getAsJsonArray("signPlan").get(day).getAsInt();
            b.kept(SIGN_INS).add(entry("date", today()));
            addGold(b, "每日签到", gold);
            return signIn(b);
        });
        b.on("mobile/community/getPush", r -> {
            // each call switches the sign-in reminder; the message tells which way
            b.kept("coins.push").add(entry("t", String.valueOf(System.currentTimeMillis())));
            String on = pushStatus(b);
            throw new Backend.Fail(200, "1".equals(on) ? "签到提醒已开启" : "签到提醒已关闭", on);
        });
        b.on("use/user/getTask", r -> tasks(b));
        b.on("use/user/getDailyTasks", r -> {
            JsonObject answer = new JsonObject();
            answer.add("taskModuleInfo", module(section(b, data().getAsJsonObject("dailyTasks"), true)));
            answer.add("bannnerList", new JsonArray());
            return answer;
        });
        b.on("use/user/finishTask", r -> finishTask(b, r.intParam("taskStatus", -1)));
        b.on("mobile/activity11/showTask", r -> activity11(b));
        b.on("mobile/activity11/finishTask", r -> {
            if (!activity11(b).get("action").getAsString().equals("2")) {
                throw new Backend.Fail(201, "暂无可领取的奖励");
            }
            b.kept("coins.activity11").add(entry("date", today()));
            int gold = data().getAsJsonObject("activity11").get("gold").getAsInt();
            addGold(b, "下单奖励", gold);
            throw new Backend.Fail(200, "领取成功，获得" + gold + "金币");
        });

        b.on("mobile/community/mallRedEnvelopes", r -> mallRedEnvelopes(b));
        b.on("mobile/community/exchangeRedEnvelopes", r -> exchangeRedEnvelope(b, r.intParam("money", -1)));
        b.on("mobile/red/myRedEnvelopes", r -> myRedEnvelopes(b, r));
        b.on("mobile/community/redEnvelopesRule", r -> redRule(b, r.param("id")));
        b.on("mobile/red/help", r -> data().get("redHelp"));
        b.on("mobile/red/helpDetail", r -> {
            JsonElement helpers = data().getAsJsonObject("helpers").get(String.valueOf(r.param("id")));
            JsonObject answer = new JsonObject();
            answer.add("list", helpers == null ? new JsonArray() : helpers);
            return answer;
        });
        b.on("mobile/red/getCommandArea", r -> data().get("commandArea"));

        b.on("mobile/community/redPaperExchangeGoodsList", r -> Backend.page(list(data().getAsJsonArray("exchangeGoods")), r));
        b.on("mobile/community/redPaperExchangeGoodsDetail", r -> goodsDetail(b, r.param("goodsId")));
        b.on("mobile/community/redPaperExchangeGoods", r -> exchangeGoods(b, r.param("goodsId")));
        b.on("mobile/community/redPaperExchangeRecord", r -> Backend.page(goodsRecords(b), r));
        b.on("use/user/goldDetail", r -> {
            JsonObject detail = new JsonObject();
            detail.addProperty("goldNumber", String.valueOf(gold(b)));
            detail.add("list", toArray(Backend.page(goldLog(b), r)));
            return detail;
        });
        // the older task tab's exchange detail: the same log from the offset pageNum, with its time as
        // dataTime
        b.on("use/user/getAmount", r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : Backend.rows(goldLog(b), r)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.add("dataTime", row.get("createTime"));
                rows.add(row);
            }
            return rows;
        });
        // the browse task's goods: the home feed, pageNum an offset (0, 20, ...)
        b.on("mobile/home/getBrowse", r -> HomeEndpoints.page(HomeEndpoints.products(Backend.data("home").getAsJsonObject(), null, null), r));

        b.on("mobile/fission/invite", r -> freeTake().get("share"));
        b.on("mobile/fission/getFreeGoodsScopeList", r -> freeGoods(b));
        b.on("mobile/fission/getValidInviteUserList", r -> inviteUsers());
        b.on("mobile/fission/goodsScopeCountdown", r -> {
            // the goods page reads the goods under scopeName and scopeImg, and its invites as needInvite
            JsonObject goods = scopeGoods(r.param("goodsScopeId")).deepCopy();
            goods.add("scopeName", goods.get("goodsName"));
            goods.add("scopeImg", goods.get("goodsImg"));
            goods.add("needInvite", goods.get("needInviteCount"));
            return goods;
        });
        b.on("mobile/fission/exchangeGoods", r -> takeFree(b, r.param("goodsScopeId"), false));
        b.on("mobile/fission/exchangeFreeGoods", r -> takeFree(b, r.param("goodsScopeId"), true));
        b.on("mobile/fission/convertRecord", r -> Backend.page(convertRecords(b), r));

        b.on("mobile/home/getTimestamp", r -> timeSlots());
        b.on("mobile/home/getPanic", r -> Backend.page(panic(b, r.param("timestamp")), r));
        b.on("mobile/home/getReserve", r -> reserve(b, r));
    }

    static JsonObject data() {
        return Backend.data("coins").getAsJsonObject();
    }

    private static JsonObject freeTake() {
        return data().getAsJsonObject("freeTake");
    }

    // ---- gold, sign-in and tasks ----

    static int gold(Backend b) {
        int gold = data().get("gold").getAsInt();
        synchronized (b.kept(GOLD)) {
            for (Map<String, String> e : b.kept(GOLD)) {
                gold += Integer.parseInt(e.get("gold"));
            }
        }
        return gold;
    }

    private static void addGold(Backend b, String source, int gold) {
        Map<String, String> e = entry("source", source);
        e.put("gold", String.valueOf(gold));
        e.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        b.kept(GOLD).add(e);
    }

    /** Newest first: what the app earned and spent here, then the history of the data file. */
    private static List<JsonElement> goldLog(Backend b) {
        List<JsonElement> log = new ArrayList<>();
        List<Map<String, String>> kept = new ArrayList<>(b.kept(GOLD));
        Collections.reverse(kept);
        for (Map<String, String> e : kept) {
            JsonObject row = new JsonObject();
            int gold = Integer.parseInt(e.get("gold"));
            row.addProperty("source", e.get("source"));
            row.addProperty("gold", (gold >= 0 ? "+" : "") + gold);
            row.addProperty("createTime", e.get("createTime"));
            log.add(row);
        }
        log.addAll(list(data().getAsJsonArray("goldHistory")));
        return log;
    }

    private static boolean signedToday(Backend b) {
        List<Map<String, String>> signIns = b.kept(SIGN_INS);
        return !signIns.isEmpty() && today().equals(signIns.get(signIns.size() - 1).get("date"));
    }

    private static String pushStatus(Backend b) {
        boolean on = "1".equals(data().get("pushStatus").getAsString());
        return (on ^ b.kept("coins.push").size() % 2 == 1) ? "1" : "0";
    }

    /** The 7-day plan: the days signed so far in this round are status "1". */
    private static JsonObject signIn(Backend b) {
        int count = b.kept(SIGN_INS).size();
        boolean today = signedToday(b);
        int days = count == 0 ? 0 : (count - 1) % 7 + 1;
        if (!today && days == 7) {
            days = 0;
        }
        JsonObject signIn = new JsonObject();
        signIn.addProperty("goldNumber", String.valueOf(gold(b)));
        signIn.addProperty("days", days);
        signIn.addProperty("sign", String.valueOf(today));
        signIn.addProperty("pushStatus", pushStatus(b));
        JsonArray plan = data().getAsJsonArray("signPlan");
        signIn.addProperty("gold", today ? plan.get(days - 1).getAsString() : plan.get(days).getAsString());
        JsonArray list = new JsonArray();
        for (int i = 0; i < plan.size(); i++) {
            JsonObject day = new JsonObject();
            day.addProperty("gold", plan.get(i).getAsString());
            day.addProperty("dataTime", (i + 1) + "天");
            day.addProperty("status", i < days ? "1" : "0");
            list.add(day);
        }
        signIn.add("list", list);
        return signIn;
    }

    private static boolean finished(Backend b, int finishId, boolean daily) {
        synchronized (b.kept(FINISHED)) {
            for (Map<String, String> e : b.kept(FINISHED)) {
                if (String.valueOf(finishId).equals(e.get("taskStatus")) && (!daily || today().equals(e.get("date")))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The task sections with each task's state from what was finished (sign-in from the sign-ins). */
    private static JsonObject tasks(Backend b) {
        JsonObject answer = new JsonObject();
        answer.addProperty("gold", String.valueOf(gold(b)));
        JsonArray response = new JsonArray();
        JsonObject newUser = section(b, data().getAsJsonObject("newUserTasks"), false);
        List<Map<String, String>> first = b.kept("coins.newUserStart");
        if (first.isEmpty()) {
            first.add(entry("t", String.valueOf(System.currentTimeMillis())));
        }
        long deadline = Long.parseLong(first.get(0).get("t")) + newUser.get("validDays").getAsLong() * 24 * 3600 * 1000;
        newUser.addProperty("countdown", deadline);
        response.add(newUser);
        response.add(section(b, data().getAsJsonObject("dailyTasks"), true));
        answer.add("response", response);
        JsonArray modules = new JsonArray();
        response.forEach(section -> modules.add(module(section.getAsJsonObject())));
        answer.add("taskModuleInfo", modules);
        return answer;
    }

    /** A task section in the form the older task screens read (FragmentTask, DailyTaskActivity). */
    private static JsonObject module(JsonObject section) {
        JsonObject module = new JsonObject();
        module.add("noviceMission", section.get("taskName"));
        module.add("taskCarry", section.get("completeCount"));
        module.add("taskEntire", section.get("totalCount"));
        JsonArray tasks = new JsonArray();
        for (JsonElement element : section.getAsJsonArray("list")) {
            JsonObject task = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("identification", task.get("taskIdentification"));
            row.add("title", task.get("taskName"));
            row.add("amount", task.get("taskReward"));
            row.add("content", task.get("taskContent"));
            row.add("status", task.get("taskStatus"));
            row.add("taskStatusName", task.get("taskButtonName"));
            tasks.add(row);
        }
        module.add("taskRedInfoList", tasks);
        return module;
    }

    private static JsonObject section(Backend b, JsonObject source, boolean daily) {
        JsonObject section = source.deepCopy();
        int done = 0;
        for (JsonElement element : section.getAsJsonArray("list")) {
            JsonObject task = element.getAsJsonObject();
            boolean finished = task.get("taskIdentification").getAsInt() == 6
                    ? signedToday(b) : finished(b, task.get("finishId").getAsInt(), daily);
            if (finished) {
                done++;
                task.addProperty("taskStatus", 1);
                task.addProperty("taskButtonName", "已完成");
            }
        }
        section.addProperty("completeCount", String.valueOf(done));
        section.addProperty("totalCount", String.valueOf(section.getAsJsonArray("list").size()));
        return section;
    }

    private static JsonObject finishTask(Backend b, int finishId) {
        for (String key : new String[]{"newUserTasks", "dailyTasks"}) {
            for (JsonElement element : data().getAsJsonObject(key).getAsJsonArray("list")) {
                JsonObject task = element.getAsJsonObject();
                if (task.get("finishId").getAsInt() != finishId || finishId == 0) {
                    continue;
                }
                JsonObject answer = new JsonObject();
                if (finished(b, finishId, key.equals("dailyTasks"))) {
                    answer.addProperty("status", 2);
                    answer.addProperty("content", "任务已完成");
                    return answer;
                }
                Map<String, String> e = entry("taskStatus", String.valueOf(finishId));
                e.put("date", today());
                b.kept(FINISHED).add(e);
                int gold = task.get("gold").getAsInt();
                addGold(b, task.get("taskName").getAsString(), gold);
                answer.addProperty("status", 1);
                answer.addProperty("content", "任务完成，获得" + gold + "金币");
                return answer;
            }
        }
        throw new Backend.Fail(201, "任务不存在");
    }

    private static JsonObject activity11(Backend b) {
        JsonObject task = data().getAsJsonObject("activity11").deepCopy();
        if (!b.kept("coins.activity11").isEmpty()) {
            task.addProperty("action", 3);
            task.addProperty("actionName", "已领取");
        }
        return task;
    }

    // ---- red envelopes ----

    private static boolean kept(Backend b, String key, String field, String value) {
        synchronized (b.kept(key)) {
            for (Map<String, String> e : b.kept(key)) {
                if (String.valueOf(value).equals(e.get(field))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Status 0 can be exchanged, 1 was exchanged (the click then shows its use rules). */
    private static JsonObject mallRedEnvelopes(Backend b) {
        JsonObject mall = data().getAsJsonObject("mallRedEnvelopes").deepCopy();
        for (JsonElement element : mall.getAsJsonArray("list")) {
            JsonObject red = element.getAsJsonObject();
            red.addProperty("status", kept(b, MALL_REDS, "redEnvelopesId", red.get("redEnvelopesId").getAsString()) ? 1 : 0);
        }
        return mall;
    }

    private static Map<String, String> exchangeRedEnvelope(Backend b, int money) {
        for (JsonElement element : data().getAsJsonObject("mallRedEnvelopes").getAsJsonArray("list")) {
            JsonObject red = element.getAsJsonObject();
            if (red.get("money").getAsInt() != money) {
                continue;
            }
            String id = red.get("redEnvelopesId").getAsString();
            if (kept(b, MALL_REDS, "redEnvelopesId", id)) {
                throw new Backend.Fail(201, "该红包已兑换");
            }
            int cost = red.get("goldCost").getAsInt();
            if (gold(b) < cost) {
                throw new Backend.Fail(199, "金币不足");
            }
            addGold(b, "兑换" + money + "元红包", -cost);
            Map<String, String> e = entry("redEnvelopesId", id);
            e.put("money", String.valueOf(money));
            b.kept(MALL_REDS).add(e);
            return e;
        }
        throw new Backend.Fail(201, "红包不存在");
    }

    /** The data file's red envelopes and the exchanged mall ones; used ones move to the invalid list. */
    private static List<JsonObject> redBags(Backend b) {
        List<JsonObject> bags = new ArrayList<>();
        for (JsonElement element : data().getAsJsonArray("myRedBags")) {
            bags.add(element.getAsJsonObject().deepCopy());
        }
        List<Map<String, String>> exchanged = new ArrayList<>(b.kept(MALL_REDS));
        Collections.reverse(exchanged);
        for (Map<String, String> e : exchanged) {
            JsonObject red = mallRed(e.get("redEnvelopesId"));
            JsonObject bag = new JsonObject();
            bag.addProperty("redId", e.get("redEnvelopesId"));
            bag.addProperty("type", 0);
            bag.addProperty("status", 0);
            bag.addProperty("typeName", "商城红包");
            bag.addProperty("money", e.get("money"));
            bag.addProperty("rule", red.get("condition").getAsString());
            bag.addProperty("term", red.get("validity").getAsString());
            bags.add(0, bag);
        }
        for (Map<String, String> e : b.kept(RECEIVED)) {
            JsonObject bag = new JsonObject();
            e.forEach(bag::addProperty);
            bag.addProperty("type", 1);
            bag.addProperty("status", 0);
            bags.add(0, bag);
        }
        for (JsonObject bag : bags) {
            if (kept(b, USED_REDS, "redId", bag.get("redId").getAsString())) {
                bag.addProperty("status", 2);
            }
        }
        return bags;
    }

    static boolean received(Backend b, JsonObject red) {
        return kept(b, RECEIVED, "redId", red.get("redId").getAsString());
    }

    /**
     * Keeps a red envelope the user received (a command's, the takeaway reward) for my red
     * envelopes, and answers what the receive dialog shows: money, unit, tip and end date.
     */
    static JsonObject receive(Backend b, JsonObject red) {
        String term = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + red.get("validDays").getAsLong() * 24 * 3600 * 1000));
        Map<String, String> e = entry("redId", red.get("redId").getAsString());
        e.put("typeName", red.get("typeName").getAsString());
        e.put("money", red.get("money").getAsString());
        e.put("rule", red.get("rule").getAsString());
        e.put("term", term);
        b.kept(RECEIVED).add(e);
        JsonObject shown = new JsonObject();
        shown.add("money", red.get("money"));
        shown.addProperty("unit", "元");
        shown.add("tip", red.get("rule"));
        shown.addProperty("endDate", "有效期至" + term);
        return shown;
    }

    private static JsonObject mallRed(String id) {
        for (JsonElement element : data().getAsJsonObject("mallRedEnvelopes").getAsJsonArray("list")) {
            if (element.getAsJsonObject().get("redEnvelopesId").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject myRedEnvelopes(Backend b, Backend.Request r) {
        List<JsonElement> valid = new ArrayList<>();
        List<JsonElement> invalid = new ArrayList<>();
        for (JsonObject bag : redBags(b)) {
            int status = bag.get("status").getAsInt();
            (status == 0 || status == 1 ? valid : invalid).add(bag);
        }
        JsonObject answer = new JsonObject();
        answer.add("valid", toArray(Backend.page(valid, r)));
        answer.add("invalid", toArray(Backend.page(invalid, r)));
        return answer;
    }

    private static JsonObject redRule(Backend b, String id) {
        JsonElement rule = data().getAsJsonObject("redRules").get(String.valueOf(id));
        if (rule != null) {
            return rule.getAsJsonObject();
        }
        JsonObject red = mallRed(id);
        if (red == null) {
            throw new Backend.Fail(201, "红包不存在");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("money", red.get("money").getAsInt());
        answer.addProperty("time", red.get("validity").getAsString());
        answer.addProperty("rule", "");
        answer.addProperty("tip", red.get("condition").getAsString());
        return answer;
    }

    // ---- goods for red envelopes ----

    private static JsonObject goods(String goodsId) {
        for (JsonElement element : data().getAsJsonArray("exchangeGoods")) {
            if (element.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.Fail(201, "商品不存在");
    }

    /** A usable red envelope worth at least the price, or null. */
    private static JsonObject redFor(Backend b, double price) {
        for (JsonObject bag : redBags(b)) {
            if (bag.get("status").getAsInt() == 0 && Double.parseDouble(bag.get("money").getAsString()) >= price) {
                return bag;
            }
        }
        return null;
    }

    private static JsonObject goodsDetail(Backend b, String goodsId) {
        JsonObject goods = goods(goodsId);
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"goodsId", "goodsTitle", "exchangePrice", "shopName", "shopType", "itemSmallImages"}) {
            detail.add(field, goods.get(field));
        }
        detail.add("itemPrice", goods.get("itemprice"));
        detail.add("price", goods.get("afterExchangePrice"));
        detail.add("enable", goods.get("enable"));
        detail.addProperty("hasExchanged", kept(b, GOODS, "goodsId", goodsId));
        detail.addProperty("hasRedEnvelope", redFor(b, goods.get("exchangePrice").getAsDouble()) != null);
        return detail;
    }

    /** 210 no red envelope worth the price, 211 exchanged before, 212 sold out; else the goods' link. */
    private static String exchangeGoods(Backend b, String goodsId) {
        JsonObject goods = goods(goodsId);
        if (kept(b, GOODS, "goodsId", goodsId)) {
            throw new Backend.Fail(211, "您已兑换过该商品");
        }
        if ("0".equals(goods.get("available").getAsString())) {
            throw new Backend.Fail(212, "商品已兑完");
        }
        JsonObject red = redFor(b, goods.get("exchangePrice").getAsDouble());
        if (red == null) {
            throw new Backend.Fail(210, "没有可用的红包");
        }
        b.kept(USED_REDS).add(entry("redId", red.get("redId").getAsString()));
        Map<String, String> e = entry("goodsId", goodsId);
        e.put("createTime", String.valueOf(System.currentTimeMillis()));
        e.put("orderNumber", "E" + e.get("createTime"));
        b.kept(GOODS).add(e);
        return goods.get("jumpLinkUrl").getAsString();
    }

    private static List<JsonElement> goodsRecords(Backend b) {
        List<JsonElement> records = new ArrayList<>();
        List<Map<String, String>> exchanged = new ArrayList<>(b.kept(GOODS));
        Collections.reverse(exchanged);
        for (Map<String, String> e : exchanged) {
            JsonObject record = goods(e.get("goodsId")).deepCopy();
            record.addProperty("createTime", Long.parseLong(e.get("createTime")));
            // the red envelope the exchange took, usable for the data file's days from then
            record.add("money", record.get("exchangePrice"));
            record.addProperty("invalidTime", Long.parseLong(e.get("createTime")) + data().get("exchangeValidDays").getAsLong() * 24 * 3600 * 1000);
            record.addProperty("orderNumber", e.get("orderNumber"));
            record.addProperty("status", 0);
            records.add(record);
        }
        return records;
    }

    // ---- free take ----

    private static JsonObject freeGoods(Backend b) {
        JsonObject answer = new JsonObject();
        answer.add("rule", freeTake().get("rule"));
        answer.addProperty("status", true);
        answer.addProperty("freeSurplus", Math.max(0, freeTake().get("freeSurplus").getAsInt() - b.kept(FREE_TAKES).size()));
        answer.add("silenceList", freeTake().get("silenceList"));
        answer.add("activationList", freeTake().get("activationList"));
        return answer;
    }

    private static JsonObject inviteUsers() {
        JsonArray users = freeTake().getAsJsonArray("invitedUsers");
        JsonObject answer = new JsonObject();
        answer.add("rule", freeTake().get("rule"));
        answer.addProperty("status", true);
        answer.addProperty("total", String.valueOf(users.size()));
        answer.addProperty("valid", users.size());
        answer.add("userList", users);
        return answer;
    }

    private static JsonObject scopeGoods(String goodsScopeId) {
        for (String key : new String[]{"activationList", "silenceList"}) {
            for (JsonElement element : freeTake().getAsJsonArray(key)) {
                if (element.getAsJsonObject().get("goodsScopeId").getAsString().equals(goodsScopeId)) {
                    return element.getAsJsonObject();
                }
            }
        }
        throw new Backend.Fail(201, "商品不存在");
    }

    /** Activated goods need enough valid invites; a free one needs a free take left. */
    private static String takeFree(Backend b, String goodsScopeId, boolean surplus) {
        JsonObject goods = scopeGoods(goodsScopeId);
        if (kept(b, FREE_TAKES, "goodsScopeId", goodsScopeId)) {
            throw new Backend.Fail(201, "已领取过该商品");
        }
        if (surplus ? freeGoods(b).get("freeSurplus").getAsInt() <= 0
                : inviteUsers().get("valid").getAsInt() < goods.get("needInviteCount").getAsInt()) {
            throw new Backend.Fail(201, "邀请人数不足");
        }
        Map<String, String> e = entry("goodsScopeId", goodsScopeId);
        e.put("time", String.valueOf(System.currentTimeMillis()));
        b.kept(FREE_TAKES).add(e);
        return "https://detail.example/free/" + goodsScopeId;
    }

    private static List<JsonElement> convertRecords(Backend b) {
        List<JsonElement> records = new ArrayList<>();
        List<Map<String, String>> taken = new ArrayList<>(b.kept(FREE_TAKES));
        Collections.reverse(taken);
        for (Map<String, String> e : taken) {
            JsonObject goods = scopeGoods(e.get("goodsScopeId"));
            JsonObject record = new JsonObject();
            record.add("scopeImg", goods.get("goodsImg"));
            record.add("scopeName", goods.get("goodsName"));
            record.addProperty("status", 0);
            record.addProperty("endTime", String.valueOf(Long.parseLong(e.get("time")) + 24L * 3600 * 1000));
            record.addProperty("longUrl", "https://detail.example/free/" + e.get("goodsScopeId"));
            records.add(record);
        }
        records.addAll(list(freeTake().getAsJsonArray("records")));
        return records;
    }

    // ---- flash sale ----

    private static long slotStart(String time) {
        Calendar c = Calendar.getInstance();
        String[] hm = time.split(":");
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Today's slots and tomorrow's first: the last one started is running, earlier ones have
     * started, later ones are coming.
     */
    private static JsonArray timeSlots() {
        long now = System.currentTimeMillis();
        JsonArray times = data().getAsJsonArray("timeSlots");
        int running = -1;
        for (int i = 0; i < times.size(); i++) {
            if (slotStart(times.get(i).getAsString()) <= now) {
                running = i;
            }
        }
        JsonArray slots = new JsonArray();
        for (int i = 0; i < times.size(); i++) {
            JsonObject slot = new JsonObject();
            slot.addProperty("timestamp", String.valueOf(slotStart(times.get(i).getAsString())));
            slot.addProperty("timeStr", times.get(i).getAsString());
            slot.addProperty("status", i == running ? "抢购中" : i < running ? "已开抢" : "即将开抢");
            slot.addProperty("select", false);
            slots.add(slot);
        }
        JsonObject tomorrow = new JsonObject();
        tomorrow.addProperty("timestamp", String.valueOf(slotStart(times.get(1).getAsString()) + 24L * 3600 * 1000));
        tomorrow.addProperty("timeStr", "明日" + times.get(1).getAsString());
        tomorrow.addProperty("status", "即将开抢");
        tomorrow.addProperty("select", false);
        slots.add(tomorrow);
        return slots;
    }

    /** Goods of a started slot are on sale (sold out when all are taken); later ones can be reserved. */
    private static List<JsonElement> panic(Backend b, String timestamp) {
        long start;
        try {
            start = Long.parseLong(String.valueOf(timestamp));
        } catch (NumberFormatException e) {
            throw new Backend.Fail(201, "场次不存在");
        }
        boolean started = start <= System.currentTimeMillis();
        List<JsonElement> goods = new ArrayList<>();
        for (JsonElement element : data().getAsJsonArray("panicGoods")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("goodsTypeName", started ? "1" : "2");
            item.addProperty("goodsStatus", item.get("goodsNumber").getAsString().equals(item.get("panicOrders").getAsString()) ? "1" : "0");
            item.addProperty("reservation", kept(b, RESERVED, "goodsId", item.get("goodsId").getAsString()) ? "1" : "2");
            item.addProperty("popUp", "1");
            item.addProperty("province", new BigDecimal(item.get("goodsPrice").getAsString()).subtract(new BigDecimal(item.get("panicAmount").getAsString())).toPlainString());
            goods.add(item);
        }
        return goods;
    }

    /** Keeps the reservation; the phone number it was made with comes back (empty: no reminder). */
    private static JsonObject reserve(Backend b, Backend.Request r) {
        String phone = r.param("PhoneNumber") == null ? "" : r.param("PhoneNumber");
        Map<String, String> e = entry("goodsId", r.param("goodsId"));
        e.put("phoneNumber", phone);
        b.kept(RESERVED).add(e);
        JsonObject order = new JsonObject();
        order.addProperty("phoneNumber", phone);
        return order;
    }

    // ---- helpers ----

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private static Map<String, String> entry(String key, String value) {
        Map<String, String> e = new LinkedHashMap<>();
        e.put(key, value);
        return e;
    }

    private static List<JsonElement> list(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    private static JsonArray toArray(List<JsonElement> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }
}
