package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in endpoints of part core (see Backend): start-up version check, the signed-in user, the
 * daily device report, the clipboard search pop-up, the pop-up red reward and the Taobao
 * authorization address. Sessions live in kept("sessions") ({token, userId}); users are the ones
 * of data/core.json plus those signIn adds for new phone numbers (kept("users")).
 */
public final class CoreEndpoints {

    private CoreEndpoints() {
    }

    static void register(Backend b) {
        b.on("mobile/v/crtVersion", r -> version(r));
        b.on("mobile/v/version", r -> version(r));
        b.on("mobile/login/RefreshUserInfo", r -> user(b, r));
        b.on("mobile/login/getUserInfo", r -> user(b, r));
        b.on("use/user/getUserInfo", r -> user(b, r));
        b.on("use/user/recordStatus", r -> {
            JsonObject user = user(b, r);
            if (r.param("encryptData") == null || r.param("encryptData").isEmpty()) {
                throw new Backend.Fail(201, "encryptData 不能为空");
            }
            Map<String, String> report = new LinkedHashMap<>();
            report.put("userId", user.get("userId").getAsString());
            report.put("encryptData", r.param("encryptData"));
            b.kept("recordStatus").add(report);
            return null;
        });
        b.on("mobile/home/getPopup", r -> popup(r));
        b.on("mobile/red/getPopupRedReward", r -> {
            JsonObject reward = Backend.data("core").getAsJsonObject().getAsJsonObject("popupRedReward");
            for (Map<String, String> opened : b.kept("redReward")) {
                if (reward.get("id").getAsString().equals(opened.get("redEnvelopesId"))) {
                    throw new Backend.Fail(201, "暂无红包");
                }
            }
            return reward;
        });
        b.on("mobile/red/activationPopupRedReward", r -> {
            JsonObject reward = Backend.data("core").getAsJsonObject().getAsJsonObject("popupRedReward");
            if (!reward.get("id").getAsString().equals(r.param("redEnvelopesId"))) {
                throw new Backend.Fail(201, "红包不存在");
            }
            b.kept("redReward").add(new LinkedHashMap<>(r.params));
            JsonObject opened = reward.deepCopy();
            opened.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
            return opened;
        });
        b.on("app/taobao/auth/url", r -> {
            JsonObject user = user(b, r);
            return "https://oauth.taobao.com/authorize?response_type=code&view=wap&state=" + user.get("userId").getAsString();
        });
    }

    private static JsonElement version(Backend.Request r) {
        if (r.param("platform") == null) {
            throw new Backend.Fail(201, "platform 不能为空");
        }
        return Backend.data("core").getAsJsonObject().get("version");
    }

    /**
     * The user of the request's "token" header; status 205 (sign in again) without a valid one.
     */
    public static JsonObject user(Backend b, Backend.Request r) {
        String token = r.header("token");
        if (token != null) {
            for (Map<String, String> session : b.kept("sessions")) {
                if (token.equals(session.get("token"))) {
                    JsonObject user = findUser(b, "userId", session.get("userId"));
                    if (user != null) {
                        return user;
                    }
                }
            }
        }
        throw new Backend.Fail(205, "登录已失效，请重新登录");
    }

    /**
     * Signs the phone number in (creating its user the first time) and returns the user with a new
     * session token, as the login endpoints answer.
     */
    public static JsonObject signIn(Backend b, String phone) {
        JsonObject user = findUser(b, "phoneNumber", phone);
        if (user == null) {
            Map<String, String> created = new LinkedHashMap<>();
            created.put("userId", String.valueOf(20001 + b.kept("users").size()));
            created.put("phoneNumber", phone);
            created.put("userName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            created.put("enable", "1");
            created.put("newUser", "true");
            b.kept("users").add(created);
            user = findUser(b, "phoneNumber", phone);
        }
        Map<String, String> session = new LinkedHashMap<>();
        session.put("token", UUID.randomUUID().toString());
        session.put("userId", user.get("userId").getAsString());
        b.kept("sessions").add(session);
        JsonObject answer = user.deepCopy();
        answer.addProperty("token", session.get("token"));
        return answer;
    }

    private static JsonObject findUser(Backend b, String field, String value) {
        for (JsonElement e : Backend.data("core").getAsJsonObject().getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get(field).getAsString().equals(value)) {
                return user;
            }
        }
        for (Map<String, String> kept : b.kept("users")) {
            if (value != null && value.equals(kept.get(field))) {
                JsonObject user = new JsonObject();
                kept.forEach(user::addProperty);
                user.addProperty("newUser", Boolean.parseBoolean(kept.get("newUser")));
                return user;
            }
        }
        return null;
    }

    /**
     * The clipboard search: the goods whose title shares a word with the copied text. One match
     * gives the item pop-up (isOnly "1"), several the list; none is status 201 (empty pop-up).
     */
    private static JsonObject popup(Backend.Request r) {
        String str = r.param("str");
        if (str == null || str.trim().isEmpty()) {
            throw new Backend.Fail(201, "未识别到商品");
        }
        String text = URLDecoder.decode(str, StandardCharsets.UTF_8).trim();
        JsonArray found = new JsonArray();
        for (JsonElement e : Backend.data("core").getAsJsonObject().getAsJsonArray("goods")) {
            String title = e.getAsJsonObject().get("itemTitle").getAsString();
            for (String word : text.split("\\s+")) {
                if (!word.isEmpty() && (title.contains(word) || word.contains(title))) {
                    found.add(e);
                    break;
                }
            }
        }
        if (found.size() == 0) {
            throw new Backend.Fail(201, "未识别到商品");
        }
        JsonObject popup = new JsonObject();
        popup.addProperty("isOnly", found.size() == 1 ? "1" : "0");
        popup.addProperty("itemType", found.get(0).getAsJsonObject().get("modelType").getAsString());
        popup.addProperty("itemTitle", text);
        popup.addProperty("showCollectBtn", "1");
        popup.addProperty("showOrderBtn", "1");
        popup.add("data", found);
        return popup;
    }
}
