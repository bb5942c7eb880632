/*
 * Builds the form fields of each backend request as a UrlParams, a HashMap from String to String
 * that OkHttp3Utils.sendPostRequest turns into a form body. Every builder goes through of, which
 * pairs alternate arguments into keys and text values, so adding a request means one line listing
 * key, value, key, value. Null values stay in the map but are dropped by OkHttp3Utils when the
 * body is built, and ints and booleans are sent as their text. Only commentList returns a ready
 * FormBody instead.
 */
package com.lanrario.yashanghui.http;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 请求参数: every builder returns the form fields of one request (a String→String map, sent by
 * OkHttp3Utils as application/x-www-form-urlencoded). Names follow the backend (RuoYi style).
 */
public class UrlParams extends HashMap<String, String> {

    /**
     * Sent as appid and secret by buildGetWxToken, the one place these constants are used.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /** key, value, key, value ... ; values are sent as their text */
    private static UrlParams of(Object... keyValues) {
        UrlParams params = new UrlParams();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            // String.valueOf gives "5" for the int 5 and "true" for a boolean, while null stays
            // null rather than becoming the text "null".
            params.put((String) keyValues[i], value == null ? null : String.valueOf(value));
        }
        return params;
    }

    // ---------- 登录 / 用户 ----------

    public static UrlParams buildGetCode(String phone) {
        return of("phone", phone);
    }

    /**
     * The two-argument form sends only phone and invitationCode; the five-argument overload adds
     * openid, qqOpenid and email, and any null among them is left out of the request body.
     */
    public static UrlParams appLogin(String phone, String invitationCode) {
        return of("phone", phone, "invitationCode", invitationCode);
    }

    public static UrlParams appLogin(String phone, String invitationCode, String openid, String qqOpenid, String email) {
        return of("phone", phone, "invitationCode", invitationCode, "openid", openid, "qqOpenid", qqOpenid, "email", email);
    }

    public static UrlParams buildLoginPass(String phone, String password) {
        return of("phone", phone, "password", password);
    }

    /**
     * wxLogin and qqLogin send the same three fields but take them in a different order: photo is
     * the second argument for WeChat and the third for QQ.
     */
    public static UrlParams wxLogin(String nickName, String photo, String openid) {
        return of("nickName", nickName, "photo", photo, "openid", openid);
    }

    public static UrlParams qqLogin(String nickName, String openid, String photo) {
        return of("nickName", nickName, "openid", openid, "photo", photo);
    }

    /**
     * The grant_type is fixed to authorization_code and the app constants are added; only code
     * changes per call.
     */
    public static UrlParams buildGetWxToken(String code) {
        return of("appid", WX_APP_ID, "secret", WX_APP_SECRET, "code", code, "grant_type", "authorization_code");
    }

    public static UrlParams buildGetWxInfo(String accessToken, String openid) {
        return of("access_token", accessToken, "openid", openid);
    }

    /** id = the user shown, userId = the viewer ("" when it is oneself) */
    public static UrlParams userInfo(String id, String userId) {
        return of("id", id, "userId", userId);
    }

    /**
     * Sends type together with id and demandId; updateUserKind sends id and demandId without type.
     */
    public static UrlParams updateUserFirst(String id, String type, String demandId) {
        return of("id", id, "type", type, "demandId", demandId);
    }

    public static UrlParams updateUserKind(String id, String demandId) {
        return of("id", id, "demandId", demandId);
    }

    public static UrlParams ocr(String url) {
        return of("url", url);
    }

    public static UrlParams userSignFlag(String userId) {
        return of("userId", userId);
    }

    /**
     * Takes userId as an int, so UserBean.getId can be passed straight in; it is sent as decimal
     * text.
     */
    public static UrlParams bindInviteCode(int userId, String inviteCode) {
        return of("userId", userId, "inviteCode", inviteCode);
    }

    public static UrlParams myTeam(String meCode, String pageNum, String pageSize) {
        return of("meCode", meCode, "pageNum", pageNum, "pageSize", pageSize);
    }

    /**
     * type, pageNum and pageSize are ints here but Strings in myTeam; both reach the server as the
     * same decimal text.
     */
    public static UrlParams myPerformance(String meCode, int type, int pageNum, int pageSize) {
        return of("meCode", meCode, "type", type, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static UrlParams gradeRightsList(String gradeId) {
        return of("gradeId", gradeId);
    }

    public static UrlParams userFollow(String pageNum, String pageSize, String userId) {
        return of("pageNum", pageNum, "pageSize", pageSize, "userId", userId);
    }

    public static UrlParams editOpenFlag(String userId, boolean openFlag) {
        // The boolean is mapped by hand to "1" or "0", since of would otherwise send "true" or
        // "false".
        return of("userId", userId, "openFlag", openFlag ? "1" : "0");
    }

    // ---------- 通用 ----------

    public static UrlParams buildNUll() {
        // An empty map, which OkHttp3Utils sends as an empty form body.
        return of();
    }

    public static UrlParams buildUserId() {
        // Same empty map as buildNUll; the one-argument overload adds userId.
        return of();
    }

    public static UrlParams buildUserId(String userId) {
        return of("userId", userId);
    }

    public static UrlParams paramInfo(String id) {
        return of("id", id);
    }

    /**
     * The int id is sent as text, in the same field that paramInfo fills from a String.
     */
    public static UrlParams buildGetService(int id) {
        return of("id", id);
    }

    public static UrlParams certificateList() {
        return of();
    }

    public static UrlParams customerList() {
        return of();
    }

    public static UrlParams chargeList(String type) {
        return of("type", type);
    }

    // ---------- 首页 / 作品 ----------

    public static UrlParams recommendUserList(String userId, String pageNum, String pageSize) {
        return of("userId", userId, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static UrlParams recommendNewUserList(String userId, String pageNum, String pageSize, int demandId) {
        // Adds an int demandId to the fields of recommendUserList; 0 is sent as "0", not left out.
        return of("userId", userId, "pageNum", pageNum, "pageSize", pageSize, "demandId", demandId);
    }

    public static UrlParams getUserList(String pageNum, String pageSize, String nickName) {
        return of("pageNum", pageNum, "pageSize", pageSize, "nickName", nickName);
    }

    public static UrlParams buildCount(String userId, int worksId) {
        return of("userId", userId, "worksId", worksId);
    }

    /** 我的作品 */
    public static UrlParams dtWorksList(String userId, String pageNum, String pageSize, String type, String contentType) {
        // The six-argument overload inserts loginUserId second, and the eight-argument one appends
        // recommend, serviceType and name; each field is sent only when non-null.
        return of("userId", userId, "pageNum", pageNum, "pageSize", pageSize, "type", type, "contentType", contentType);
    }

    /** 某人的作品: userId = the author, loginUserId = the viewer */
    public static UrlParams dtWorksList(String userId, String loginUserId, String pageNum, String pageSize, String type, String contentType) {
        return of("userId", userId, "loginUserId", loginUserId, "pageNum", pageNum, "pageSize", pageSize,
                "type", type, "contentType", contentType);
    }

    public static UrlParams dtWorksList(String userId, String pageNum, String pageSize, String type, String contentType,
                                        String recommend, String serviceType, String name) {
        return of("userId", userId, "pageNum", pageNum, "pageSize", pageSize, "type", type, "contentType", contentType,
                "recommend", recommend, "serviceType", serviceType, "name", name);
    }

    public static UrlParams dtWorksListP(String userId, String pageNum, String pageSize, String type) {
        // Like the five-argument dtWorksList but without contentType.
        return of("userId", userId, "pageNum", pageNum, "pageSize", pageSize, "type", type);
    }

    public static UrlParams getWorksInfo(String id, String userId) {
        return of("id", id, "userId", userId);
    }

    public static UrlParams buildDeleteId(String id) {
        return of("id", id);
    }

    /** type 1 = follow the user targetId, 2 = collect the works targetId */
    public static UrlParams addWorksCollect(String userId, String type, String targetId) {
        return of("userId", userId, "type", type, "targetId", targetId);
    }

    public static UrlParams addClickNum(String worksId, String userId) {
        return of("worksId", worksId, "userId", userId);
    }

    /**
     * addComment and buildAddComent send the same five fields; the latter takes fraction and
     * userId as ints and its arguments in another order (fraction, content, worksId, userId,
     * parentId).
     */
    public static UrlParams addComment(String worksId, String content, String fraction, String userId, String parentId) {
        return of("worksId", worksId, "content", content, "fraction", fraction, "userId", userId, "parentId", parentId);
    }

    public static UrlParams buildAddComent(int fraction, String content, String worksId, int userId, String parentId) {
        return of("worksId", worksId, "content", content, "fraction", fraction, "userId", userId, "parentId", parentId);
    }

    public static UrlParams worksComment(String worksId, String pageNum, String pageSize) {
        return of("worksId", worksId, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static UrlParams userCollect(String userId, String pageNum, String pageSize, String contentType, String type) {
        return of("userId", userId, "pageNum", pageNum, "pageSize", pageSize, "contentType", contentType, "type", type);
    }

    /** flag 1 = 我的购买, 2 = 我的售出 */
    public static UrlParams userWorksList(String flag, String userId, String pageNum, String pageSize, String status) {
        return of("flag", flag, "userId", userId, "pageNum", pageNum, "pageSize", pageSize, "status", status);
    }

    public static UrlParams worksPay(String userId, String worksId, String coin, String money, String payType) {
        // coin, money and payType pass through as given; nothing here checks that they agree with
        // each other or are numeric.
        return of("userId", userId, "worksId", worksId, "coin", coin, "money", money, "payType", payType);
    }

    public static UrlParams buildReport(String content, int userId, int worksId) {
        return of("content", content, "userId", userId, "worksId", worksId);
    }

    // ---------- 活动 ----------

    public static UrlParams pageNubSize(String pageNum, String pageSize, String status) {
        // Generic page request with a status filter; pageNum and pageSize are Strings, so the
        // caller chooses their text, for example "1" and "10".
        return of("pageNum", pageNum, "pageSize", pageSize, "status", status);
    }

    public static UrlParams getActivityInfo(String id, String userId) {
        return of("id", id, "userId", userId);
    }

    public static UrlParams newActivityInfo(int id) {
        // Takes id as an int, unlike getActivityInfo, which takes it as a String together with a
        // userId.
        return of("id", id);
    }

    public static UrlParams activityInList(String activityId, String pageNum, String pageSize) {
        return of("activityId", activityId, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static UrlParams activityPay(String userId, String activityId, String coin, String money, String payType) {
        // Same shape as worksPay, with activityId in place of worksId.
        return of("userId", userId, "activityId", activityId, "coin", coin, "money", money, "payType", payType);
    }

    public static UrlParams convertTicket(String num, String userId) {
        return of("num", num, "userId", userId);
    }

    public static UrlParams inActivityInfo(String id, String userId) {
        return of("id", id, "userId", userId);
    }

    public static UrlParams voteTicket(String id, String num, String userId) {
        return of("id", id, "num", num, "userId", userId);
    }

    // ---------- 需求 / 消息 ----------

    public static UrlParams demandPay(String userId, String demandId, String coin, String money, String payType) {
        // demandPay and releaseDemandPay build identical maps from identical arguments.
        return of("userId", userId, "demandId", demandId, "coin", coin, "money", money, "payType", payType);
    }

    public static UrlParams releaseDemandPay(String userId, String demandId, String coin, String money, String payType) {
        return of("userId", userId, "demandId", demandId, "coin", coin, "money", money, "payType", payType);
    }

    public static UrlParams payStatus(String recordNo) {
        return of("recordNo", recordNo);
    }

    public static UrlParams releaseDemandList(String userId, String pageNum, String pageSize) {
        return of("userId", userId, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static UrlParams releaseDemandInfo(String id) {
        return of("id", id);
    }

    public static UrlParams msgList(String userId, String type, String readFlag, String pageNum, String pageSize) {
        // type and readFlag are free text here; no values are checked, so a null is simply left
        // out of the body.
        return of("userId", userId, "type", type, "readFlag", readFlag, "pageNum", pageNum, "pageSize", pageSize);
    }

    public static UrlParams editMessageFlag(String id) {
        return of("id", id);
    }

    public static UrlParams buildRed(int id) {
        // Same single id field as editMessageFlag, taken as an int.
        return of("id", id);
    }

    /** its one caller (EvaluationActivity) holds the result as a RequestBody */
    public static RequestBody commentList(String userId, String type, String pageNum, String pageSize) {
        // Unlike the other builders, this returns a finished FormBody, which
        // OkHttp3Utils.sendPostRequest sends unchanged; the four values go through
        // FormBody.Builder.add directly, not through of.
        return new FormBody.Builder().add("userId", userId).add("type", type)
                .add("pageNum", pageNum).add("pageSize", pageSize).build();
    }

    public static UrlParams abutmentMsgList(String userId, int type, int pageNum, int pageSize) {
        // All paging values are ints, so a 0 or negative page is sent as text without a check.
        return of("userId", userId, "type", type, "pageNum", pageNum, "pageSize", pageSize);
    }

    // ---------- 钱包 / 会员 ----------

    public static UrlParams moneyRecordList(String userId, String pageNum, String pageSize, String recordType) {
        // recordType is a String filter; nothing here limits its values.
        return of("userId", userId, "pageNum", pageNum, "pageSize", pageSize, "recordType", recordType);
    }

    public static UrlParams addWithdrawal(String userId, String type, String money) {
        return of("userId", userId, "type", type, "money", money);
    }

    public static UrlParams buildCz(int userId, String money, String coin, int payType) {
        // userId and payType are ints while money and coin stay text; all four are sent as text in
        // the body.
        return of("userId", userId, "money", money, "coin", coin, "payType", payType);
    }

    public static UrlParams memberPay(String userId, String gradeId, String coin, String money, String payType) {
        // Same pay shape as worksPay, keyed by gradeId.
        return of("userId", userId, "gradeId", gradeId, "coin", coin, "money", money, "payType", payType);
    }

    public static UrlParams payRecordList(String userId, int pageNum, int pageSize) {
        // The int page values are sent as their decimal text, so page 1 of size 20 gives pageNum
        // "1" and pageSize "20".
        return of("userId", userId, "pageNum", pageNum, "pageSize", pageSize);
    }

    // ---------- 福利券 (RequestModel hands several values over in another order than its own names) ----------

    /** RequestModel.buildPay(couponId, userId, shopId, userCouponId, paymentType) carries
     *  (couponId, userId, 0 publish fee / 1 wallet recharge, payType, money) */
    public static UrlParams buildPay(int couponId, int userId, int type, int payType, int money) {
        // All five values are ints, so money can only carry whole numbers; 9 goes out as "9".
        return of("couponId", couponId, "userId", userId, "type", type, "payType", payType, "money", money);
    }

    /** loadCouponList(orderNum, pageSize, shopId) is called with (userId, status, pageNum) */
    public static UrlParams buildCoupon(int userId, int status, int pageNum) {
        // Only three fields are sent; there is no pageSize.
        return of("userId", userId, "status", status, "pageNum", pageNum);
    }

    /** loadFulige(shopName, orderNum, pageSize) is called with (search text, 1, pageNum) */
    public static UrlParams buildfuliGe(String name, int status, int pageNum) {
        // name may be null, in which case it is left out of the body.
        return of("name", name, "status", status, "pageNum", pageNum);
    }

    /**
     * buildRemove and delCoupon both send one id field, the first from an int and the second from
     * a String.
     */
    public static UrlParams buildRemove(int id) {
        return of("id", id);
    }

    public static UrlParams delCoupon(String id) {
        return of("id", id);
    }

    /** loadMyJuanList(orderNum, pageSize, status) is called with (userId, status, pageNum) */
    public static UrlParams buildMyJuan(int userId, int status, int pageNum) {
        return of("userId", userId, "status", status, "pageNum", pageNum);
    }

    public static UrlParams buildUserList(int pageNum, int pageSize, int couponId) {
        // Paging and couponId are ints; every field is sent even when it is 0.
        return of("pageNum", pageNum, "pageSize", pageSize, "couponId", couponId);
    }

    /** loadLingqu(userId, couponId) is called with (couponId, userId) and hands them on swapped,
     *  so here the user comes first (UserLingquListActivity calls loadSendGanxie/loadSendTixing the same way) */
    public static UrlParams buildGanxie(int userId, int couponId) {
        return of("userId", userId, "couponId", couponId);
    }

    public static UrlParams buildHeInfo(String hCode) {
        // Sends the single hCode field; its text is passed on unchanged.
        return of("hCode", hCode);
    }

    public static UrlParams buildHeSucess(String id) {
        return of("id", id);
    }

    /** loadSuperVoucherPay(couponId, couponType, quantity, paymentType) is called with (userId, couponId, count, payWay) */
    public static UrlParams purchaseCoupon(int userId, int couponId, int num, int payType) {
        return of("userId", userId, "couponId", couponId, "num", num, "payType", payType);
    }

    /** loadPayYaBi(couponId) is called with the user's id */
    public static UrlParams ybPay(String userId) {
        return of("userId", userId);
    }

    // ---------- 直播 ----------

    /** loadLiveStart/loadLiveUnStart(orderNum, pageSize, sortType) are called with (pageNum, status, pageSize) */
    public static UrlParams buildLiveStart(int pageNum, int status, int pageSize) {
        return of("pageNum", pageNum, "status", status, "pageSize", pageSize);
    }

    public static UrlParams buildZhibo(int liveId, int userId) {
        // Both ids are ints and are sent as liveId and userId text.
        return of("liveId", liveId, "userId", userId);
    }

    public static UrlParams buildBuyLive(String userId, int liveId, int num, String coin, String money, String payType) {
        // num is an int while coin, money and payType stay text; all six reach the body unless
        // null.
        return of("userId", userId, "liveId", liveId, "num", num, "coin", coin, "money", money, "payType", payType);
    }

    /** loadLiveDashang(liveId, total, desc) is called with (userId, liveId, amount) */
    public static UrlParams buildZhiboDaShang(int userId, int liveId, String coin) {
        return of("userId", userId, "liveId", liveId, "coin", coin);
    }

    // ---------- 聊天 ----------

    public static UrlParams buildApplyChat(String targetUserId, String userId) {
        // targetUserId comes before userId in the argument list; swapping them at a call site is
        // not caught, since both are Strings.
        return of("targetUserId", targetUserId, "userId", userId);
    }

    public static UrlParams buildBuyChatNum(String userId, String coin) {
        // coin is text, so the caller decides its format, for example "10" or "10.00".
        return of("userId", userId, "coin", coin);
    }

    public static UrlParams imUserList(String keyword) {
        // A null keyword is dropped from the body, so the request then carries no fields.
        return of("keyword", keyword);
    }
}
