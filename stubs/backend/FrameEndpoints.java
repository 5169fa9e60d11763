/*
 * Registers, on the Backend it is given, the handlers of the login, appeal, message, short-video
 * and authorization routes, answering from the "frame" data and from the lists that Backend keeps
 * under names such as "codes", "sessions", "appeals", "readMessages" and "trillLikes". Calls
 * depend on order: getCode must keep a code for a number before codeLogin accepts it, and
 * codeLogin keeps a session with a random token that userId later matches against the "token"
 * header, so callback/taobaomobile fails with 302 until a login has happened. Likes and read marks
 * are never removed: an odd count of kept likes means liked, and a kept read mark sets
 * messageStatus to "0" on a deep copy, leaving the loaded data unchanged.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Part of the backend stand-in (see Backend): the endpoints of the start-up, login, appeal, news,
 * short-video and web screens, answered from stubs/backend/data/frame.json and what the app posted.
 * Sessions are kept under "sessions" ({token, userId, phoneNumber}); the app sends the token in the
 * "token" header.
 */
final class FrameEndpoints {
    private static final Random RANDOM = new Random();

    private FrameEndpoints() {
    }

    static void register(Backend b) {
        JsonObject data = Backend.data("frame").getAsJsonObject();

        // the launch ad: the first one switched on
        b.on("mobile/img/findStartIndexImg", r -> {
            for (JsonElement ad : data.getAsJsonArray("startImages")) {
                if (ad.getAsJsonObject().get("pictureStatus").getAsInt() == 1) {
                    return ad;
                }
            }
            return null;
        });

        // SMS code: sent (kept) for a well-formed mobile number only
        b.on("mobile/login/getCode", r -> {
            String phone = r.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new Backend.Fail(201, "请输入正确的手机号");
            }
            Map<String, String> sent = new LinkedHashMap<>();
            sent.put("phone", phone);
            sent.put("type", r.param("type"));
            sent.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            b.kept("codes").add(sent);
            return null;
        });

        // code login: the last code sent to that number; the user is found by number or made new, and
        // answered as RefreshUserInfo answers it
        b.on("mobile/login/codeLogin", r -> {
            String phone = r.param("phoneNumber");
            String code = r.param("code");
            String sentCode = null;
            for (Map<String, String> sent : b.kept("codes")) {
                if (sent.get("phone").equals(phone)) {
                    sentCode = sent.get("code");
                }
            }
            if (sentCode == null || !sentCode.equals(code)) {
                throw new Backend.Fail(201, "验证码错误");
            }
            JsonObject user = null;
            for (JsonElement u : data.getAsJsonArray("users")) {
                if (phone.equals(u.getAsJsonObject().get("phoneNumber").getAsString())) {
                    user = u.getAsJsonObject().deepCopy();
                }
            }
            if (user == null) {
                user = new JsonObject();
                user.addProperty("userId", "2" + phone.substring(3));
                user.addProperty("userName", "用户" + phone.substring(7));
                user.addProperty("phoneNumber", phone);
                user.addProperty("userWechatAuthorization", 0);
                user.addProperty("enable", "1");
                user.addProperty("newUser", true);
            }
            user = PersonalEndpoints.user(b, user);
            String token = UUID.randomUUID().toString();
            user.addProperty("token", token);
            Map<String, String> session = new LinkedHashMap<>();
            session.put("token", token);
            session.put("userId", user.get("userId").getAsString());
            session.put("phoneNumber", phone);
            b.kept("sessions").add(session);
            return user;
        });

        // appeal of a disabled account: without a reason it reports the appeal under way or the
        // refusal on record; with one it keeps the appeal
        b.on("use/user/appealAccountNumber", r -> {
            String userId = r.param("userId");
            String reason = r.param("reason");
            JsonObject appeal = new JsonObject();
            if (reason == null || reason.isEmpty()) {
                for (Map<String, String> kept : b.kept("appeals")) {
                    if (kept.get("userId").equals(userId)) {
                        appeal.addProperty("appealStatus", "0");
                        appeal.addProperty("popUpTitle", "申诉审核中");
                        appeal.addProperty("popUpContent", "您的申诉信息还在审核中，申诉结果处理完后会以短信的形式告知您，请耐心等待");
                        return appeal;
                    }
                }
                for (JsonElement refused : data.getAsJsonArray("appealRefusals")) {
                    if (refused.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                        appeal.addProperty("appealStatus", "1");
                        appeal.add("refuseReason", refused.getAsJsonObject().get("refuseReason"));
                        return appeal;
                    }
                }
                return null;
            }
            String phone = r.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new Backend.Fail(201, "请输入正确的手机号");
            }
            Map<String, String> kept = new LinkedHashMap<>();
            kept.put("userId", userId);
            kept.put("reason", reason);
            kept.put("phone", phone);
            b.kept("appeals").add(kept);
            appeal.addProperty("appealStatus", "4");
            appeal.addProperty("appealReason", reason);
            appeal.addProperty("phone", phone);
            appeal.addProperty("popUpTitle", "提交成功");
            appeal.addProperty("popUpContent", "申诉已提交，结果会以短信的形式告知您");
            return appeal;
        });

        // banners of one scope (the news tab's and home's), as the DialogEntity the news and home tabs read
        b.on("mobile/community/getBannerList", r -> {
            JsonArray lists = new JsonArray();
            JsonArray banners = data.getAsJsonArray("banners").deepCopy();
            banners.addAll(Backend.data("home").getAsJsonObject().getAsJsonArray("banners"));
            for (JsonElement banner : banners) {
                if (banner.getAsJsonObject().get("scope").getAsString().equals(r.param("scopes"))) {
                    lists.add(banner.getAsJsonObject().get("bannerList"));
                }
            }
            if (lists.size() == 0) {
                return null;
            }
            JsonObject entity = new JsonObject();
            entity.add("bannerList", lists);
            return entity;
        });

        // messages: pageNum counts from 0 here, messageStatus filters when given
        b.on("mobile/msg/getMessageType", r -> {
            List<JsonObject> messages = messages(b, data, r.param("messageStatus"));
            int page = r.intParam("pageNum", 0);
            int size = r.intParam("pageSize", 20);
            int from = page * size;
            if (from >= messages.size()) {
                return new ArrayList<JsonObject>();
            }
            return messages.subList(from, Math.min(messages.size(), from + size));
        });

        // unread counts by type; nothing when all are read
        b.on("mobile/msg/getMessageTag", r -> {
            int income = 0;
            int system = 0;
            int activity = 0;
            for (JsonObject m : messages(b, data, "1")) {
                String type = m.get("messageType").getAsString();
                if (type.equals("1")) {
                    income++;
                } else if (type.equals("2")) {
                    system++;
                } else {
                    activity++;
                }
            }
            if (income + system + activity == 0) {
                return null;
            }
            JsonObject tag = new JsonObject();
            tag.addProperty("incomeMessage", income);
            tag.addProperty("economyMessage", system);
            tag.addProperty("activityMessage", activity);
            return tag;
        });

        b.on("mobile/msg/read", r -> {
            Map<String, String> read = new LinkedHashMap<>();
            read.put("tableId", r.param("tableId"));
            b.kept("readMessages").add(read);
            return null;
        });

        b.on("trill/category", r -> data.get("trillCategories"));

        // short videos of a category ("0" is all), matching the search words, one page from 1
        b.on("trill/list", r -> {
            String cate = r.param("catId");
            String search = r.param("search");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("trills")) {
                JsonObject trill = e.getAsJsonObject().deepCopy();
                boolean inCate = cate == null || cate.equals("0") || cate.equals(trill.get("cateId").getAsString());
                boolean matches = search == null || trill.get("itemshorttitle").getAsString().contains(search);
                if (inCate && matches) {
                    boolean liked = likes(b, trill.get("trillId").getAsString()) % 2 == 1;
                    trill.addProperty("trillLike", liked ? "1" : "0");
                    trill.addProperty("dyVideoLikeCount", String.valueOf(trill.get("dyVideoLikeCount").getAsInt() + (liked ? 1 : 0)));
                    String itemId = trill.get("itemid").getAsString();
                    trill.addProperty("favorite", b.kept("favorites").stream().anyMatch(f -> itemId.equals(f.get("goodsId"))) ? "1" : "0");
                    found.add(trill);
                }
            }
            return Backend.page(found, r);
        });

        // a like toggles: each post is kept, an odd count means liked; the screen reads "success"
        b.on("trill/like", r -> {
            Map<String, String> like = new LinkedHashMap<>();
            like.put("id", r.param("id"));
            b.kept("trillLikes").add(like);
            JsonObject state = new JsonObject();
            state.addProperty("trillId", r.param("id"));
            state.addProperty("trillLike", likes(b, r.param("id")) % 2 == 1 ? "1" : "0");
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("data", state);
            return new Backend.Body(answer);
        });

        // Taobao authorization result of a signed-in user
        b.on("callback/taobaomobile", r -> {
            String userId = userId(b, r);
            if (userId == null) {
                throw new Backend.Fail(302, "请先登录");
            }
            if (r.param("access_token") == null || r.param("access_token").isEmpty()) {
                throw new Backend.Fail(201, "授权失败");
            }
            Map<String, String> auth = new LinkedHashMap<>(r.params);
            auth.put("userId", userId);
            b.kept("taobaoAuth").add(auth);
            return "授权成功";
        });
    }

    /** The signed-in user of the request's token header, or null. */
    static String userId(Backend b, Backend.Request r) {
        String token = r.header("token");
        for (Map<String, String> session : b.kept("sessions")) {
            if (session.get("token").equals(token)) {
                return session.get("userId");
            }
        }
        return null;
    }

    private static int likes(Backend b, String trillId) {
        int n = 0;
        for (Map<String, String> like : b.kept("trillLikes")) {
            if (like.get("id").equals(trillId)) {
                n++;
            }
        }
        return n;
    }

    /** The messages with the read ones marked, filtered by status when one is given. */
    private static List<JsonObject> messages(Backend b, JsonObject data, String status) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            for (Map<String, String> read : b.kept("readMessages")) {
                if (m.get("tableId").getAsString().equals(read.get("tableId"))) {
                    m.addProperty("messageStatus", "0");
                }
            }
            if (status == null || status.isEmpty() || status.equals(m.get("messageStatus").getAsString())) {
                list.add(m);
            }
        }
        return list;
    }
}
