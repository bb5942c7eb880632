/*
 * Maps each backend operation in UrlType to a full request URL, and holds the page links the app
 * shares or opens. getUrlType reads the base address from the ysh.backend system property on every
 * call, falling back to the domain field, then appends a fixed path chosen by the switch. The two
 * WeChat OAuth operations instead take their base from ysh.wxapi. Nothing is cached, so changing
 * either property takes effect on the next call. Several constants resolve to the same path, so
 * two enum values can reach one endpoint.
 */
package com.lanrario.yashanghui.http;

public class UrlUtils {

    /**
     * The four link fields are public and non-final, and each ends with a query parameter name and
     * an equals sign. Callers append the value directly, for example a superCode value after
     * shareUrl or a user id after sharePay.
     */
    public static String downUrl = " http://landing.example/#/pages/download/download?superCode=";
    public static String shareUrl = "http://landing.example/#/pages/noteDetail/noteDetail?superCode=";
    public static String shareActivity = "http://landing.example/#/pages/actdetail/index?superCode=";
    public static String sharePay = "http://landing.example/#/pages/pay/pay?targetUserId=";

    /**
     * This is the default base for backend paths. Because it is private, the only way to point
     * requests elsewhere without editing it is the ysh.backend system property read in getUrlType.
     */
    private static String domain = "http://backend.example/ysh";

    /**
     * There is one value per backend operation, and the values carry no fields of their own. A
     * value's URL exists only as a case in getUrlType, so adding a value here means adding its
     * case there too.
     */
    public enum UrlType {
        PHONEGETCODE,
        LOGIN,
        USERSIGN,
        CAROUSELLIST,
        ACTIVITYLIST,
        HOTSEARCHLIST,
        GETWXACCESSTOKEN,
        GETWXUSERINFO,
        POPUPLIST,
        UPLOAD,
        XIEYI,
        CAROUSELINFO,
        RECOMMENDUSERLIST,
        DTWORKSLIST,
        DEMANDLIST,
        UPDATEUSER,
        WORKSINFO,
        ADDWORKSCOLLECT,
        DELWORKSCOLLECT,
        ADDCLICKNUM,
        DELCLICKNUM,
        ADDCOMMENT,
        WORKSCOMMENT,
        ACTIVITYINFO,
        ACTIVITYINLIST,
        USERINFO,
        ACTIVITYPAY,
        CONVERTTICKET,
        ADDINACTIVITY,
        INACTIVITYINFO,
        VOTETICKET,
        CHARGELIST,
        CERTIFICATELIST,
        RELEASEDEMANDPAY,
        ADDRELEASEDEMAND,
        USERLIST,
        RELEASEDEMANDLIST,
        RELEASEDEMANDINFO,
        MSGLIST,
        COMMENTLIST,
        MONEYRECORDLIST,
        ADDWITHDRAWAL,
        USERWORKSLIST,
        GRADELIST,
        SEARCHUSERLIST,
        USERFOLLOW,
        USERCOLLECT,
        DEMANDPAY,
        MEMBERPAY,
        WORKSPAY,
        ADDWORKS,
        UPDATEWORKS,
        TEAMUSERLIST,
        PARAMINFO,
        EDITMESSAGEFLAG,
        USERSIGNFLAG,
        GRADERIGHTSLIST,
        USERCOINLIST,
        AGREEMENTINFO,
        SHNOTICELIST,
        SHWELCOME,
        CERSELECT,
        PHONEPASSWORD,
        APPLYCHAT,
        BUYCHATNUM,
        HOMEINDEXLIST,
        HOMEGUANGLIST,
        PRICECZ,
        SHARECOUNT,
        AUTHFACE,
        DELETEWORDS,
        WXLOGIN,
        QQLOGIN,
        JUBAO,
        UNREADMESSAGE,
        MESSAGELIST,
        MESSAGEREAD,
        COUNTYAGE,
        CREATECOUPON,
        EDITCOUPON,
        PAYCOUPON,
        COUPONLIST,
        DELETECOUPON,
        MYLINGQUJUAN,
        YOUHUIJUANGANXIE,
        YOUHUIJUANTIXING,
        LINGQU,
        ZHIBOLIST,
        ZHIBOINFO,
        ZHIBOBUY,
        ZHIBODASHANG,
        HEXIAOINFO,
        QUERENHEXIAO,
        ZHIBOBANNER,
        MYLINGQUINFO,
        DANMUINFO,
        MY_PERFORMANCE, PAY_RECORD, ABUTMENT_MSG, DEL_COUPON, CUSTOMER_LIST, EDIT_OPEN_FLAG, DEMAND_USER_LIST, IM_USER_LIST, OCR, YA_BI_PAY, PURCHASE_COUPON,
        BIND_INVITE_CODE, PAY_STATUS
    }

    // Types without a case (e.g. SHWELCOME) resolve to the bare domain
    public static String getUrlType(UrlType urlType) {
        // The base is read fresh on each call, so a property set at runtime changes later URLs.
        // With no property set, LOGIN yields the domain field followed by /api/user/appLogin.
        String url = System.getProperty("ysh.backend", domain);
        // Switching on a null urlType throws NullPointerException before any case runs, so callers
        // must pass a value.
        switch (urlType) {
            case PHONEGETCODE:
                url += "/api/user/sendMessage";
                break;
            // Case order has no effect, since every case ends in break; PHONEPASSWORD sitting
            // before LOGIN does not change either result.
            case PHONEPASSWORD:
                url += "/api/user/appLoginpaaword";
                break;
            case LOGIN:
                url += "/api/user/appLogin";
                break;
            case USERSIGN:
                url += "/api/user/userSign";
                break;
            case CAROUSELLIST:
                url += "/api/param/carouselList";
                break;
            case ACTIVITYLIST:
                url += "/api/index/activityList";
                break;
            case HOTSEARCHLIST:
                url += "/api/param/hotSearchList";
                break;
            case GETWXACCESSTOKEN:
                // This case assigns rather than appends, so the WeChat OAuth URLs ignore the
                // backend base entirely. ysh.backend has no effect on them, and ysh.wxapi
                // overrides only these two.
                url = System.getProperty("ysh.wxapi", "https://api.weixin.qq.com") + "/sns/oauth2/access_token";
                break;
            case GETWXUSERINFO:
                // Shares the ysh.wxapi base with the access-token case, so overriding that
                // property moves both.
                url = System.getProperty("ysh.wxapi", "https://api.weixin.qq.com") + "/sns/userinfo";
                break;
            case POPUPLIST:
                url += "/api/param/popupList";
                break;
            case UPLOAD:
                url += "/api/common/upload";
                break;
            // XIEYI and AGREEMENTINFO build the identical path /api/param/agreementInfo, so either
            // value reaches the same endpoint.
            case XIEYI:
                url += "/api/param/agreementInfo";
                break;
            case CAROUSELINFO:
                url += "/api/param/carouselInfo";
                break;
            case RECOMMENDUSERLIST:
                url += "/api/index/recommendUserList";
                break;
            case DTWORKSLIST:
                url += "/api/index/dtWorksList";
                break;
            case DEMANDLIST:
                url += "/api/param/demandList";
                break;
            case UPDATEUSER:
                url += "/api/user/updateUser";
                break;
            case WORKSINFO:
                url += "/api/index/worksInfo";
                break;
            case ADDWORKSCOLLECT:
                url += "/api/index/addWorksCollect";
                break;
            case DELWORKSCOLLECT:
                url += "/api/index/delWorksCollect";
                break;
            case ADDCLICKNUM:
                url += "/api/index/addClickNum";
                break;
            case DELCLICKNUM:
                url += "/api/index/delClickNum";
                break;
            case ADDCOMMENT:
                url += "/api/index/addComment";
                break;
            case WORKSCOMMENT:
                url += "/api/index/worksComment";
                break;
            case ACTIVITYINFO:
                url += "/api/index/activityInfo";
                break;
            case ACTIVITYINLIST:
                url += "/api/index/activityInList";
                break;
            case USERINFO:
                url += "/api/user/userInfo";
                break;
            case ACTIVITYPAY:
                url += "/api/pay/activityPay";
                break;
            case CONVERTTICKET:
                url += "/api/index/convertTicket";
                break;
            case ADDINACTIVITY:
                url += "/api/index/addInActivity";
                break;
            case INACTIVITYINFO:
                url += "/api/index/inActivityInfo";
                break;
            case VOTETICKET:
                url += "/api/index/voteTicket";
                break;
            case CHARGELIST:
                url += "/api/param/chargeList";
                break;
            // CERSELECT further down resolves to this same certificate list path.
            case CERTIFICATELIST:
                url += "/api/param/certificateList";
                break;
            case RELEASEDEMANDPAY:
                url += "/api/pay/releaseDemandPay";
                break;
            case ADDRELEASEDEMAND:
                url += "/api/demand/addReleaseDemand";
                break;
            case USERLIST:
                url += "/api/demand/userList";
                break;
            case RELEASEDEMANDLIST:
                url += "/api/demand/releaseDemandList";
                break;
            case RELEASEDEMANDINFO:
                url += "/api/demand/releaseDemandInfo";
                break;
            // MSGLIST and MESSAGELIST both resolve to /api/message/releaseDemandList. That path is
            // under message, not the demand group used by RELEASEDEMANDLIST.
            case MSGLIST:
                url += "/api/message/releaseDemandList";
                break;
            case COMMENTLIST:
                url += "/api/message/commentList";
                break;
            case MONEYRECORDLIST:
                url += "/api/user/moneyRecordList";
                break;
            case ADDWITHDRAWAL:
                url += "/api/user/addWithdrawal";
                break;
            case USERWORKSLIST:
                url += "/api/user/userWorksList";
                break;
            case GRADELIST:
                url += "/api/user/gradeList";
                break;
            // The three user lists go to different groups: SEARCHUSERLIST to /api/index/userList,
            // USERLIST to /api/demand/userList and TEAMUSERLIST to /api/user/userList. Swapping
            // these values changes the endpoint even though the last segment matches.
            case SEARCHUSERLIST:
                url += "/api/index/userList";
                break;
            case USERFOLLOW:
                url += "/api/user/userFollow";
                break;
            case USERCOLLECT:
                url += "/api/user/userCollect";
                break;
            // Payment operations mostly sit under /api/pay: DEMANDPAY, MEMBERPAY and WORKSPAY
            // here, and ACTIVITYPAY, RELEASEDEMANDPAY, APPLYCHAT, BUYCHATNUM and PRICECZ elsewhere
            // in this switch.
            case DEMANDPAY:
                url += "/api/pay/demandPay";
                break;
            case MEMBERPAY:
                url += "/api/pay/memberPay";
                break;
            case WORKSPAY:
                url += "/api/pay/worksPay";
                break;
            case ADDWORKS:
                url += "/api/user/addWorks";
                break;
            case UPDATEWORKS:
                url += "/api/user/updateWorks";
                break;
            case TEAMUSERLIST:
                url += "/api/user/userList";
                break;
            case PARAMINFO:
                url += "/api/param/paramInfo";
                break;
            // MESSAGEREAD later builds the same /api/message/editMessageFlag path as this case.
            case EDITMESSAGEFLAG:
                url += "/api/message/editMessageFlag";
                break;
            case USERSIGNFLAG:
                url += "/api/user/userSignFlag";
                break;
            case GRADERIGHTSLIST:
                url += "/api/user/gradeRightsList";
                break;
            case USERCOINLIST:
                url += "/api/user/userCoinList";
                break;
            case AGREEMENTINFO:
                url += "/api/param/agreementInfo";
                break;
            case SHNOTICELIST:
                url += "/api/param/shNoticeList";
                break;
            case CERSELECT:
                url += "/api/param/certificateList";
                break;
            case HOMEGUANGLIST:
                url += "/api/param/guanggaoList";
                break;
            case HOMEINDEXLIST:
                url += "/api/param/indexmsgList";
                break;
            case APPLYCHAT:
                url += "/api/pay/addUserChat";
                break;
            case BUYCHATNUM:
                url += "/api/pay/addContactNum";
                break;
            // SHARECOUNT maps to /api/index/addShare and COUNTYAGE to /api/index/addAdvuser.
            // Constant names don't mirror their paths, so look a value up here rather than
            // guessing from its name.
            case SHARECOUNT:
                url += "/api/index/addShare";
                break;
            case PRICECZ:
                url += "/api/pay/rechargePay";
                break;
            case AUTHFACE:
                url += "/api/user/renzhegnUser";
                break;
            // DELETEWORDS goes to /api/user/deleteWorks, in the same /api/user group used by
            // ADDWORKS and UPDATEWORKS.
            case DELETEWORDS:
                url += "/api/user/deleteWorks";
                break;
            case WXLOGIN:
                url += "/api/user/wechatLogin";
                break;
            case QQLOGIN:
                url += "/api/user/qqLogin";
                break;
            case JUBAO:
                url += "/api/user/addjubao";
                break;
            case UNREADMESSAGE:
                url += "/api/message/mesListweidunum";
                break;
            case MESSAGELIST:
                url += "/api/message/releaseDemandList";
                break;
            case MESSAGEREAD:
                url += "/api/message/editMessageFlag";
                break;
            case COUNTYAGE:
                url += "/api/index/addAdvuser";
                break;

            // From here the coupon operations share the /api/shCoupon prefix, except DEL_COUPON
            // and PURCHASE_COUPON, which sit under /api/hd.
            case CREATECOUPON:
                url += "/api/shCoupon/add";
                break;
            case EDITCOUPON:
                url += "/api/shCoupon/edit";
                break;
            case PAYCOUPON:
                url += "/api/shCoupon/chongzhi";
                break;
            case COUPONLIST:
                url += "/api/shCoupon/list";
                break;
            case DELETECOUPON:
                url += "/api/shCoupon/remove";
                break;
            case MYLINGQUJUAN:
                url += "/api/shCoupon/userCoupon";
                break;
            case YOUHUIJUANGANXIE:
                url += "/api/shCoupon/msgganxie";
                break;
            case YOUHUIJUANTIXING:
                url += "/api/shCoupon/msgtixin";
                break;
            case LINGQU:
                url += "/api/shCoupon/lingqu";
                break;

            // These operations use the /api/shZhibo prefix; ZHIBOBANNER is the exception and
            // resolves under /api/param.
            case ZHIBOLIST:
                url += "/api/shZhibo/list";
                break;
            case ZHIBOINFO:
                url += "/api/shZhibo/info";
                break;
            case ZHIBOBUY:
                url += "/api/shZhibo/pay";
                break;
            case ZHIBODASHANG:
                url += "/api/shZhibo/dashang";
                break;
            case HEXIAOINFO:
                url += "/api/shCoupon/hexiaoinfo";
                break;
            case QUERENHEXIAO:
                url += "/api/shCoupon/hexiao";
                break;
            case ZHIBOBANNER:
                url += "/api/param/zhiboList";
                break;
            case MYLINGQUINFO:
                url += "/api/shCoupon/userCouponInfo";
                break;
            // DANMUINFO reuses the ZHIBODASHANG path /api/shZhibo/dashang, so both values hit one
            // endpoint.
            case DANMUINFO:
                url += "/api/shZhibo/dashang";
                break;
            // The remaining values mostly use the /api/hd prefix; YA_BI_PAY is the one that goes
            // to /api/shCoupon/ioschongzhi instead.
            case MY_PERFORMANCE:
                url += "/api/hd/subordinateList";
                break;
            case PAY_RECORD:
                url += "/api/hd/payRecordList";
                break;
            case ABUTMENT_MSG:
                url += "/api/hd/abutmentMsgList";
                break;
            case DEL_COUPON:
                url += "/api/hd/delCoupon";
                break;
            case CUSTOMER_LIST:
                url += "/api/hd/customerList";
                break;
            case EDIT_OPEN_FLAG:
                url += "/api/hd/editOpenFlag";
                break;
            case DEMAND_USER_LIST:
                url += "/api/hd/demandUserList";
                break;
            case IM_USER_LIST:
                url += "/api/hd/imUserList";
                break;
            case OCR:
                url += "/api/hd/ocr";
                break;
            case YA_BI_PAY:
                url += "/api/shCoupon/ioschongzhi";
                break;
            case PURCHASE_COUPON:
                url += "/api/hd/purchaseCoupon";
                break;
            case BIND_INVITE_CODE:
                url += "/api/hd/bindInviteCode";
                break;
            case PAY_STATUS:
                url += "/api/hd/payStatus";

                break;
        }
        // Each appended path begins with a slash, so a ysh.backend value ending in one produces a
        // double slash. For example, a base ending in /ysh/ plus /api/user/appLogin gives two
        // slashes between them.
        return url;
    }

}
