package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of the personal tab: the signed-in user's profile, balance
 * and withdrawals, the module list, orders and settings. Answers come from data/personal.json, the
 * session user (CoreEndpoints) and what the app posted (kept in the backend): profile edits, bound
 * Alipay account and phone, withdrawals.
 */
public final class PersonalEndpoints {

    /** The platforms (an order's orderType: C Taobao, B Tmall, ...) of each mall code ProfitOrderActivity sends. */
    private static final Map<String, List<String>> MALLS = Map.of("tb", List.of("C", "B"), "jd", List.of("J"),
            "vip", List.of("V"), "dy", List.of("DY"));

    private PersonalEndpoints() {
    }

    static void register(Backend b) {
        b.on("mobile/login/RefreshUserInfo", r -> user(b, r));
        b.on("mobile/module/list", r -> filter(array("modules"), "parentId", r.param("parentId")));
        b.on("mobile/home/getFictitious", r -> filter(array("fictitious"), "fictitiousType", r.param("fctitiousType")));
        b.on("use/zfb/getbalance", r -> balance(b, r));
        b.on("use/user/totalrevenue", r -> balance(b, r));
        b.on("use/zfb/addwithdrawalsRecord", r -> withdraw(b, r));
        b.on("use/zfb/findwithdrawalsRecord", r -> Backend.rows(withdrawals(b, r), r));
        b.on("use/zfb/addZfbAccount", r -> bindAlipay(b, r, false));
        b.on("use/zfb/updateZfbAccount", r -> bindAlipay(b, r, false));
        b.on("use/zfb/addZfbAccountAndPhoneNumber", r -> bindAlipay(b, r, true));
        b.on("mobile/login/updateUserInfo", r -> {
            checkCode(b, r.param("phoneNumber"), r.param("code"));
            return edit(b, r, "phoneNumber", r.param("phoneNumber"));
        });
        b.on("mobile/home/getMeOrderDetail", r -> Backend.rows(orders(r.param("tkStatus"), r.param("orderType")), r));
        b.on("use/user/myTeamOrders", r -> Backend.rows(filterStatus(array("teamOrders"), "status", r.param("tkStatus")), r));
        b.on("mobile/home/findOrderIdDetail", r -> Backend.rows(byOrderId(r.param("orderId")), r));
        b.on("mobile/home/teamOrder", r -> Backend.rows(byOrderId(r.param("orderId")), r));
        b.on("mobile/home/getLookup", r -> {
            for (JsonElement e : array("orders")) {
                if (e.getAsJsonObject().get("orderId").getAsString().equals(String.valueOf(r.param("orderId")).trim())) {
                    return e;
                }
            }
            throw new Backend.Fail(400, "未查询到该订单，请核对订单号");
        });
        b.on("use/user/getConsultationFeedback", r -> Backend.data("personal").getAsJsonObject().get("consultation"));
        b.on("use/cancelAppUser", r -> {
            b.kept("cancelled").add(new LinkedHashMap<>(Collections.singletonMap("userId", user(b, r).get("userId").getAsString())));
            return "注销成功";
        });
    }

    // ---- profile -------------------------------------------------------------------------------

    /**
     * The signed-in user (CoreEndpoints: the session of the request's token, else status 205), with
     * the personal fields data/personal.json gives every user, Taobao authorised (2) once the
     * user's grant came to callback/taobaomobile (kept, or earlier in the data file's taobaoAuth),
     * and this user's kept profile edits, oldest first.
     */
    static JsonObject user(Backend b, Backend.Request r) {
        return user(b, CoreEndpoints.user(b, r));
    }

    /** That user (as login finds it) with the personal fields, Taobao grant and kept edits, as above. */
    static JsonObject user(Backend b, JsonObject found) {
        JsonObject user = found.deepCopy();
        for (Map.Entry<String, JsonElement> e : Backend.data("personal").getAsJsonObject().getAsJsonObject("user").entrySet()) {
            if (!user.has(e.getKey())) {
                user.add(e.getKey(), e.getValue());
            }
        }
        String userId = user.get("userId").getAsString();
        synchronized (b.kept("taobaoAuth")) {
            if (!filter(array("taobaoAuth"), "userId", userId).isEmpty()
                    || b.kept("taobaoAuth").stream().anyMatch(a -> userId.equals(a.get("userId")))) {
                user.addProperty("userTaobaoAuthorization", 2);
            }
        }
        synchronized (b.kept("profile")) {
            for (Map<String, String> edit : b.kept("profile")) {
                if (!userId.equals(edit.get("userId"))) {
                    continue;
                }
                for (Map.Entry<String, String> e : edit.entrySet()) {
                    JsonElement old = user.get(e.getKey());
                    if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) {
                        user.addProperty(e.getKey(), Integer.parseInt(e.getValue()));
                    } else {
                        user.addProperty(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return user;
    }

    /** Keeps one edit of the signed-in user's profile (pairs of field, value); answers the user as it now is. */
    static JsonObject edit(Backend b, Backend.Request r, String... pairs) {
        Map<String, String> edit = new LinkedHashMap<>();
        edit.put("userId", user(b, r).get("userId").getAsString());
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            edit.put(pairs[i], pairs[i + 1]);
        }
        b.kept("profile").add(edit);
        return user(b, r);
    }

    /** A code is right when the code endpoint sent it to that phone (kept under "codes"). */
    static void checkCode(Backend b, String phone, String code) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Backend.Fail(400, "请输入正确的手机号");
        }
        synchronized (b.kept("codes")) {
            for (Map<String, String> sent : b.kept("codes")) {
                if (phone.equals(sent.get("phone")) && code != null && code.equals(sent.get("code"))) {
                    return;
                }
            }
        }
        throw new Backend.Fail(400, "验证码错误");
    }

    private static Object bindAlipay(Backend b, Backend.Request r, boolean withCode) {
        String name = r.param("zname");
        String account = r.param("znumber");
        String phone = r.param("phoneNumber");
        if (name == null || name.trim().isEmpty() || account == null || account.trim().isEmpty()) {
            throw new Backend.Fail(400, "请填写支付宝账号和真实姓名");
        }
        if (withCode) {
            checkCode(b, phone, r.param("code"));
        }
        JsonObject user = phone == null || phone.isEmpty()
                ? edit(b, r, "userRealName", name, "alipayAccount", account)
                : edit(b, r, "userRealName", name, "alipayAccount", account, "alipayPhoneNumber", phone, "phoneNumber", phone);
        JsonObject info = new JsonObject();
        for (String key : new String[]{"userId", "userRealName", "alipayAccount", "alipayPhoneNumber", "phoneNumber", "taobaoUserId"}) {
            if (user.has(key)) {
                info.add(key, user.get(key));
            }
        }
        return info;
    }

    // ---- balance and withdrawals ------------------------------------------------------------------

    private static BigDecimal withdrawn(Backend b, String userId) {
        BigDecimal sum = BigDecimal.ZERO;
        synchronized (b.kept("withdrawals")) {
            for (Map<String, String> w : b.kept("withdrawals")) {
                if (userId.equals(w.get("userId"))) {
                    sum = sum.add(new BigDecimal(w.get("amount")));
                }
            }
        }
        return sum;
    }

    /** The balance of the data file, less what the signed-in user withdrew since. */
    static JsonObject balance(Backend b, Backend.Request r) {
        String userId = CoreEndpoints.user(b, r).get("userId").getAsString();
        JsonObject balance = Backend.data("personal").getAsJsonObject().getAsJsonObject("balance").deepCopy();
        BigDecimal left = new BigDecimal(balance.get("withdrawable3").getAsString()).subtract(withdrawn(b, userId));
        balance.addProperty("withdrawable3", left.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return balance;
    }

    private static Object withdraw(Backend b, Backend.Request r) {
        JsonObject user = user(b, r);
        if (user.get("alipayAccount").getAsString().isEmpty()) {
            throw new Backend.Fail(400, "请先绑定支付宝");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(r.param("money"));
        } catch (RuntimeException e) {
            throw new Backend.Fail(400, "请输入正确的金额");
        }
        BigDecimal left = new BigDecimal(balance(b, r).get("withdrawable3").getAsString());
        if (money.signum() <= 0) {
            throw new Backend.Fail(400, "请输入正确的金额");
        }
        if (money.compareTo(left) > 0) {
            throw new Backend.Fail(400, "提现金额超过可提现金额");
        }
        Map<String, String> record = new LinkedHashMap<>();
        record.put("userId", user.get("userId").getAsString());
        record.put("amount", money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        record.put("applicantStatus", "1");
        record.put("applicantTime", String.valueOf(System.currentTimeMillis()));
        record.put("refuseReason", "");
        b.kept("withdrawals").add(record);

        JsonObject success = new JsonObject();
        success.addProperty("balance", balance(b, r).get("withdrawable3").getAsString());
        JsonArray texts = Backend.data("personal").getAsJsonObject().getAsJsonArray("withdrawalTexts");
        success.add("text", texts);
        success.add("shareInfo", texts.size() > 0 ? texts.get(0) : null);
        return success;
    }

    /** The signed-in user's withdrawals, newest first, then the older ones of the data file. */
    private static List<JsonElement> withdrawals(Backend b, Backend.Request r) {
        String userId = CoreEndpoints.user(b, r).get("userId").getAsString();
        List<JsonElement> list = new ArrayList<>();
        synchronized (b.kept("withdrawals")) {
            for (Map<String, String> w : b.kept("withdrawals")) {
                if (!userId.equals(w.get("userId"))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("amount", w.get("amount"));
                o.addProperty("applicantStatus", Integer.parseInt(w.get("applicantStatus")));
                o.addProperty("applicantTime", Long.parseLong(w.get("applicantTime")));
                o.addProperty("refuseReason", w.get("refuseReason"));
                list.add(0, o);
            }
        }
        for (JsonElement e : array("withdrawals")) {
            list.add(e);
        }
        return list;
    }

    // ---- orders ----------------------------------------------------------------------------------

    /**
     * tkStatus "0000" (or none) is every order; orderType is a mall of ProfitOrderActivity: "all"
     * (or none) is every platform, "else" those of no other mall.
     */
    private static List<JsonElement> orders(String tkStatus, String orderType) {
        List<JsonElement> list = filterStatus(array("orders"), "orderStatus", tkStatus);
        if (orderType == null || orderType.isEmpty() || "all".equals(orderType)) {
            return list;
        }
        List<JsonElement> mall = new ArrayList<>();
        for (JsonElement e : list) {
            String platform = e.getAsJsonObject().get("orderType").getAsString();
            if ("else".equals(orderType) ? MALLS.values().stream().noneMatch(p -> p.contains(platform))
                    : MALLS.getOrDefault(orderType, List.of()).contains(platform)) {
                mall.add(e);
            }
        }
        return mall;
    }

    private static List<JsonElement> byOrderId(String orderId) {
        List<JsonElement> list = new ArrayList<>();
        if (orderId == null || orderId.trim().isEmpty()) {
            return list;
        }
        for (JsonElement e : array("orders")) {
            if (e.getAsJsonObject().get("orderId").getAsString().contains(orderId.trim())) {
                list.add(e);
            }
        }
        return list;
    }

    // ---- helpers ---------------------------------------------------------------------------------

    static JsonArray array(String key) {
        return Backend.data("personal").getAsJsonObject().getAsJsonArray(key);
    }

    /** The elements whose field equals value (compared as text); all of them when value is null. */
    static List<JsonElement> filter(JsonArray array, String field, String value) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : array) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (value == null || (v != null && v.getAsString().equals(value))) {
                list.add(e);
            }
        }
        return list;
    }

    private static List<JsonElement> filterStatus(JsonArray array, String field, String status) {
        if (status == null || status.isEmpty() || "0000".equals(status)) {
            return filter(array, field, null);
        }
        return filter(array, field, status);
    }

}
