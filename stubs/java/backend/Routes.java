/*
 * Stand-in for the app's backend (see Backend.java): the route table. Paths are relative to /ysh; parameter names are
 * those http.UrlParams sends (/work/tools/params.md). Every answer is computed from the state in Backend.db.
 */
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Routes {
    interface Route {
        JsonObject run(P p);
    }

    static final Map<String, Route> ROUTES = new HashMap<>();

    private static void r(String path, Route route) {
        ROUTES.put(path, route);
    }

    private Routes() {
    }

    /** Keys stored as numbers when a request writes them (the app's beans read them as int). */
    private static final Set<String> INTS = new HashSet<>(Arrays.asList("id", "userId", "worksId", "activityId",
            "contentType", "isadv", "auditStatus", "nums", "shengyunums", "couponNum", "status", "isBuy", "readFlag",
            "fraction", "liveId", "couponId", "openFlag", "customerServiceFlag", "coin", "star", "targetId"));

    /** Coupons a user without membership may claim free (LINGQU answers 401 past them). */
    private static final int FREE_CLAIMS = 3;

    private static final String USER_STRINGS = "address age alipayName alipayPhone beijinphoto birthday bondNickName "
            + "bondOpenid bondPhoto businessAccount businessAddress businessEmail businessIndustry businessIntroduction "
            + "businessLicense businessLogo businessMailAddress businessName businessPersonnel businessPhone "
            + "businessWebsite businessWechatPhone businessWorkerAddress businessWorkinAddress certificateId "
            + "certificateName certificateNum certificate demandId demandName education experience meCode superCode "
            + "memberDate firstMemberDate nickName opneid openid qqOpenid parentPhone phone photo position sex type "
            + "wechatName wechatPhone realName cardNo userPhoto password gradeName renzheng paidDemandId";
    private static final String USER_INTS = "coin openFlag customerServiceFlag gradeId parentId chatNum tickets star "
            + "releaseNum";

    // ================= helpers =================

    /** A user row with every field the app reads (strings "", numbers 0), overlaid with the given values. */
    static JsonObject newUser(JsonObject given) {
        JsonObject u = new JsonObject();
        u.addProperty("id", 0);
        for (String k : USER_STRINGS.split(" ")) u.addProperty(k, "");
        for (String k : USER_INTS.split(" ")) u.addProperty(k, 0);
        u.addProperty("coumoney", "0");
        u.addProperty("balance", 0.0);
        u.addProperty("tixiancoin", 0.0);
        u.addProperty("renzheng", "0");
        u.addProperty("createTime", now());
        for (Map.Entry<String, com.google.gson.JsonElement> e : given.entrySet()) u.add(e.getKey(), e.getValue());
        return u;
    }

    private static JsonObject createUser() {
        JsonObject u = add("users", newUser(new JsonObject()));
        String code = unique("users", "meCode", "YS", 6);
        u.addProperty("meCode", code);
        JsonObject chat = charge("4");
        u.addProperty("chatNum", chat == null ? 0 : num(chat, "num"));
        message(num(u, "id"), "1", "0", "欢迎加入雅尚汇", "欢迎加入雅尚汇，完善资料后即可发布作品与需求。", 0, null);
        return u;
    }

    /** superCode is the inviter's own code (meCode). */
    private static void invitedBy(JsonObject u, JsonObject inviter) {
        u.addProperty("parentId", num(inviter, "id"));
        u.addProperty("superCode", str(inviter, "meCode"));
    }

    private static JsonObject login(JsonObject u) {
        lastLogin = num(u, "id");
        return ok(userOut(u, lastLogin));
    }

    /** The acting user: the userId / token param or header; if none is sent, the last one who logged in.
     *  An id that names no user gives null. */
    static JsonObject me(P p) {
        for (String v : new String[]{p.s("userId"), p.s("token"), p.h.getOrDefault("userId", ""),
                p.h.getOrDefault("token", ""), p.h.getOrDefault("Authorization", "")})
            if (!v.isEmpty()) return user(toInt(v));
        return user(lastLogin);
    }

    private static boolean vip(JsonObject u) {
        return str(u, "memberDate").compareTo(today()) >= 0;
    }

    private static void set(JsonObject o, String k, String v) {
        if (INTS.contains(k)) o.addProperty(k, toInt(v));
        else o.addProperty(k, v);
    }

    /** Writes every request parameter except the skipped ones into a row. */
    private static JsonObject merge(JsonObject o, P p, String... skip) {
        List<String> sk = Arrays.asList(skip);
        for (Map.Entry<String, String> e : p.m.entrySet()) if (!sk.contains(e.getKey())) set(o, e.getKey(), e.getValue());
        return o;
    }

    private static boolean intersects(String a, String b) {
        Set<String> s = new HashSet<>(Arrays.asList(a.split(",")));
        for (String x : b.split(",")) if (!x.trim().isEmpty() && s.contains(x.trim())) return true;
        return false;
    }

    /** A supplier for a demand: not its owner, one of its specialties, and each filter sent (address, sex, age
     *  range "20-30", education, experience range "1年-5年", certificate) met by the profile. */
    private static boolean matches(JsonObject v, int owner, String demandIds, P p) {
        return num(v, "id") != owner && intersects(str(v, "demandId"), demandIds) && str(v, "address").contains(p.s("address"))
                && fits(str(v, "sex"), p.s("sex")) && fits(str(v, "age"), p.s("age"))
                && fits(str(v, "education"), p.s("education")) && fits(str(v, "experience"), p.s("experience"))
                && fits(str(v, "certificateId"), p.s("certificateId"));
    }

    private static boolean fits(String value, String filter) {
        String[] range = filter.replace("年", "").split("-");
        if (range.length != 2) return filter.isEmpty() || value.equals(filter);
        int n = toInt(value.replace("年", ""));
        return !value.isEmpty() && n >= toInt(range[0]) && n <= toInt(range[1]);
    }

    private static String demandNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            for (JsonObject top : table("demands")) {
                if (str(top, "id").equals(id.trim())) names.add(str(top, "name"));
                if (top.has("shDemandList"))
                    for (com.google.gson.JsonElement c : top.getAsJsonArray("shDemandList"))
                        if (str(c.getAsJsonObject(), "id").equals(id.trim())) names.add(str(c.getAsJsonObject(), "name"));
            }
        }
        return String.join(",", names);
    }

    private static boolean follows(int who, int target) {
        return find("relations", x -> num(x, "userId") == who && num(x, "type") == 1 && num(x, "targetId") == target) != null;
    }

    static JsonObject userOut(JsonObject u, int viewer) {
        JsonObject o = u.deepCopy();
        int id = num(u, "id");
        o.remove("password");
        if (str(u, "memberDate").isEmpty()) o.remove("memberDate"); // null for a non-member: UserMsgActivity tests != null
        o.addProperty("follow", follows(viewer, id) ? "1" : "0");
        o.addProperty("funsnums", count("relations", x -> num(x, "type") == 1 && num(x, "targetId") == id));
        o.addProperty("worksnums", count("works", x -> num(x, "userId") == id));
        JsonObject parent = user(num(u, "parentId"));
        o.addProperty("parentPhone", parent == null ? "" : str(parent, "phone"));
        o.addProperty("tixiancoin", dbl(u, "balance")); // withdrawable: the wallet balance cash-out takes from
        if (!str(u, "demandId").isEmpty()) o.addProperty("demandName", demandNames(str(u, "demandId")));
        return o;
    }

    /** The user as DemandDetailBean.ShUser / comment shUser wants it: type as a number. */
    private static JsonObject shUser(JsonObject u) {
        JsonObject o = userOut(u == null ? newUser(new JsonObject()) : u, 0);
        o.addProperty("type", toInt(str(o, "type")));
        return o;
    }

    private static boolean bought(int viewer, int worksId) {
        return find("orders", x -> num(x, "userId") == viewer && num(x, "serviceId") == worksId) != null;
    }

    static JsonObject worksOut(JsonObject w, int viewer) {
        JsonObject o = w.deepCopy();
        int id = num(w, "id"), author = num(w, "userId");
        JsonObject a = user(author);
        o.addProperty("nickName", str(a, "nickName"));
        o.addProperty("photo", str(a, "photo"));
        o.addProperty("clickNum", count("likes", x -> num(x, "worksId") == id));
        o.addProperty("collectionNum", count("relations", x -> num(x, "type") == 2 && num(x, "targetId") == id));
        o.addProperty("commentNum", count("comments", x -> num(x, "worksId") == id && !str(x, "auditStatus").equals("0")));
        o.addProperty("click", find("likes", x -> num(x, "worksId") == id && num(x, "userId") == viewer) != null ? "1" : "0");
        o.addProperty("collection", find("relations", x -> num(x, "type") == 2 && num(x, "targetId") == id
                && num(x, "userId") == viewer) != null ? "1" : "0");
        o.addProperty("follow", follows(viewer, author) ? "1" : "0");
        o.addProperty("pay", viewer != 0 && (viewer == author || bought(viewer, id)) ? 1 : 0);
        return o;
    }

    private static JsonObject commentOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject u = user(num(c, "userId"));
        o.addProperty("photo", str(u, "photo"));
        o.addProperty("nickName", str(u, "nickName"));
        JsonArray replies = new JsonArray();
        int id = num(c, "id");
        for (JsonObject r : where("comments", x -> num(x, "parentId") == id && !str(x, "auditStatus").equals("0"))) {
            JsonObject ro = r.deepCopy();
            ro.addProperty("nickName", str(user(num(r, "userId")), "nickName"));
            replies.add(ro);
        }
        o.add("shCommentList", replies);
        JsonObject w = byId("works", num(c, "worksId"));
        JsonObject su = shUser(u);
        su.addProperty("id", num(w, "id"));
        // EvaluationActivity hands these to the works detail as its serviceType (0 dynamic, 1 service)
        // and kind (0 text, 1 picture, 2 video)
        su.addProperty("type", num(w, "type") == 2 ? 1 : 0);
        su.addProperty("contentType", num(w, "contentType") - 1);
        o.add("shUser", su);
        return o;
    }

    private static JsonObject entryOut(JsonObject e, int viewer) {
        JsonObject o = e.deepCopy();
        JsonObject u = user(num(e, "userId"));
        o.addProperty("nickName", str(u, "nickName"));
        o.addProperty("photo", str(u, "photo"));
        o.addProperty("follow", follows(viewer, num(e, "userId")) ? "1" : "0");
        o.addProperty("ticket", String.valueOf(num(e, "ticket")));
        return o;
    }

    private static boolean enrolled(int user, int activity) {
        return find("enrolments", x -> num(x, "userId") == user && num(x, "activityId") == activity) != null;
    }

    private static JsonObject activityOut(JsonObject a, int viewer) {
        JsonObject o = a.deepCopy();
        o.addProperty("imageUrl", str(a, "cover"));
        o.addProperty("pay", enrolled(viewer, num(a, "id")) ? 1 : 0);
        return o;
    }

    private static JsonObject couponOut(JsonObject c) {
        return c.deepCopy();
    }

    private static JsonObject userCouponOut(JsonObject uc) {
        JsonObject o = uc.deepCopy();
        JsonObject u = user(num(uc, "userId"));
        o.addProperty("nickName", str(u, "nickName"));
        o.addProperty("photo", str(u, "photo"));
        JsonObject c = byId("coupons", num(uc, "couponId"));
        o.add("shCoupon", c == null ? new JsonObject() : couponOut(c));
        return o;
    }

    private static JsonObject liveOut(JsonObject l, int viewer) {
        JsonObject o = l.deepCopy();
        int id = num(l, "id");
        o.addProperty("isBuy", find("liveBuys", x -> num(x, "userId") == viewer && num(x, "liveId") == id) != null ? 1 : 0);
        return o;
    }

    /** A message row; every key BusinessOpportunityBean needs is present. */
    private static JsonObject message(int to, String type, String messageType, String title, String content,
                                      int demandId, JsonObject works) {
        JsonObject m = new JsonObject();
        for (String k : "searchValue createBy updateBy updateTime remark photo nickName purchaseUserId demandContent".split(" "))
            m.addProperty(k, "");
        m.addProperty("userId", to);
        m.addProperty("type", type);
        m.addProperty("messageType", messageType);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("demandId", demandId);
        m.addProperty("targetId", demandId);
        m.addProperty("readFlag", 0);
        if (works != null) m.add("shWorks", works);
        return add("messages", m);
    }

    private static JsonObject charge(String type) {
        return find("charges", x -> str(x, "type").equals(type));
    }

    /** A random code (prefix + digits) that no row of the table holds in that field. */
    private static String unique(String table, String field, String prefix, int n) {
        while (true) {
            String c = prefix + digits(n);
            if (find(table, x -> str(x, field).equals(c)) == null) return c;
        }
    }

    /** The payment pattern: payType 3 = coins (or the wallet balance when fromBalance) at once; 1 = WeChat params
     *  object, 2 = Alipay order string, both left unpaid until Backend.markPaid(recordNo). */
    private static JsonObject pay(P p, JsonObject u, String recordType, String what, int coinCost, double money,
                                  boolean fromBalance, int orderId, Runnable effect) {
        if (u == null) return fail(1, "请先登录");
        String payType = p.s("payType");
        String recordNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + digits(6);
        JsonObject rec = new JsonObject();
        for (String k : "searchValue createBy updateBy updateTime".split(" ")) rec.addProperty(k, "");
        rec.addProperty("userId", num(u, "id"));
        rec.addProperty("recordNo", recordNo);
        rec.addProperty("recordType", recordType);
        rec.addProperty("remark", what);
        rec.addProperty("money", String.valueOf(money));
        rec.addProperty("coin", coinCost);
        rec.addProperty("payType", toInt(payType));
        rec.addProperty("status", 0);
        rec.addProperty("orderId", orderId);
        rec.addProperty("photo", str(u, "photo"));
        rec.addProperty("nikeName", str(u, "nickName"));
        rec.addProperty("phone", str(u, "phone"));
        switch (payType) {
            case "3": {
                if (fromBalance) {
                    if (dbl(u, "balance") < money) return fail(1, "余额不足");
                    u.addProperty("balance", dbl(u, "balance") - money);
                } else {
                    if (num(u, "coin") < coinCost) return fail(1, "雅币不足");
                    u.addProperty("coin", num(u, "coin") - coinCost);
                }
                rec.addProperty("status", 1);
                add("records", rec);
                lastRecordNo = recordNo;
                effect.run();
                JsonObject d = new JsonObject();
                d.addProperty("recordNo", recordNo);
                d.addProperty("status", "1");
                return okMsg("支付成功", d);
            }
            case "1": {
                add("records", rec);
                lastRecordNo = recordNo;
                pending.put(recordNo, effect);
                JsonObject d = new JsonObject();
                // WeChat Pay signs these app payment fields with the merchant key, so the client
                // can verify them. Here appid and partnerid are fixed values, and noncestr and
                // sign are random digits rather than a signature over the other fields. prepayid
                // is built from recordNo, so Backend.markPaid(recordNo) finds the pending effect.
                d.addProperty("appid", "wx_backend_stand_in");
                d.addProperty("partnerid", "1900000109");
                d.addProperty("prepayid", "wx" + recordNo);
                d.addProperty("package", "Sign=WXPay");
                d.addProperty("noncestr", digits(16));
                d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                d.addProperty("sign", digits(32));
                d.addProperty("recordNo", recordNo);
                return ok(d);
            }
            case "2": {
                add("records", rec);
                lastRecordNo = recordNo;
                pending.put(recordNo, effect);
                // Alipay's alipay.trade.app.pay string carries charset, sign_type, timestamp,
                // version and an RSA sign, and puts out_trade_no, total_amount and subject inside
                // a URL-encoded biz_content. Here those three are plain top-level params, nothing
                // is encoded, and the sign is a fixed literal.
                return ok("app_id=backend_stand_in&method=alipay.trade.app.pay&out_trade_no=" + recordNo
                        + "&total_amount=" + money + "&subject=" + what + "&sign=stand_in");
            }
            default:
                return fail(1, "请选择支付方式");
        }
    }

    /** WeChat/Alipay with coins: the coin part is taken once the rest is paid. */
    private static void coinPart(P p, JsonObject u) {
        if (!p.s("payType").equals("3")) u.addProperty("coin", Math.max(0, num(u, "coin") - p.i("coin")));
    }

    /** Coins for a coin payment: the coin parameter, else money at 100 coins a yuan. */
    private static int coinsOf(P p) {
        return p.i("coin") > 0 ? p.i("coin") : (int) Math.round(p.d("money") * 100);
    }

    private static String addYear(String from) {
        Calendar c = Calendar.getInstance();
        try {
            if (from.compareTo(today()) > 0) c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(from));
        } catch (java.text.ParseException ignored) {
        }
        c.add(Calendar.YEAR, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static List<JsonObject> seed(String table) {
        return new ArrayList<>(table(table));
    }

    static {
        // ================= account / login / profile =================
        r("/api/user/sendMessage", p -> {
            String phone = p.s("phone");
            if (!phone.matches("1\\d{10}")) return fail(1, "请输入正确的手机号");
            String code = digits(6);
            sms.put(phone, code);
            return okMsg("发送成功", code);
        });
        r("/api/user/appLogin", p -> {
            String phone = p.s("phone");
            if (phone.isEmpty()) return fail(1, "手机号不能为空");
            JsonObject u = find("users", x -> str(x, "phone").equals(phone));
            if (u == null) {
                u = createUser();
                u.addProperty("phone", phone);
                u.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                JsonObject inviter = find("users", x -> !p.s("invitationCode").isEmpty()
                        && str(x, "meCode").equalsIgnoreCase(p.s("invitationCode")));
                if (inviter != null) invitedBy(u, inviter);
            }
            if (p.has("openid")) u.addProperty("openid", p.s("openid"));
            if (p.has("qqOpenid")) u.addProperty("qqOpenid", p.s("qqOpenid"));
            return login(u);
        });
        r("/api/user/appLoginpaaword", p -> {
            JsonObject u = find("users", x -> !p.s("phone").isEmpty() && str(x, "phone").equals(p.s("phone")));
            if (u == null) return fail(1, "该手机号未注册");
            if (str(u, "password").isEmpty() || !str(u, "password").equals(p.s("password"))) return fail(1, "密码错误");
            return login(u);
        });
        r("/api/user/wechatLogin", p -> {
            String openid = p.s("openid");
            if (openid.isEmpty()) return fail(1, "微信授权失败");
            JsonObject u = find("users", x -> str(x, "openid").equals(openid));
            if (u == null) {
                u = createUser();
                u.addProperty("openid", openid);
                u.addProperty("opneid", openid);
                u.addProperty("nickName", p.s("nickName"));
                u.addProperty("wechatName", p.s("nickName"));
                u.addProperty("photo", p.s("photo"));
            }
            return login(u);
        });
        r("/api/user/qqLogin", p -> {
            String openid = p.s("openid");
            if (openid.isEmpty()) return fail(1, "QQ授权失败");
            JsonObject u = find("users", x -> str(x, "qqOpenid").equals(openid));
            if (u == null) {
                u = createUser();
                u.addProperty("qqOpenid", openid);
                u.addProperty("nickName", p.s("nickName"));
                u.addProperty("photo", p.s("photo"));
            }
            return login(u);
        });
        // WeChat's own sign-in endpoints (no envelope), answered from a code a test handed to Backend.wxCode
        r("/sns/oauth2/access_token", p -> {
            JsonObject c = wxCodes.remove(p.s("code"));
            JsonObject o = new JsonObject();
            if (c == null) {
                o.addProperty("errcode", 40029);
                o.addProperty("errmsg", "invalid code");
                return o;
            }
            String token = "wxtoken" + digits(12);
            wxTokens.put(token, c);
            o.addProperty("access_token", token);
            o.addProperty("expires_in", 7200);
            o.addProperty("refresh_token", "wxrefresh" + digits(12));
            o.addProperty("openid", str(c, "openid"));
            o.addProperty("scope", "snsapi_userinfo");
            return o;
        });
        // Checks only that the token is known and was issued for the openid sent. WeChat returns
        // the user's own sex plus province, city, country and privilege; here sex is always 0,
        // those keys are left out, and nickname and headimgurl are whatever the test stored with
        // the code.
        r("/sns/userinfo", p -> {
            JsonObject c = wxTokens.get(p.s("access_token"));
            JsonObject o = new JsonObject();
            if (c == null || !str(c, "openid").equals(p.s("openid"))) {
                o.addProperty("errcode", 40001);
                o.addProperty("errmsg", "invalid credential, access_token is invalid or not latest");
                return o;
            }
            o.addProperty("openid", str(c, "openid"));
            o.addProperty("nickname", str(c, "nickname"));
            o.addProperty("headimgurl", str(c, "headimgurl"));
            o.addProperty("sex", 0);
            return o;
        });
        r("/api/user/userInfo", p -> {
            JsonObject u = user(p.i("id"));
            if (u == null) return fail(1, "用户不存在");
            return ok(userOut(u, p.i("userId")));
        });
        r("/api/user/updateUser", p -> {
            JsonObject u = user(p.i("id"));
            if (u == null) return fail(1, "用户不存在");
            if (p.has("phone") && find("users", x -> x != u && str(x, "phone").equals(p.s("phone"))) != null)
                return fail(1, "该手机号已被绑定");
            merge(u, p, "id", "userId", "token");
            if (p.has("demandId")) u.addProperty("demandName", demandNames(p.s("demandId")));
            if (p.has("bondOpenid")) u.addProperty("opneid", p.s("bondOpenid")); // the payout account CashOut reads
            return okMsg("修改成功", userOut(u, num(u, "id")));
        });
        r("/api/user/renzhegnUser", p -> {
            JsonObject u = user(p.i("id"));
            if (u == null) return fail(1, "用户不存在");
            merge(u, p, "id", "userId", "token");
            u.addProperty("renzheng", "1");
            return okMsg("认证成功", userOut(u, num(u, "id")));
        });
        r("/api/hd/ocr", p -> {
            String url = p.s("url");
            return ok(url.startsWith(base + "/file/") && files.containsKey(url.substring(base.length())));
        });
        r("/api/user/userSign", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            int id = num(u, "id");
            if (find("signs", x -> num(x, "userId") == id && str(x, "date").equals(today())) != null)
                return fail(1, "今日已签到");
            JsonObject s = new JsonObject();
            s.addProperty("userId", id);
            s.addProperty("date", today());
            add("signs", s);
            u.addProperty("coin", num(u, "coin") + 10); // "签到成功 赠送10雅币"
            return okMsg("签到成功", null);
        });
        r("/api/user/userSignFlag", p -> {
            JsonObject u = me(p);
            int id = num(u, "id");
            return ok(u != null && find("signs", x -> num(x, "userId") == id && str(x, "date").equals(today())) != null ? 1 : 0);
        });
        r("/api/hd/bindInviteCode", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            JsonObject inviter = find("users", x -> !p.s("inviteCode").isEmpty() && str(x, "meCode").equalsIgnoreCase(p.s("inviteCode")));
            if (inviter == null) return fail(1, "邀请码不存在");
            if (inviter == u) return fail(1, "不能绑定自己的邀请码");
            if (num(u, "parentId") != 0) return fail(1, "已绑定过邀请人");
            invitedBy(u, inviter);
            return okMsg("绑定成功", null);
        });
        r("/api/user/userList", p -> {
            JsonObject owner = find("users", x -> !p.s("meCode").isEmpty() && str(x, "meCode").equals(p.s("meCode")));
            if (owner == null) return pageA(p, new ArrayList<>());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : where("users", x -> num(x, "parentId") == num(owner, "id"))) rows.add(userOut(u, num(owner, "id")));
            return pageA(p, rows);
        });
        r("/api/hd/subordinateList", p -> {
            // my invitees: type 1 potential (no membership yet), 2 personal members, 3 enterprise members
            JsonObject owner = find("users", x -> !p.s("meCode").isEmpty() && str(x, "meCode").equals(p.s("meCode")));
            int oid = num(owner, "id");
            String type = p.s("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : where("users", x -> owner != null && num(x, "parentId") == oid)) {
                boolean member = !str(u, "firstMemberDate").isEmpty(), company = str(u, "type").matches("[34]");
                if (type.equals("1") ? !member : member && company == type.equals("3")) rows.add(shUser(u));
            }
            return listC(p, rows);
        });
        r("/api/user/gradeList", p -> pageA(p, seed("grades")));
        r("/api/user/gradeRightsList", p -> listC(null, where("rights", x -> str(x, "gradeId").equals(p.s("gradeId")))));
        r("/api/user/userCoinList", p -> {
            JsonObject u = me(p);
            List<JsonObject> rows = new ArrayList<>();
            if (u != null) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", num(u, "id"));
                row.addProperty("coin", num(u, "coin"));
                rows.add(row);
            }
            return pageA(p, rows);
        });
        r("/api/user/userFollow", p -> {
            JsonObject u = me(p);
            int id = num(u, "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rel : where("relations", x -> num(x, "userId") == id && num(x, "type") == 1)) {
                JsonObject t = user(num(rel, "targetId"));
                if (t != null) rows.add(userOut(t, id));
            }
            return pageA(p, rows);
        });
        r("/api/hd/editOpenFlag", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            boolean open = p.s("openFlag").equals("1") || p.s("openFlag").equals("true");
            u.addProperty("openFlag", open ? 1 : 0);
            return okMsg(open ? "已开启接待" : "已关闭接待", null);
        });
        r("/api/common/upload", p -> {
            if (p.files.isEmpty()) return fail(1, "请选择上传的文件");
            Object[] f = p.files.values().iterator().next();
            String url = store((String) f[0], (byte[]) f[1]);
            JsonObject o = okMsg("上传成功", null);
            o.addProperty("url", url);
            o.addProperty("fileName", url.substring(base.length()));
            return o;
        });

        // ================= home / feed / search / params =================
        r("/api/param/carouselList", p -> listC(null, seed("carousel")));
        r("/api/param/carouselInfo", p -> {
            JsonObject c = byId("carousel", p.i("id"));
            return c == null ? fail(1, "轮播图不存在") : ok(c);
        });
        r("/api/param/indexmsgList", p -> listC(null, seed("indexMsgs")));
        r("/api/param/guanggaoList", p -> listC(null, seed("ads")));
        r("/api/param/popupList", p -> listC(null, seed("popups")));
        r("/api/param/shNoticeList", p -> listC(null, seed("notices")));
        r("/api/param/hotSearchList", p -> listC(null, seed("hotSearches")));
        r("/api/param/zhiboList", p -> listC(null, seed("liveBanners")));
        r("/api/param/paramInfo", p -> {
            JsonObject o = byId("params", p.i("id"));
            return o == null ? fail(1, "参数不存在") : ok(o);
        });
        r("/api/param/agreementInfo", p -> {
            JsonObject a = find("agreements", x -> str(x, "title").equals(p.s("title")) || str(x, "id").equals(p.s("id")));
            return a == null ? fail(1, "协议不存在") : ok(a);
        });
        r("/api/index/recommendUserList", p -> {
            int viewer = p.i("userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : where("users", x -> num(x, "id") != viewer && !str(x, "type").isEmpty()
                    && (!p.has("demandId") || intersects(str(x, "demandId"), p.s("demandId")))))
                rows.add(userOut(u, viewer));
            return pageA(p, rows);
        });
        r("/api/index/userList", p -> {
            String key = p.s("nickName", "keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : where("users", x -> !str(x, "nickName").isEmpty() && str(x, "nickName").contains(key)))
                rows.add(userOut(u, lastLogin));
            return pageA(p, rows);
        });
        r("/api/index/addAdvuser", p -> {
            add("adClicks", merge(new JsonObject(), p));
            return ok(null);
        });
        r("/api/index/addShare", p -> {
            add("shares", merge(new JsonObject(), p));
            return ok(null);
        });

        // ================= works =================
        r("/api/index/dtWorksList", p -> {
            // type 0 (the home feed) is every type; recommend 1 only the works the platform recommends
            String author = p.s("userId"), type = p.s("type").equals("0") ? "" : p.s("type"), ct = p.s("contentType"),
                    st = p.s("serviceType"), key = p.s("name", "keyword"), rec = p.s("recommend");
            int viewer = p.has("loginUserId") ? p.i("loginUserId") : author.isEmpty() ? lastLogin : toInt(author);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : where("works", x -> (author.isEmpty() || str(x, "userId").equals(author))
                    && (type.isEmpty() || str(x, "type").equals(type)) && (ct.isEmpty() || str(x, "contentType").equals(ct))
                    && (st.isEmpty() || str(x, "serviceType").equals(st)) && (rec.isEmpty() || str(x, "recommend").equals(rec))
                    && (key.isEmpty() || str(x, "name").contains(key) || str(x, "content").replaceAll("<[^>]*>", "").contains(key))))
                rows.add(worksOut(w, viewer));
            return pageA(p, rows);
        });
        r("/api/index/worksInfo", p -> {
            JsonObject w = byId("works", p.i("id"));
            return w == null ? fail(1, "作品不存在或已删除") : ok(worksOut(w, p.i("userId")));
        });
        r("/api/user/addWorks", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            if (p.s("name").isEmpty()) return fail(1, "请输入标题");
            JsonObject w = merge(new JsonObject(), p, "id", "token", "createTime"); // the app sends millis: stored as now
            w.addProperty("userId", num(u, "id"));
            w.addProperty("type", p.i("type"));
            w.addProperty("isadv", 0);
            for (String k : "price serviceType url cover content watchset advWords advLogo advUserId".split(" "))
                if (!w.has(k)) w.addProperty(k, "");
            return okMsg("发布成功", worksOut(add("works", w), num(u, "id")));
        });
        r("/api/user/updateWorks", p -> {
            JsonObject w = byId("works", p.i("id"));
            if (w == null) return fail(1, "作品不存在或已删除");
            JsonObject u = me(p);
            if (u == null || num(u, "id") != num(w, "userId")) return fail(1, "只能修改自己的作品");
            merge(w, p, "id", "userId", "token", "createTime");
            w.addProperty("type", toInt(str(w, "type")));
            return okMsg("修改成功", worksOut(w, num(u, "id")));
        });
        r("/api/user/deleteWorks", p -> {
            JsonObject w = byId("works", p.i("id"));
            if (w == null) return fail(1, "作品不存在或已删除");
            table("works").remove(w);
            return okMsg("删除成功", null);
        });
        r("/api/index/addWorksCollect", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            int type = p.i("type"), target = p.i("targetId"), id = num(u, "id");
            if (type == 1 && user(target) == null || type == 2 && byId("works", target) == null || type < 1 || type > 2)
                return fail(1, "对象不存在");
            if (type == 1 && target == id) return fail(1, "不能关注自己");
            if (find("relations", x -> num(x, "userId") == id && num(x, "type") == type && num(x, "targetId") == target) == null) {
                JsonObject rel = new JsonObject();
                rel.addProperty("userId", id);
                rel.addProperty("type", type);
                rel.addProperty("targetId", target);
                add("relations", rel);
            }
            return okMsg(type == 1 ? "关注成功" : "收藏成功", null);
        });
        r("/api/index/delWorksCollect", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            int type = p.i("type"), target = p.i("targetId"), id = num(u, "id");
            table("relations").removeIf(x -> num(x, "userId") == id && num(x, "type") == type && num(x, "targetId") == target);
            return okMsg(type == 1 ? "已取消关注" : "已取消收藏", null);
        });
        r("/api/index/addClickNum", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            int w = p.i("worksId"), id = num(u, "id");
            if (byId("works", w) == null) return fail(1, "作品不存在或已删除");
            if (find("likes", x -> num(x, "userId") == id && num(x, "worksId") == w) == null) {
                JsonObject l = new JsonObject();
                l.addProperty("userId", id);
                l.addProperty("worksId", w);
                add("likes", l);
            }
            return okMsg("点赞成功", null);
        });
        r("/api/index/delClickNum", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            int w = p.i("worksId"), id = num(u, "id");
            table("likes").removeIf(x -> num(x, "userId") == id && num(x, "worksId") == w);
            return okMsg("已取消点赞", null);
        });
        r("/api/index/addComment", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            JsonObject w = byId("works", p.i("worksId"));
            if (w == null) return fail(1, "作品不存在或已删除");
            if (p.s("content").isEmpty() && p.i("fraction") == 0) return fail(1, "请输入评价内容"); // a rating may be stars only
            JsonObject c = new JsonObject();
            c.addProperty("worksId", num(w, "id"));
            c.addProperty("userId", num(u, "id"));
            c.addProperty("content", p.s("content"));
            c.addProperty("fraction", p.i("fraction"));
            c.addProperty("parentId", p.i("parentId"));
            c.addProperty("auditStatus", 0); // shown once moderation approves it (Backend.approveComment)
            add("comments", c);
            for (JsonObject o : where("orders", x -> num(x, "userId") == num(u, "id") && num(x, "serviceId") == num(w, "id")))
                o.addProperty("status", 2);
            return okMsg("提交成功", null);
        });
        r("/api/index/worksComment", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : where("comments", x -> num(x, "worksId") == p.i("worksId") && num(x, "parentId") == 0
                    && !str(x, "auditStatus").equals("0")))
                rows.add(commentOut(c));
            return pageA(p, rows);
        });
        r("/api/user/userCollect", p -> {
            JsonObject u = me(p);
            int id = num(u, "id");
            String ct = p.s("contentType"), type = p.s("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rel : where("relations", x -> num(x, "userId") == id && num(x, "type") == 2)) {
                JsonObject w = byId("works", num(rel, "targetId"));
                if (w != null && (ct.isEmpty() || str(w, "contentType").equals(ct)) && (type.isEmpty() || str(w, "type").equals(type)))
                    rows.add(worksOut(w, id));
            }
            return pageA(p, rows);
        });
        r("/api/user/userWorksList", p -> {
            JsonObject u = me(p);
            int id = num(u, "id");
            boolean sold = p.s("flag").equals("2");
            String status = p.s("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : where("orders", x -> num(x, sold ? "sellerId" : "userId") == id
                    && (status.isEmpty() || (status.equals("2") ? num(x, "status") == 2 : num(x, "status") != 2)))) {
                JsonObject r = o.deepCopy();
                JsonObject other = user(num(o, sold ? "userId" : "sellerId"));
                r.addProperty("nickName", str(other, "nickName"));
                r.addProperty("photo", str(other, "photo"));
                rows.add(r);
            }
            return pageA(p, rows);
        });
        r("/api/pay/worksPay", p -> {
            JsonObject u = me(p), w = byId("works", p.i("worksId"));
            if (u == null) return fail(1, "请先登录");
            if (w == null) return fail(1, "作品不存在或已删除");
            int buyer = num(u, "id");
            if (num(w, "userId") == buyer) return fail(1, "不能购买自己的作品");
            if (bought(buyer, num(w, "id"))) return fail(1, "已购买过该作品");
            int coin = coinsOf(p);
            double money = p.d("money") > 0 ? p.d("money") : dbl(w, "price");
            return pay(p, u, "1", "购买作品", coin, money, false, num(w, "id"), () -> {
                if (bought(buyer, num(w, "id"))) return;
                if (!p.s("payType").equals("3")) u.addProperty("coin", Math.max(0, num(u, "coin") - p.i("coin"))); // coins paid with WeChat/Alipay
                JsonObject o = new JsonObject();
                o.addProperty("userId", buyer);
                o.addProperty("sellerId", num(w, "userId"));
                o.addProperty("serviceId", num(w, "id"));
                o.addProperty("name", str(w, "name"));
                o.addProperty("cover", str(w, "cover"));
                o.addProperty("money", money);
                o.addProperty("coin", p.s("payType").equals("3") ? coin : 0);
                o.addProperty("status", 1);
                add("orders", o);
                JsonObject m = message(num(w, "userId"), "2", "2", "作品售出", "您的作品《" + str(w, "name") + "》已售出",
                        0, worksOut(w, num(w, "userId")));
                m.addProperty("purchaseUserId", String.valueOf(buyer));
                m.addProperty("photo", str(u, "photo"));
                m.addProperty("nickName", str(u, "nickName"));
            });
        });
        r("/api/user/addjubao", p -> {
            if (p.s("content").isEmpty()) return fail(1, "请选择举报原因");
            add("reports", merge(new JsonObject(), p));
            return okMsg("举报成功,我们会尽快处理", null);
        });

        // ================= activities / contests =================
        r("/api/index/activityList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : where("activities", x -> !p.has("status") || str(x, "status").equals(p.s("status"))))
                rows.add(activityOut(a, num(me(p), "id")));
            return pageA(p, rows);
        });
        r("/api/index/activityInfo", p -> {
            JsonObject a = byId("activities", p.i("id"));
            return a == null ? fail(1, "活动不存在") : ok(activityOut(a, p.i("userId")));
        });
        r("/api/index/activityInList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            int viewer = num(me(p), "id");
            for (JsonObject e : where("entries", x -> num(x, "activityId") == p.i("activityId"))) rows.add(entryOut(e, viewer));
            return pageA(p, rows);
        });
        r("/api/pay/activityPay", p -> {
            JsonObject u = me(p), a = byId("activities", p.i("activityId"));
            if (u == null) return fail(1, "请先登录");
            if (a == null) return fail(1, "活动不存在");
            int uid = num(u, "id"), aid = num(a, "id");
            if (enrolled(uid, aid)) return fail(1, "您已报名该活动");
            double money = p.d("money") > 0 ? p.d("money") : dbl(a, "price");
            return pay(p, u, "1", "活动报名", coinsOf(p), money, false, aid, () -> {
                if (enrolled(uid, aid)) return;
                JsonObject e = new JsonObject();
                e.addProperty("userId", uid);
                e.addProperty("activityId", aid);
                add("enrolments", e);
            });
        });
        r("/api/index/convertTicket", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            int n = p.i("num"), cost = n * 100;
            if (n <= 0) return fail(1, "请输入兑换数量");
            if (num(u, "coin") < cost) return fail(1, "雅币不足");
            u.addProperty("coin", num(u, "coin") - cost);
            u.addProperty("tickets", num(u, "tickets") + n);
            return okMsg("兑换成功", null);
        });
        r("/api/index/addInActivity", p -> {
            JsonObject u = me(p), a = byId("activities", p.i("activityId"));
            if (u == null) return fail(1, "请先登录");
            if (a == null) return fail(1, "活动不存在");
            if (dbl(a, "price") > 0 && !enrolled(num(u, "id"), num(a, "id"))) return fail(1, "请先报名参赛");
            JsonObject e = p.has("id") ? byId("entries", p.i("id")) : null;
            if (e != null && num(e, "userId") != num(u, "id")) return fail(1, "只能修改自己的作品");
            if (e == null) {
                e = new JsonObject();
                e.addProperty("ticket", 0);
                merge(e, p, "id", "token", "createTime");
                e.addProperty("userId", num(u, "id"));
                add("entries", e);
            } else merge(e, p, "id", "userId", "token", "createTime");
            return okMsg("提交成功", entryOut(e, num(u, "id")));
        });
        r("/api/index/inActivityInfo", p -> {
            JsonObject e = byId("entries", p.i("id"));
            return e == null ? fail(1, "作品不存在") : ok(entryOut(e, p.i("userId")));
        });
        r("/api/index/voteTicket", p -> {
            JsonObject u = me(p), e = byId("entries", p.i("id"));
            if (u == null) return fail(1, "请先登录");
            if (e == null) return fail(1, "作品不存在");
            int n = Math.max(1, p.i("num"));
            if (num(u, "tickets") < n) return fail(1, "票数不足,请先兑换");
            u.addProperty("tickets", num(u, "tickets") - n);
            e.addProperty("ticket", num(e, "ticket") + n);
            return okMsg("投票成功", null);
        });

        // ================= demands =================
        r("/api/param/demandList", p -> listC(null, seed("demands")));
        r("/api/param/chargeList", p -> {
            JsonObject c = charge(p.s("type"));
            return c == null ? fail(1, "收费项不存在") : ok(c);
        });
        r("/api/param/certificateList", p -> listC(null, seed("certificates")));
        r("/api/pay/demandPay", p -> {
            JsonObject u = me(p);
            String ids = p.s("demandId");
            int offset = p.s("payType").equals("3") ? 0 : p.i("coin"); // coins that offset a WeChat/Alipay payment
            return pay(p, u, "1", "选择需求类别", coinsOf(p), p.d("money"), false, 0, () -> {
                u.addProperty("coin", Math.max(0, num(u, "coin") - offset));
                String had = str(u, "paidDemandId");
                u.addProperty("paidDemandId", had.isEmpty() ? ids : had + "," + ids);
            });
        });
        r("/api/pay/releaseDemandPay", p -> {
            JsonObject u = me(p);
            return pay(p, u, "1", "发布需求", coinsOf(p), p.d("money"), false, 0, () -> {
                coinPart(p, u);
                u.addProperty("releaseNum", num(u, "releaseNum") + 1);
            });
        });
        r("/api/hd/payStatus", p -> {
            JsonObject rec = find("records", x -> str(x, "recordNo").equals(p.s("recordNo")));
            if (rec == null) return fail(1, "订单不存在");
            JsonObject d = new JsonObject();
            d.addProperty("recordNo", str(rec, "recordNo"));
            d.addProperty("status", String.valueOf(num(rec, "status")));
            return ok(d);
        });
        r("/api/demand/addReleaseDemand", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            if (p.s("demandId").isEmpty()) return fail(1, "请选择需求类别");
            JsonObject d = merge(new JsonObject(), p, "id", "token");
            d.addProperty("userId", num(u, "id"));
            add("demandsReleased", d);
            int did = num(d, "id");
            for (JsonObject v : where("users", x -> matches(x, num(u, "id"), p.s("demandId"), p))) {
                JsonObject m = message(num(v, "id"), "2", "1", "需求匹配通知", "有新的需求与您匹配: " + p.s("title"), did, null);
                m.addProperty("demandContent", p.s("content"));
                m.addProperty("photo", str(u, "photo"));
                m.addProperty("nickName", str(u, "nickName"));
            }
            return okMsg("发布成功", d);
        });
        r("/api/demand/userList", p -> {
            JsonObject d = byId("demandsReleased", p.i("releaseDemandId"));
            if (d == null) return fail(1, "需求不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : where("users", x -> matches(x, num(d, "userId"), str(d, "demandId"), p)))
                rows.add(userOut(v, num(d, "userId")));
            return pageA(p, rows);
        });
        r("/api/demand/releaseDemandList", p -> {
            int id = num(me(p), "id");
            return pageA(p, where("demandsReleased", x -> num(x, "userId") == id));
        });
        r("/api/demand/releaseDemandInfo", p -> {
            JsonObject d = byId("demandsReleased", p.i("id"));
            if (d == null) return fail(1, "需求不存在");
            JsonObject o = d.deepCopy();
            o.add("shUser", shUser(user(num(d, "userId"))));
            return ok(o);
        });
        r("/api/hd/demandUserList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : where("users", x -> intersects(str(x, "demandId"), p.s("demandId")))) rows.add(userOut(v, 0));
            return listC(p, rows);
        });

        // ================= messages =================
        r("/api/message/releaseDemandList", p -> {
            int id = num(me(p), "id");
            String type = p.s("type"), mt = p.s("messageType", "readFlag"); // the 3rd value is the messageType: 1 match, 2 sold
            return pageA(p, where("messages", x -> num(x, "userId") == id && (type.isEmpty() || str(x, "type").equals(type))
                    && (mt.isEmpty() || str(x, "messageType").equals(mt))));
        });
        r("/api/message/editMessageFlag", p -> {
            JsonObject m = byId("messages", p.i("id"));
            if (m == null) return fail(1, "消息不存在");
            m.addProperty("readFlag", 1);
            return ok(null);
        });
        r("/api/message/mesListweidunum", p -> {
            int id = num(me(p), "id");
            return ok(count("messages", x -> num(x, "userId") == id && num(x, "readFlag") == 0));
        });
        r("/api/message/commentList", p -> {
            int id = num(me(p), "id");
            boolean onMine = p.s("type").equals("2");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : where("comments", x -> onMine ? num(byId("works", num(x, "worksId")), "userId") == id
                    && num(x, "userId") != id : num(x, "userId") == id))
                rows.add(commentOut(c));
            return pageA(p, rows);
        });
        r("/api/hd/abutmentMsgList", p -> {
            int id = num(me(p), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : where("messages", x -> num(x, "userId") == id && str(x, "type").equals("2")
                    && (!p.has("type") || str(x, "messageType").equals(p.s("type"))))) {
                JsonObject o = m.deepCopy();
                o.addProperty("shWorks", m.has("shWorks") ? m.get("shWorks").toString() : "");
                o.addProperty("readFlag", String.valueOf(num(m, "readFlag")));
                rows.add(o);
            }
            return listC(p, rows);
        });

        // ================= wallet / membership / recharge =================
        r("/api/user/moneyRecordList", p -> {
            int id = num(me(p), "id");
            return pageB(p, where("records", x -> num(x, "userId") == id && num(x, "status") == 1
                    && (!p.has("recordType") || str(x, "recordType").equals(p.s("recordType")))), 10);
        });
        r("/api/hd/payRecordList", p -> {
            int id = num(me(p), "id");
            return listC(p, where("records", x -> num(x, "userId") == id && num(x, "status") == 1));
        });
        r("/api/user/addWithdrawal", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            double money = p.d("money");
            if (money <= 0) return fail(1, "请输入提现金额");
            if (dbl(u, "balance") < money) return fail(1, "余额不足");
            u.addProperty("balance", dbl(u, "balance") - money);
            JsonObject w = merge(new JsonObject(), p, "token");
            w.addProperty("userId", num(u, "id"));
            w.addProperty("status", 0);
            add("withdrawals", w);
            JsonObject rec = new JsonObject();
            for (String k : "searchValue createBy updateBy updateTime photo nikeName phone".split(" ")) rec.addProperty(k, "");
            rec.addProperty("userId", num(u, "id"));
            rec.addProperty("recordNo", "TX" + digits(16));
            rec.addProperty("recordType", "4");
            rec.addProperty("remark", "提现");
            rec.addProperty("money", String.valueOf(money));
            rec.addProperty("payType", 0);
            rec.addProperty("status", 1);
            rec.addProperty("orderId", num(w, "id"));
            add("records", rec);
            return okMsg("提现申请已提交", null);
        });
        r("/api/pay/rechargePay", p -> {
            JsonObject u = me(p);
            int coin = coinsOf(p);
            if (coin <= 0) return fail(1, "请选择充值金额");
            // payType 3 pays a recharge from the wallet balance
            return pay(p, u, "3", "雅币充值", 0, p.d("money"), true, 0, () -> u.addProperty("coin", num(u, "coin") + coin));
        });
        r("/api/pay/memberPay", p -> {
            JsonObject u = me(p), g = byId("grades", p.i("gradeId"));
            if (g == null) return fail(1, "会员等级不存在");
            double money = p.d("money") > 0 ? p.d("money") : dbl(g, "yearPrice");
            return pay(p, u, "1", "开通会员", coinsOf(p), money, false, num(g, "id"), () -> {
                coinPart(p, u);
                u.addProperty("gradeId", num(g, "id"));
                u.addProperty("gradeName", str(g, "type"));
                u.addProperty("memberDate", addYear(str(u, "memberDate")));
                if (str(u, "firstMemberDate").isEmpty()) u.addProperty("firstMemberDate", now());
            });
        });

        // ================= coupons =================
        r("/api/shCoupon/add", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            if (p.s("name").isEmpty()) return fail(1, "请输入券名称");
            JsonObject c = merge(new JsonObject(), p, "id", "token");
            c.addProperty("userId", num(u, "id"));
            c.addProperty("auditStatus", 0);
            c.addProperty("status", 0);
            for (String k : "couponNum nums".split(" ")) c.addProperty(k, p.i(k));
            // what is left to claim: the packages (couponNum) of a super voucher, else the coupons
            c.addProperty("shengyunums", p.i(p.s("type").equals("超级代金券") ? "couponNum" : "nums"));
            return okMsg("创建成功", couponOut(add("coupons", c)));
        });
        r("/api/shCoupon/edit", p -> {
            JsonObject c = byId("coupons", p.i("id")), u = me(p);
            if (c == null) return fail(1, "优惠券不存在");
            if (u == null || num(u, "id") != num(c, "userId")) return fail(1, "只能修改自己的优惠券");
            String total = str(c, "type").equals("超级代金券") ? "couponNum" : "nums";
            int claimed = num(c, total) - num(c, "shengyunums");
            merge(c, p, "id", "userId", "token", "status", "auditStatus", "shengyunums", "createTime");
            total = str(c, "type").equals("超级代金券") ? "couponNum" : "nums";
            c.addProperty("shengyunums", Math.max(0, num(c, total) - claimed));
            if (num(c, "status") == 0) c.addProperty("auditStatus", 0); // an unpublished coupon is reviewed again
            return okMsg("修改成功", couponOut(c));
        });
        r("/api/shCoupon/chongzhi", p -> {
            JsonObject u = me(p);
            double money = p.d("money");
            if (p.s("type").equals("1")) {
                if (p.s("payType").equals("3")) return fail(1, "请选择微信或支付宝充值");
                if (money <= 0) return fail(1, "请输入充值金额");
                return pay(p, u, "3", "推广费充值", 0, money, true, 0,
                        () -> u.addProperty("coumoney", String.valueOf(dbl(u, "coumoney") + money)));
            }
            JsonObject c = byId("coupons", p.i("couponId"));
            if (c == null) return fail(1, "优惠券不存在");
            if (num(c, "auditStatus") != 1) return fail(1, "优惠券审核中,审核通过后才能发布");
            if (num(c, "status") == 1) return fail(1, "优惠券已发布");
            // payType 3 takes the fee from the promotion fund (coumoney), the figure the app checks against 50
            if (u != null && p.s("payType").equals("3")) {
                if (dbl(u, "coumoney") < money) return fail(1, "推广费余额不足");
                u.addProperty("coumoney", String.valueOf(dbl(u, "coumoney") - money));
            }
            return pay(p, u, "1", "发布优惠券", 0, money, false, num(c, "id"), () -> c.addProperty("status", 1));
        });
        r("/api/shCoupon/list", p -> {
            List<JsonObject> rows = new ArrayList<>();
            if (p.has("userId")) {
                int id = p.i("userId");
                for (JsonObject c : where("coupons", x -> num(x, "userId") == id && (!p.has("status") || str(x, "status").equals(p.s("status")))))
                    rows.add(couponOut(c));
            } else {
                String key = p.s("name");
                for (JsonObject c : where("coupons", x -> num(x, "status") == 1 && (key.isEmpty() || str(x, "name").contains(key)
                        || str(x, "merchant").contains(key))))
                    rows.add(couponOut(c));
            }
            return pageB(p, rows, 20);
        });
        r("/api/shCoupon/remove", p -> {
            JsonObject c = byId("coupons", p.i("id"));
            if (c == null || num(c, "status") == 2) return fail(1, "优惠券不存在");
            c.addProperty("status", 2); // claimed ones stay valid
            return okMsg("删除成功", null);
        });
        r("/api/hd/delCoupon", p -> {
            JsonObject c = byId("coupons", p.i("id"));
            if (c == null) return fail(1, "优惠券不存在");
            table("coupons").remove(c);
            return okMsg("删除成功", null);
        });
        r("/api/shCoupon/userCoupon", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject uc : where("userCoupons", x -> p.has("couponId") ? num(x, "couponId") == p.i("couponId")
                    : num(x, "userId") == num(me(p), "id") && (!p.has("status") || str(x, "status").equals(p.s("status")))))
                rows.add(userCouponOut(uc));
            return pageB(p, rows, 20);
        });
        r("/api/shCoupon/lingqu", p -> {
            JsonObject u = me(p), c = byId("coupons", p.i("couponId"));
            if (u == null) return fail(1, "请先登录");
            if (c == null || num(c, "status") != 1) return fail(1, "优惠券不存在或未发布");
            if (num(c, "shengyunums") <= 0) return fail(1, "优惠券已领完");
            int uid = num(u, "id"), cid = num(c, "id"), limit = num(c, "shangxian");
            if (limit > 0 && count("userCoupons", x -> num(x, "userId") == uid && num(x, "couponId") == cid) >= limit)
                return fail(1, "已达领取上限");
            // 401: a free (non-member) user has used the free claims; bought super vouchers don't count
            if (!vip(u) && count("userCoupons", x -> num(x, "userId") == uid && num(x, "bought") == 0) >= FREE_CLAIMS)
                return fail(401, "免费领取额度已用完");
            c.addProperty("shengyunums", num(c, "shengyunums") - 1);
            return okMsg("领取成功", userCouponOut(newUserCoupon(uid, c)));
        });
        for (String path : new String[]{"msgganxie", "msgtixin"}) r("/api/shCoupon/" + path, p -> {
            JsonObject c = byId("coupons", p.i("couponId"));
            if (c == null || user(p.i("userId")) == null) return fail(1, "优惠券或用户不存在");
            message(p.i("userId"), "1", "0", "福利券消息", path.equals("msgganxie") ? "感谢您使用福利券《"
                    + str(c, "name") + "》，欢迎再来！" : "您领取的福利券《" + str(c, "name") + "》还未使用，请及时使用。", 0, null);
            return okMsg("发送成功", null);
        });
        r("/api/shCoupon/hexiaoinfo", p -> {
            JsonObject uc = find("userCoupons", x -> !p.s("hCode").isEmpty() && str(x, "hCode").equals(p.s("hCode")));
            return uc == null ? fail(1, "核销码无效") : ok(userCouponOut(uc));
        });
        r("/api/shCoupon/hexiao", p -> {
            JsonObject uc = byId("userCoupons", p.i("id"));
            if (uc == null) return fail(1, "券不存在");
            if (num(uc, "status") == 1) return fail(1, "该券已使用");
            uc.addProperty("status", 1);
            uc.addProperty("useTime", now());
            return okMsg("核销成功", null);
        });
        r("/api/shCoupon/userCouponInfo", p -> {
            JsonObject uc = byId("userCoupons", p.i("id"));
            return uc == null ? fail(1, "券不存在") : ok(userCouponOut(uc));
        });
        r("/api/hd/purchaseCoupon", p -> {
            JsonObject u = me(p), c = byId("coupons", p.i("couponId"));
            if (u == null) return fail(1, "请先登录");
            if (c == null || num(c, "status") != 1) return fail(1, "优惠券不存在或未发布");
            int n = Math.max(1, p.i("num"));
            if (num(c, "shengyunums") < n) return fail(401, "优惠券库存不足");
            double money = dbl(c, "couponPrice") * n;
            int uid = num(u, "id");
            return pay(p, u, "1", "购买优惠券", (int) Math.round(money * 100), money, false, num(c, "id"), () -> {
                c.addProperty("shengyunums", num(c, "shengyunums") - n);
                for (int i = 0; i < n; i++) newUserCoupon(uid, c).addProperty("bought", 1);
            });
        });
        r("/api/shCoupon/ioschongzhi", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            if (num(u, "coin") < 5000) return fail(1, "雅币不足");
            u.addProperty("coin", num(u, "coin") - 5000);
            u.addProperty("coumoney", String.valueOf(dbl(u, "coumoney") + 50));
            return okMsg("充值成功", null);
        });

        // ================= live =================
        r("/api/shZhibo/list", p -> {
            List<JsonObject> rows = new ArrayList<>();
            int viewer = num(me(p), "id");
            for (JsonObject l : where("lives", x -> !p.has("status") || str(x, "status").equals(p.s("status")))) rows.add(liveOut(l, viewer));
            return pageB(p, rows, 10);
        });
        r("/api/shZhibo/info", p -> {
            JsonObject l = byId("lives", p.i("liveId", "id"));
            return l == null ? fail(1, "直播不存在") : ok(liveOut(l, p.i("userId")));
        });
        r("/api/shZhibo/pay", p -> {
            JsonObject u = me(p), l = byId("lives", p.i("liveId", "id"));
            if (u == null) return fail(1, "请先登录");
            if (l == null) return fail(1, "直播不存在");
            int uid = num(u, "id"), lid = num(l, "id");
            if (num(liveOut(l, uid), "isBuy") == 1) return fail(1, "已购买");
            double money = p.d("money") > 0 ? p.d("money") : dbl(l, "money");
            boolean mixed = !p.s("payType").equals("3"); // coins with WeChat/Alipay: taken once paid
            if (mixed && num(u, "coin") < p.i("coin")) return fail(1, "雅币不足");
            return pay(p, u, "1", "购买直播", coinsOf(p), money, false, lid, () -> {
                if (mixed) u.addProperty("coin", num(u, "coin") - p.i("coin"));
                JsonObject b = new JsonObject();
                b.addProperty("userId", uid);
                b.addProperty("liveId", lid);
                add("liveBuys", b);
            });
        });
        r("/api/shZhibo/dashang", p -> {
            JsonObject u = me(p), l = byId("lives", p.i("liveId"));
            if (u == null) return fail(1, "请先登录");
            if (l == null) return fail(1, "直播不存在");
            int coin = p.i("coin");
            if (coin <= 0) return fail(1, "请输入打赏雅币数");
            if (num(u, "coin") < coin) return fail(1, "余额不足");
            u.addProperty("coin", num(u, "coin") - coin);
            add("tips", merge(new JsonObject(), p, "token"));
            return okMsg(str(u, "nickName") + "打赏了" + coin + "雅币", null); // the room shows it as a danmaku
        });

        // ================= chat / customer service =================
        r("/api/pay/addUserChat", p -> {
            JsonObject u = me(p), t = user(p.i("targetUserId"));
            if (u == null) return fail(1, "请先登录");
            if (t == null) return fail(1, "用户不存在");
            int a = num(u, "id"), b = num(t, "id");
            if (find("chats", x -> num(x, "userId") == a && num(x, "targetId") == b) == null) { // a new contact costs one of chatNum
                if (num(u, "chatNum") <= 0) {
                    JsonObject o = fail(1, "今日沟通次数已用完");
                    o.addProperty("coin", num(charge("4"), "price"));
                    return o;
                }
                u.addProperty("chatNum", num(u, "chatNum") - 1);
                JsonObject c = new JsonObject();
                c.addProperty("userId", a);
                c.addProperty("targetId", b);
                add("chats", c);
            }
            return ok(null);
        });
        r("/api/pay/addContactNum", p -> {
            JsonObject u = me(p);
            if (u == null) return fail(1, "请先登录");
            int coin = p.i("coin") > 0 ? p.i("coin") : num(charge("4"), "price");
            if (num(u, "coin") < coin) return fail(1, "雅币不足");
            u.addProperty("coin", num(u, "coin") - coin);
            u.addProperty("chatNum", num(u, "chatNum") + 1);
            return okMsg("购买成功", null);
        });
        r("/api/hd/imUserList", p -> {
            String key = p.s("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : where("users", x -> !str(x, "nickName").isEmpty()
                    && (str(x, "nickName").contains(key) || str(x, "phone").contains(key))))
                rows.add(userOut(u, lastLogin));
            return listC(p, rows);
        });
        r("/api/hd/customerList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : where("users", x -> num(x, "customerServiceFlag") == 1 && num(x, "openFlag") == 1))
                rows.add(userOut(u, lastLogin));
            return listC(p, rows);
        });
    }

    private static JsonObject newUserCoupon(int userId, JsonObject c) {
        JsonObject uc = new JsonObject();
        uc.addProperty("userId", userId);
        uc.addProperty("couponId", num(c, "id"));
        uc.addProperty("hCode", unique("userCoupons", "hCode", "", 12));
        uc.addProperty("status", 0);
        uc.addProperty("validityContent", str(c, "validityContent"));
        return add("userCoupons", uc);
    }
}
