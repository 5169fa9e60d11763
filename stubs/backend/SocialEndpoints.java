package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in endpoints of the personal tab's social screens: feedback, team, invitations, favourites and
 * footprints, profile edits, red-envelope income. Answers come from data/personal.json and from
 * what the app posted (kept in the backend): feedback and its pictures, deleted favourites and
 * footprints, profile edits (shared with PersonalEndpoints), the bound invitation code.
 */
public final class SocialEndpoints {

    private SocialEndpoints() {
    }

    static void register(Backend b) {
        // feedback
        b.on("use/user/getPicture", r -> {
            JsonArray pictures = new JsonArray();
            for (Map.Entry<String, String> e : r.parts) {
                JsonObject picture = new JsonObject();
                picture.addProperty("id", b.kept("pictures").size() + 1);
                picture.addProperty("imgUrl", b.url() + "uploads/" + e.getValue());
                b.kept("pictures").add(new LinkedHashMap<>(Map.of("imgUrl", picture.get("imgUrl").getAsString())));
                pictures.add(picture);
            }
            return pictures;
        });
        b.on("use/user/getFeedback", r -> {
            String content = r.param("feedback");
            if (content == null || content.trim().isEmpty()) {
                // an empty feedback asks for the page itself (its picture, groups and notice)
                return data().get("feedbackPage");
            }
            Map<String, String> kept = new LinkedHashMap<>();
            kept.put("feedbackId", String.valueOf(100 + b.kept("feedback").size()));
            kept.put("feedbackTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            kept.put("feedbackContent", content);
            kept.put("phoneNumber", String.valueOf(r.param("phoneNumber")));
            kept.put("pictureUrl", r.param("pictureUrl") == null ? "" : r.param("pictureUrl"));
            kept.put("recoveryState", "0");
            kept.put("reply", "");
            b.kept("feedback").add(kept);
            JsonObject page = new JsonObject();
            page.addProperty("id", Integer.parseInt(kept.get("feedbackId")));
            page.addProperty("content", "感谢您的反馈，我们会尽快处理");
            return page;
        });
        b.on("use/user/HistoryFeedback", r -> Backend.rows(feedbacks(b), r));
        b.on("use/user/FeedbackDetails", r -> {
            String id = r.param("feedbackId");
            for (JsonElement e : feedbacks(b)) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("feedbackId").getAsString().equals(id)) {
                    String state = r.param("recoveryState");
                    if (state != null && !state.isEmpty()) {
                        b.kept("feedbackState").add(new LinkedHashMap<>(Map.of("feedbackId", id, "recoveryState", state)));
                        f.addProperty("recoveryState", state);
                    }
                    JsonObject detail = new JsonObject();
                    detail.addProperty("id", f.get("feedbackId").getAsDouble());
                    for (String key : new String[]{"feedbackTime", "feedbackContent", "reply", "recoveryState", "pictureUrl"}) {
                        detail.add(key, f.get(key));
                    }
                    return detail;
                }
            }
            throw new Backend.Fail(400, "反馈不存在");
        });

        // team
        b.on("use/user/findMeTeam", r -> data().get("team"));
        b.on("use/user/findMeTeamList", r -> {
            String name = r.param("name");
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : data().getAsJsonArray("teamList")) {
                if (name == null || e.getAsJsonObject().get("name").getAsString().contains(name)) {
                    list.add(e);
                }
            }
            return Backend.rows(list, r);
        });
        // the same path answers the signed-in user (CoreEndpoints) and, asked by userStatus, the team's friends
        b.on("use/user/getUserInfo", r -> r.param("userStatus") == null ? PersonalEndpoints.user(b, r) : Backend.rows(
                PersonalEndpoints.filter(data().getAsJsonArray("friends"), "userStatus", r.param("userStatus")), r));

        // invitations
        b.on("use/appuser/getInvitation", r -> invitation(b, r));
        b.on("use/newUser/invite", r -> invitation(b, r));
        b.on("use/user/getInvitedProfit", r -> Backend.rows(toList(data().getAsJsonArray("invitedProfit")), r));
        b.on("use/invite/income", r -> data().get("inviteRank"));
        b.on("use/user/getInvitation", r -> bindInvitation(b, r));

        // favourites and footprints
        b.on("use/user/findFavorite", r -> Backend.rows(goods("favorites", b, "deletedFavorites"), r));
        b.on("use/user/deleteGoods", r -> delete(b, "deletedFavorites", r.param("goodsIds")));
        b.on("use/user/deleteFavoriteAll", r -> deleteAll(b, "favorites", "deletedFavorites"));
        b.on("use/user/findFootprint", r -> Backend.rows(goods("footprints", b, "deletedFootprints"), r));
        b.on("use/user/deleteFootprint", r -> delete(b, "deletedFootprints", r.param("goodsIds")));
        b.on("use/user/deleteFootprintAll", r -> deleteAll(b, "footprints", "deletedFootprints"));

        // profile and red envelopes
        b.on("use/user/updateUserMation", r -> {
            if (r.param("sex") != null) {
                if (!r.param("sex").matches("[12]")) {
                    throw new Backend.Fail(400, "性别参数错误");
                }
                return PersonalEndpoints.edit(b, r, "sex", r.param("sex"));
            }
            String name = r.param("userName");
            if (name == null || name.trim().isEmpty()) {
                throw new Backend.Fail(400, "昵称不能为空");
            }
            return PersonalEndpoints.edit(b, r, "userName", name.trim());
        });
        b.on("use/zfb/getred", r -> Backend.rows(toList(data().getAsJsonArray("redProfit")), r));
    }

    private static JsonObject data() {
        return Backend.data("personal").getAsJsonObject();
    }

    private static List<JsonElement> toList(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    /** The app's feedback, newest first, with its state changes, then the data file's. */
    private static List<JsonElement> feedbacks(Backend b) {
        List<JsonElement> list = new ArrayList<>();
        synchronized (b.kept("feedback")) {
            for (Map<String, String> f : b.kept("feedback")) {
                JsonObject o = new JsonObject();
                for (Map.Entry<String, String> e : f.entrySet()) {
                    o.addProperty(e.getKey(), e.getValue());
                }
                list.add(0, o);
            }
        }
        for (JsonElement e : data().getAsJsonArray("feedbackHistory")) {
            list.add(e.deepCopy());
        }
        synchronized (b.kept("feedbackState")) {
            for (Map<String, String> s : b.kept("feedbackState")) {
                for (JsonElement e : list) {
                    if (e.getAsJsonObject().get("feedbackId").getAsString().equals(s.get("feedbackId"))) {
                        e.getAsJsonObject().addProperty("recoveryState", s.get("recoveryState"));
                    }
                }
            }
        }
        return list;
    }

    private static JsonObject invitation(Backend b, Backend.Request r) {
        JsonObject invite = data().getAsJsonObject("invitation").deepCopy();
        String code = PersonalEndpoints.user(b, r).get("meInviteCode").getAsString();
        invite.addProperty("to", code);
        return invite;
    }

    /**
     * requestType "" answers the rule; "request" names the owner of the code; "preservation" binds
     * it (once) and answers hide, which ends the screen.
     */
    private static JsonObject bindInvitation(Backend b, Backend.Request r) {
        JsonObject answer = data().getAsJsonObject("invitationRule").deepCopy();
        String type = r.param("requestType");
        if (type == null || type.isEmpty()) {
            return answer;
        }
        String code = r.param("invitation") == null ? "" : r.param("invitation").trim().toUpperCase(Locale.ROOT);
        JsonObject codes = data().getAsJsonObject("inviteCodes");
        if (!codes.has(code)) {
            throw new Backend.Fail(400, "邀请码不存在");
        }
        if (!PersonalEndpoints.user(b, r).get("superInviteCode").getAsString().isEmpty()) {
            throw new Backend.Fail(400, "已绑定过邀请码");
        }
        answer.add("superUserName", codes.get(code));
        if ("preservation".equals(type)) {
            PersonalEndpoints.edit(b, r, "superInviteCode", code, "superUserName", codes.get(code).getAsString(), "hide", "1");
            answer.addProperty("hide", "1");
        }
        return answer;
    }

    private static List<JsonElement> goods(String key, Backend b, String deletedKey) {
        Set<String> deleted = new HashSet<>();
        synchronized (b.kept(deletedKey)) {
            for (Map<String, String> d : b.kept(deletedKey)) {
                deleted.add(d.get("goodsId"));
            }
        }
        // what the app kept (a product favourited on its detail screen) comes first, newest first,
        // then the data's
        List<JsonElement> all = new ArrayList<>();
        synchronized (b.kept(key)) {
            for (Map<String, String> kept : b.kept(key)) {
                all.add(0, new Gson().toJsonTree(kept));
            }
        }
        data().getAsJsonArray(key).forEach(all::add);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : all) {
            if (!deleted.contains(e.getAsJsonObject().get("goodsId").getAsString())) {
                list.add(e);
            }
        }
        return list;
    }

    private static Object delete(Backend b, String deletedKey, String ids) {
        if (ids == null || ids.trim().isEmpty()) {
            throw new Backend.Fail(400, "请选择要删除的商品");
        }
        for (String id : Arrays.asList(ids.split(","))) {
            b.kept(deletedKey).add(new LinkedHashMap<>(Map.of("goodsId", id.trim())));
        }
        return "删除成功";
    }

    private static Object deleteAll(Backend b, String key, String deletedKey) {
        for (JsonElement e : goods(key, b, deletedKey)) {
            b.kept(deletedKey).add(new LinkedHashMap<>(Map.of("goodsId", e.getAsJsonObject().get("goodsId").getAsString())));
        }
        return "清空成功";
    }
}
