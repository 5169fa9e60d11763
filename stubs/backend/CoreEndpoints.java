/*
 * Registers handlers for version checks, the signed-in user, device reports, the clipboard pop-up,
 * the red reward, the icon, promotion links and event and channel reports. They answer from the
 * core data or record the request in the Backend's kept lists. Handlers that need a user call
 * user(), which matches the token header against kept sessions and throws Backend.Fail 205 or 302.
 * The red reward keeps being offered until activationPopupRedReward records its id.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in endpoints of the app's core (see Backend): start-up version check, the signed-in user, the
 * daily device report, the clipboard search pop-up, the pop-up red reward, the menu icon, the
 * Pinduoduo / Vipshop / Taobao promotion links the shared utils open, the event points and the
 * Taobao authorization address. The login endpoints (FrameEndpoints) keep sessions in kept("sessions")
 * ({token, userId, ...}); a session's user is the one of data/frame.json with that userId, or else
 * the fields the session itself carries.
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
        b.on("mobile/community/genIconUrl", r -> Backend.data("core").getAsJsonObject().get("icon"));
        // the app's promotion links carry the signed-in user, as the server's own links would
        b.on("mobile/homePage/pddUrlGenerate", r -> {
            JsonObject user = user(b, r);
            JsonObject links = Backend.data("core").getAsJsonObject().getAsJsonObject("pddPromotion").deepCopy();
            String uid = "custom_parameters=" + user.get("userId").getAsString();
            links.addProperty("schemaUrl", links.get("schemaUrl").getAsString() + "&" + uid);
            links.addProperty("mobileUrl", links.get("mobileUrl").getAsString() + "&" + uid);
            return links;
        });
        b.on("vip/genByVIPUrl", r -> {
            JsonObject user = user(b, r);
            JsonObject links = Backend.data("core").getAsJsonObject().getAsJsonObject("vip").deepCopy();
            links.addProperty("url", links.get("url").getAsString() + "&uid=" + user.get("userId").getAsString());
            return links;
        });
        b.on("mobile/home/getTaobaoActivityUrl", r -> {
            String url = r.param("url");
            if (url == null || !url.startsWith("http")) {
                throw new Backend.Fail(201, "活动不存在");
            }
            return url + (url.contains("?") ? "&" : "?") + "pid=" + Backend.data("core").getAsJsonObject().get("taobaoPid").getAsString();
        });
        // the app's event points (AnchorPointUtils), kept as posted
        b.on("statistic/add", r -> {
            if (r.param("module") == null || r.param("module").isEmpty()) {
                throw new Backend.Fail(201, "module 不能为空");
            }
            b.kept("anchorPoints").add(new LinkedHashMap<>(r.params));
            return null;
        });
        // channel conversion reports (OppoApiAdUtils, XiaomiApiAdUtils, QiHooApiAdUtils), kept as sent
        for (String path : new String[]{"mobile/vivo/sendOppoRequestData", "mobile/vivo/sendXimiRequestData", "mobile/vivo/sendQhRequestData"}) {
            b.on(path, r -> {
                if (r.param("cvType") == null || r.param("cvType").isEmpty()) {
                    throw new Backend.Fail(201, "cvType 不能为空");
                }
                b.kept("channelReports").add(new LinkedHashMap<>(r.params));
                return null;
            });
        }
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
     * The user of the request's "token" header; status 205 (sign in again) without a valid one,
     * 302 (account disabled: the app opens the appeal) when the user's enable is "0".
     */
    public static JsonObject user(Backend b, Backend.Request r) {
        String token = r.header("token");
        if (token != null) {
            for (Map<String, String> session : b.kept("sessions")) {
                if (token.equals(session.get("token"))) {
                    JsonObject user = findUser(session.get("userId"));
                    if (user == null) {
                        // a session another area's data made for its own user: the session holds the fields
                        user = new JsonObject();
                        for (Map.Entry<String, String> e : session.entrySet()) {
                            if (!e.getKey().equals("token")) {
                                user.addProperty(e.getKey(), e.getValue());
                            }
                        }
                    }
                    if (user.has("enable") && "0".equals(user.get("enable").getAsString())) {
                        throw new Backend.Fail(302, "账号已被禁用");
                    }
                    return user;
                }
            }
        }
        throw new Backend.Fail(205, "登录已失效，请重新登录");
    }

    private static JsonObject findUser(String userId) {
        for (JsonElement e : Backend.data("frame").getAsJsonObject().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return e.getAsJsonObject();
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
            // A good matches when any whitespace-separated word of the text occurs in its title,
            // or the whole title occurs in a word. For example, the text "red cup" finds a good
            // titled "red mug" through "red".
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
