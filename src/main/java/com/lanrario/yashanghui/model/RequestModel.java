/*
 * Wraps the app's coupon, payment, live-stream, redemption and banner HTTP calls in one ViewModel
 * that hands results to the UI through LiveData. Each request method posts a form built by
 * UrlParams to an endpoint taken from UrlUtils. Its ResultListener parses the reply with
 * JsonUtils, treats a "code" of 0 as success and pushes the parsed value into one of the LiveData
 * fields. Those fields are created lazily by their getters, but the callbacks mostly write the
 * fields directly, so a screen must call the matching getter, usually to observe it, before it
 * starts the request. Several requests share one LiveData, so an observer cannot tell which call
 * produced a value.
 */
package com.lanrario.yashanghui.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.bean.DataBean;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.model.LiveUnStartBean.LiveInfo;
import com.lanrario.yashanghui.utils.AppLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one lazily created LiveData per kind of result. A field stays null until its getter runs.
 * LiveData keeps its latest value for the life of the ViewModel and replays it to observers that
 * subscribe later. The callbacks use setValue, which LiveData permits only on the main thread.
 */
public class RequestModel extends ViewModel {

    /**
     * 报错
     */
    private MutableLiveData<Boolean> dataError;

    /**
     * 购买超级代金券
     */
    private MutableLiveData<Boolean> dataSuperVoucherPay;

    /**
     * 打赏
     */
    private MutableLiveData<String> dataDaShang;

    /**
     * 感谢或提醒
     */
    private MutableLiveData<Boolean> dataSend;

    /**
     * 轮播数据
     */
    private MutableLiveData<List<DataBean>> dataBannder;

    /**
     * 确认核销结果
     */
    private MutableLiveData<Boolean> dataHexiaoStatus;

    /**
     * 核销详情
     */
    private MutableLiveData<HeXiaoDetail> dataHexiaoInfo;

    /**
     * 获取直播详情
     */
    private MutableLiveData<LiveUnStartBean.LiveInfo> dataLiveInfo;

    /**
     * 己开始直播数据
     */
    private MutableLiveData<LiveUnStartBean> liveStartDataList;

    /**
     * 未开始直播数据
     */
    private MutableLiveData<LiveUnStartBean> liveUnDataList;


    /**
     * 领取优惠卷
     */
    private MutableLiveData<Boolean> dataLingJuan;
    /**
     * 优惠卷已用完
     */
    private MutableLiveData<Boolean> dataCouponUsedUp;


    /**
     * 我已经领取的优惠卷
     */
    private MutableLiveData<UserLingListBean> dataMyLingBean;

    /**
     * 领取优惠卷的用户列表
     */
    private MutableLiveData<UserLingListBean> dataLingBean;

    /**
     * 删除优惠券
     */
    private MutableLiveData<Boolean> dataRemoveJuan;

    /**
     * 优惠卷列表
     */
    private MutableLiveData<CouponList> dataCouponList;

    /**
     * 支付成功信息
     */
    private MutableLiveData<Boolean> dataPaySucess;
    /**
     * 阿里支付回调
     */
    private MutableLiveData<String> dataPayAli;

    /**
    * @Description:  钱包直接扣款支付
    **/
    private MutableLiveData<String> directPayment;

    /**
     * 微信支付回调
     */
    private MutableLiveData<String> dataPayWx;

    /**
     * 雅币支付回调
     */
    private MutableLiveData<String> dataPayYb;

    /**
     * 编辑优惠券
     */
    private MutableLiveData<CouponBean> dataCouponEdit;

    /**
     * 创建优惠券
     */
    private MutableLiveData<CouponBean> dataCoupon;


    /**
     * 报错
     */
    public MutableLiveData<Boolean> getDataError() {
        // Created on first access and reused afterwards. editCoupon writes this field without
        // going through the getter, so the getter must have been called before a server rejects an
        // edit.
        if (dataError == null) {
            dataError = new MutableLiveData<>();
        }
        return dataError;
    }

    /**
     * 购买超级代金券
     */
    public MutableLiveData<Boolean> getDataSuperVoucherPay() {
        // Receives false when a super voucher purchase fails, either from a non-zero code or from
        // a network failure. A successful purchase is reported on the WeChat, Ali or Yb payment
        // channels instead.
        if (dataSuperVoucherPay == null) {
            dataSuperVoucherPay = new MutableLiveData<>();
        }
        return dataSuperVoucherPay;
    }

    /**
     * @Description: 打赏
     **/
    public MutableLiveData<String> getDataDaShang() {
        // Carries the server message after a tip succeeds, or a fixed local text when it fails, so
        // observers get a string in both cases.
        if (dataDaShang == null) {
            dataDaShang = new MutableLiveData<>();
        }
        return dataDaShang;
    }

    /**
     * @Description: 感谢或提醒
     **/
    public MutableLiveData<Boolean> getDataSend() {
        // Shared by the thank-you and reminder requests. Only true is ever sent here; a failed
        // request produces nothing.
        if (dataSend == null) {
            dataSend = new MutableLiveData<>();
        }
        return dataSend;
    }



    /**
     * @Description: 轮播数据
     **/
    public MutableLiveData<List<DataBean>> getDataBannder() {
        // Set only when the banner array is non-empty, so an empty reply gives observers no
        // update.
        if (dataBannder == null) {
            dataBannder = new MutableLiveData<>();
        }
        return dataBannder;
    }

    /**
     * @Description: 确认核销结果
     **/
    public MutableLiveData<Boolean> getDataHexiaoStatus() {
        // Gets true or false from loadHexiao for each reply handled in its onSucess.
        if (dataHexiaoStatus == null) {
            dataHexiaoStatus = new MutableLiveData<>();
        }
        return dataHexiaoStatus;
    }

    /**
     * @Description: 核销详情
     **/
    public MutableLiveData<HeXiaoDetail> getDataHexiaoInfo() {
        // Filled by both loadHexiaoInfo and loadJuanInfo. They call different endpoints but parse
        // the same HeXiaoDetail shape, so the last reply to arrive wins.
        if (dataHexiaoInfo == null) {
            dataHexiaoInfo = new MutableLiveData<>();
        }
        return dataHexiaoInfo;
    }

    /**
     * @Description: 获取直播详情
     **/

    public MutableLiveData<LiveUnStartBean.LiveInfo> getDataLiveInfo() {
        // Set only by loadLiveInfo, and only when the reply code is 0.
        if (dataLiveInfo == null) {
            dataLiveInfo = new MutableLiveData<>();
        }
        return dataLiveInfo;
    }

    /**
     * @Description: 己开始直播数据
     **/
    public MutableLiveData<LiveUnStartBean> getLiveStartDataList() {
        // Fed by loadLiveStart. loadLiveUnStart sends the same endpoint and parameters but writes
        // the other list.
        if (liveStartDataList == null) {
            liveStartDataList = new MutableLiveData<>();
        }
        return liveStartDataList;
    }

    /**
     * @Description: 未开始直播数据
     **/
    public MutableLiveData<LiveUnStartBean> getLiveUnDataList() {
        // Fed only by loadLiveUnStart.
        if (liveUnDataList == null) {
            liveUnDataList = new MutableLiveData<>();
        }
        return liveUnDataList;
    }

    /**
     * @Description: 领取优惠卷
     **/
    public MutableLiveData<Boolean> getDataLingJuan() {
        // True on success. False on any failure code except 401, which goes to getDataCouponUsedUp
        // instead.
        if (dataLingJuan == null) {
            dataLingJuan = new MutableLiveData<>();
        }
        return dataLingJuan;
    }

    /**
     * @Description: 优惠卷已用完
     **/
    public MutableLiveData<Boolean> getDataCouponUsedUp() {
        // loadLingqu writes this field through its getter, so it exists even if no screen asked
        // for it first. It only ever receives false, for code 401.
        if (dataCouponUsedUp == null) {
            dataCouponUsedUp = new MutableLiveData<>();
        }
        return dataCouponUsedUp;
    }


    /**
     * @Description: 我已经领取的优惠券
     **/
    public MutableLiveData<UserLingListBean> getDataMyLingBean() {
        // Filled by loadMyJuanList with a total and, when the total is positive, a list of
        // HeXiaoDetail rows.
        if (dataMyLingBean == null) {
            dataMyLingBean = new MutableLiveData<>();
        }
        return dataMyLingBean;
    }

    /**
     * @Description: 优惠卷领取用户列表
     **/
    public MutableLiveData<UserLingListBean> getDataLingBean() {
        // Filled by loadUserList. It queries the same endpoint as loadMyJuanList but keeps its
        // result apart from dataMyLingBean.
        if (dataLingBean == null) {
            dataLingBean = new MutableLiveData<>();
        }
        return dataLingBean;
    }

    /**
     * @Description: 删除优惠券
     **/
    public MutableLiveData<Boolean> getDataRemoveJuan() {
        // Receives true or false from loadRemoveJuan for each handled reply.
        if (dataRemoveJuan == null) {
            dataRemoveJuan = new MutableLiveData<>();
        }
        return dataRemoveJuan;
    }

    /**
     * @Description: 优惠卷列表
     **/
    public MutableLiveData<CouponList> getDataCouponList() {
        // Shared by loadCouponList and loadFulige, which query the same endpoint with different
        // filters. The last reply wins.
        if (dataCouponList == null) {
            dataCouponList = new MutableLiveData<>();
        }
        return dataCouponList;
    }

    /**
     * @Description: 支付成功信息
     **/
    public MutableLiveData<Boolean> getDataPaySucess() {
        // Receives true or false from loadPayWallet.
        if (dataPaySucess == null) {
            dataPaySucess = new MutableLiveData<>();
        }
        return dataPaySucess;
    }

    /**
     * @Description: 阿里支付回调
     **/
    public MutableLiveData<String> getDataPayAli() {
        // Receives the raw "data" string from loadPayAli, or from loadSuperVoucherPay when
        // paymentType is 2.
        if (dataPayAli == null) {
            dataPayAli = new MutableLiveData<>();
        }
        return dataPayAli;
    }

    /**
     * @Description: 钱包直接扣款支付
     **/
    public MutableLiveData<String> getDirectPayment() {
        // Receives the server "msg" text from directPayment on success.
        if (directPayment == null) {
            directPayment = new MutableLiveData<>();
        }
        return directPayment;
    }

    /**
     * @Description: 微信支付回调
     **/
    public MutableLiveData<String> getDataPayWx() {
        // Receives the "data" object serialized back to a JSON string, from loadPay or from
        // loadSuperVoucherPay when paymentType is 1.
        if (dataPayWx == null) {
            dataPayWx = new MutableLiveData<>();
        }
        return dataPayWx;
    }

    /**
     * @Description: 雅币支付回调
     **/
    public MutableLiveData<String> getDataPayYaBi() {
        // Receives the server "msg" from loadPayYaBi, or a fixed success text from
        // loadSuperVoucherPay when paymentType is neither 1 nor 2.
        if (dataPayYb == null) {
            dataPayYb = new MutableLiveData<>();
        }
        return dataPayYb;
    }

    /**
     * @Description: 编辑优惠券
     **/
    public MutableLiveData<CouponBean> getDataCouponEdit() {
        // Receives the updated CouponBean after editCoupon succeeds.
        if (dataCouponEdit == null) {
            dataCouponEdit = new MutableLiveData<>();
        }
        return dataCouponEdit;
    }

    /**
     * @Description: 创建优惠券
     **/
    public MutableLiveData<CouponBean> getDataCoupon() {
        // Receives the new CouponBean after createCoupon succeeds.
        if (dataCoupon == null) {
            dataCoupon = new MutableLiveData<>();
        }
        return dataCoupon;
    }

    /**
     * @Description: 创建优惠券
     **/
    public void createCoupon(Map<String, String> map) {
        // Posts the caller's map unchanged. On code 0 the "data" object is parsed into a
        // CouponBean. A non-zero code and a network failure both leave every LiveData untouched,
        // so an observer of getDataCoupon gets no signal in those cases.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.CREATECOUPON), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("创建福利卷 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // optInt returns 0 when "code" is missing, so a reply without a code takes the
                // success path. "data" must then be an object, or optJSONObject gives null and
                // toString fails.
                if (jsonObject.optInt("code") == 0) {
                    CouponBean o = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), CouponBean.class);
                    dataCoupon.setValue(o);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 编辑优惠券
     **/
    public void editCoupon(Map<String, String> map) {
        // Unlike createCoupon, a non-zero code here is reported, by setting dataError to false.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.EDITCOUPON), map, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("修改优惠卷 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    CouponBean o = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), CouponBean.class);
                    dataCouponEdit.setValue(o);
                } else {
                    // Written straight to the field, so getDataError must already have been called
                    // or this line throws.
                    dataError.setValue(false);
                }

            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
    * @Description: 钱包扣款支付
    **/
    public void directPayment(int couponId, int userId, int shopId, int userCouponId, int paymentType) {
        // Sends the same PAYCOUPON request as loadPay, loadPayAli and loadPayWallet, built by the
        // same UrlParams.buildPay. The four methods differ only in which part of the reply they
        // publish; this one publishes the "msg" text.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PAYCOUPON), UrlParams.buildPay(couponId, userId, shopId, userCouponId, paymentType), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("支付" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    try {
                        // getString, unlike optString, throws when "msg" is absent. The exception
                        // is rethrown unchecked, so it escapes the callback instead of being
                        // swallowed.
                        directPayment.setValue(jsonObject.getString("msg"));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }
    /**
     * @Description: 优惠券支付
     **/
    public void loadPay(int couponId, int userId, int shopId, int userCouponId, int paymentType) {
        // On success, publishes the "data" object re-serialized as a JSON string on the WeChat
        // channel, so the observer receives text rather than a JSONObject.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PAYCOUPON), UrlParams.buildPay(couponId, userId, shopId, userCouponId, paymentType), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("支付" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    // optJSONObject yields null when "data" is missing or is not an object, and
                    // toString then fails.
                    dataPayWx.setValue(data.toString());
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 雅币支付
     **/
    public void loadPayYaBi(int couponId) {
        // Sends only the coupon id, turned into text with + "", to the YA_BI_PAY endpoint.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.YA_BI_PAY), UrlParams.ybPay(couponId + ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) throws JSONException {
                AppLog.e("雅币支付" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    // This getString is outside any try block, so a missing "msg" surfaces as the
                    // JSONException that onSucess declares.
                    dataPayYb.setValue(jsonObject.getString("msg"));
                } else {
                    try {
                        // On failure the server message is only toasted. No LiveData is set, so
                        // observers of getDataPayYaBi hear nothing.
                        ToastUtils.showShort(jsonObject.getString("msg"));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 阿里支付
     **/
    public void loadPayAli(int couponId, int userId, int shopId, int userCouponId, int paymentType) {
        // Reads "data" with optString, so a missing field publishes an empty string instead of
        // throwing.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PAYCOUPON), UrlParams.buildPay(couponId, userId, shopId, userCouponId, paymentType), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("支付" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    String data =jsonObject.optString("data");
                    dataPayAli.setValue(data);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 钱包支付
     **/
    public void loadPayWallet(int couponId, int userId, int shopId, int userCouponId, int paymentType) {
        // Reports the outcome as a boolean. Code 0 sends true; any other code toasts the server
        // message and then sends false.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PAYCOUPON), UrlParams.buildPay(couponId, userId, shopId, userCouponId, paymentType), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("支付" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    dataPaySucess.setValue(true);

                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    dataPaySucess.setValue(false);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 优惠卷列表
     **/
    public void loadCouponList(int orderNum, int pageSize, int shopId) {
        // Builds a CouponList from "total" and "rows". For example, total 3 with three rows gives
        // three CouponBeans in reply order. Total 0 sets only the total and never calls
        // setCouponBeans.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COUPONLIST), UrlParams.buildCoupon(orderNum, pageSize, shopId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("优惠劵列表" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    CouponList couponList = new CouponList();
                    int total = jsonObject.optInt("total");
                    couponList.setTotal(total);
                    // "rows" is read only when total is positive. The loop relies on the server
                    // sending a rows array whenever total is above zero.
                    if (total > 0) {
                        JSONArray rows = jsonObject.optJSONArray("rows");

                        List<CouponBean> couponBeans = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            CouponBean parse = JsonUtils.parse(rows.optJSONObject(i).toString(), CouponBean.class);
                            couponBeans.add(parse);
                            // The same list object is set on every pass, so after the loop the
                            // CouponList holds every parsed bean.
                            couponList.setCouponBeans(couponBeans);
                        }
                    }
                    dataCouponList.setValue(couponList);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 移除优惠卷
     **/
    public void loadRemoveJuan(int couponId) {
        // The result is published first, and then the server message is toasted for both success
        // and failure.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DELETECOUPON), UrlParams.buildRemove(couponId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("移除优惠卷" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    dataRemoveJuan.setValue(true);
                } else dataRemoveJuan.setValue(false);
                ToastUtils.showShort(jsonObject.optString("msg"));
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 领取优惠卷的记录
     **/
    public void loadMyJuanList(int orderNum, int pageSize, int status) {
        // Reads the paged rows as HeXiaoDetail items into a UserLingListBean. status goes to
        // UrlParams.buildMyJuan unchanged. A non-zero code only toasts the message.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MYLINGQUJUAN), UrlParams.buildMyJuan(orderNum, pageSize, status), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("我已经领取的优惠卷" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    UserLingListBean userLingListBean = new UserLingListBean();
                    int total = jsonObject.optInt("total");
                    userLingListBean.setTotal(total);
                    if (total > 0) {
                        JSONArray array = jsonObject.optJSONArray("rows");
                        List<HeXiaoDetail> heXiaoDetails = new ArrayList<>();
                        for (int j = 0; j < array.length(); j++) {
                            HeXiaoDetail parse = JsonUtils.parse(array.optJSONObject(j).toString(), HeXiaoDetail.class);
                            heXiaoDetails.add(parse);
                        }
                        userLingListBean.setDataList(heXiaoDetails);
                    }
                    dataMyLingBean.setValue(userLingListBean);
                } else ToastUtils.showShort(jsonObject.optString("msg"));
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }


    /**
     * @Description: 领取优惠卷的用户
     **/
    public void loadUserList(int orderNum, int pageSize, int couponId) {
        // Calls the same MYLINGQUJUAN endpoint as loadMyJuanList, but sends couponId instead of
        // status and writes dataLingBean, so the two lists do not overwrite each other.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MYLINGQUJUAN), UrlParams.buildUserList(orderNum, pageSize, couponId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("领取优惠劵的用户" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    UserLingListBean userLingListBean = new UserLingListBean();
                    int total = jsonObject.optInt("total");
                    userLingListBean.setTotal(total);
                    if (total > 0) {
                        JSONArray array = jsonObject.optJSONArray("rows");
                        List<HeXiaoDetail> heXiaoDetails = new ArrayList<>();
                        for (int j = 0; j < array.length(); j++) {
                            HeXiaoDetail parse = JsonUtils.parse(array.optJSONObject(j).toString(), HeXiaoDetail.class);
                            heXiaoDetails.add(parse);
                        }
                        userLingListBean.setDataList(heXiaoDetails);
                    }
                    dataLingBean.setValue(userLingListBean);
                } else ToastUtils.showShort(jsonObject.optString("msg"));
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 发送优惠卷感谢
     **/
    public void loadSendGanxie(int couponId, int userId) {
        // Posts couponId and userId through buildGanxie, the builder that loadSendTixing and
        // loadLingqu also use. Only code 0 produces a value.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.YOUHUIJUANGANXIE), UrlParams.buildGanxie(couponId, userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("发送优惠劵感谢" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    dataSend.setValue(true);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 发送优惠卷提醒
     **/
    public void loadSendTixing(int couponId, int userId) {
        // Differs from loadSendGanxie only in its endpoint and log text. Both report to dataSend,
        // so one observer serves both requests.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.YOUHUIJUANTIXING), UrlParams.buildGanxie(couponId, userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("发送优惠劵提醒" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    dataSend.setValue(true);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }


    /**
     * @Description: 福利阁
     **/
    public void loadFulige(String shopName, int orderNum, int pageSize) {
        // Parses the reply exactly like loadCouponList, but filters by shop name instead of shop
        // id. Both write dataCouponList, so a reply from either replaces what the other published.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.COUPONLIST), UrlParams.buildfuliGe(shopName, orderNum, pageSize), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("福利阁" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    CouponList couponList = new CouponList();
                    int total = jsonObject.optInt("total");
                    couponList.setTotal(total);
                    if (total > 0) {
                        JSONArray rows = jsonObject.optJSONArray("rows");
                        List<CouponBean> couponBeans = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            CouponBean o = JsonUtils.parse(rows.optJSONObject(i).toString(), CouponBean.class);
                            couponBeans.add(o);
                            couponList.setCouponBeans(couponBeans);
                        }
                    }
                    dataCouponList.setValue(couponList);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 领取优惠卷
     **/
    public void loadLingqu(int userId, int couponId) {
        // Splits failures by code: 401 goes to the used-up channel, and any other non-zero code
        // sets dataLingJuan to false. The parameter order here is userId first, while buildGanxie
        // takes couponId first.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.LINGQU), UrlParams.buildGanxie(couponId, userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("领取优惠劵" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    dataLingJuan.setValue(true);
                } else if (jsonObject.optInt("code") == 401) {
                    // Goes through the getter, so this path works even if getDataCouponUsedUp was
                    // never called.
                    getDataCouponUsedUp().setValue(false);
                } else dataLingJuan.setValue(false);
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 全部己开始直播数据
     **/
    public void loadLiveStart(int orderNum, int pageSize, int sortType) {
        // Shares its endpoint and parameter builder with loadLiveUnStart. Which list a reply lands
        // in depends only on which method was called, since the request carries just orderNum,
        // pageSize and sortType.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ZHIBOLIST), UrlParams.buildLiveStart(orderNum, pageSize, sortType), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("直播开始 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // The bean is created before the code check but published only for code 0. When
                // total is 0, the empty liveInfoList is never set on it, and only the total is
                // filled.
                LiveUnStartBean liveUnStartBean = new LiveUnStartBean();
                if (jsonObject.optInt("code") == 0) {
                    int total = jsonObject.optInt("total");
                    liveUnStartBean.setTotal(total);
                    List<LiveInfo> liveInfoList = new ArrayList<>();
                    if (total > 0) {
                        JSONArray rows = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < rows.length(); i++) {
                            LiveInfo liveInfo = JsonUtils.parse(rows.optJSONObject(i).toString(), LiveInfo.class);
                            liveInfoList.add(liveInfo);
                        }
                        liveUnStartBean.setInfo(liveInfoList);
                    }

                    liveStartDataList.setValue(liveUnStartBean);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 全部直播预告数据
     **/
    public void loadLiveUnStart(int orderNum, int pageSize, int sortType) {
        // Same request and parsing as loadLiveStart, published to liveUnDataList instead.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ZHIBOLIST), UrlParams.buildLiveStart(orderNum, pageSize, sortType), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("直播预告 " + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                LiveUnStartBean liveUnStartBean = new LiveUnStartBean();
                if (jsonObject.optInt("code") == 0) {
                    int total = jsonObject.optInt("total");
                    liveUnStartBean.setTotal(total);
                    List<LiveInfo> liveInfoList = new ArrayList<>();
                    if (total > 0) {
                        JSONArray rows = jsonObject.optJSONArray("rows");
                        for (int i = 0; i < rows.length(); i++) {
                            LiveInfo liveInfo = JsonUtils.parse(rows.optJSONObject(i).toString(), LiveInfo.class);
                            liveInfoList.add(liveInfo);
                        }
                        liveUnStartBean.setInfo(liveInfoList);
                    }
                    liveUnDataList.setValue(liveUnStartBean);
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 直播详情
     **/
    public void loadLiveInfo(int liveId, int userId) {
        // Loads a single stream for the given user. One of only two requests that react to a
        // network failure, here with a toast; a non-zero code still yields nothing.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ZHIBOINFO), UrlParams.buildZhibo(liveId, userId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("直播详情" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    LiveInfo liveInfo = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), LiveInfo.class);
                    dataLiveInfo.setValue(liveInfo);
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("网络不可用");
            }
        });
    }

    /**
     * @Description: 直播打赏
     **/
    public void loadLiveDashang(int liveId, int total, String desc) {
        // Any non-zero code is shown with a fixed balance text rather than the server message. For
        // example, code 500 and a real balance shortfall look the same to the observer.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ZHIBODASHANG), UrlParams.buildZhiboDaShang(liveId, total, desc), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("直播打赏" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    dataDaShang.setValue(jsonObject.optString("msg"));
                } else dataDaShang.setValue("余额不足");
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 查询核销详情
     **/
    public void loadHexiaoInfo(String code) {
        // Looks up a redemption by code through buildHeInfo. On failure the server message is
        // toasted and nothing is published.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.HEXIAOINFO), UrlParams.buildHeInfo(code), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("核销详情" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    HeXiaoDetail heXiaoDetail = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), HeXiaoDetail.class);
                    dataHexiaoInfo.setValue(heXiaoDetail);
                } else ToastUtils.showShort(jsonObject.optString("msg"));
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 获取已领取的核销详情
     **/
    public void loadJuanInfo(String code) {
        // Uses buildHeSucess, the same builder loadHexiao uses, against MYLINGQUINFO. It reports
        // into the same dataHexiaoInfo as loadHexiaoInfo.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.MYLINGQUINFO), UrlParams.buildHeSucess(code), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("我领取的优惠劵详情" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    HeXiaoDetail heXiaoDetail = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), HeXiaoDetail.class);
                    dataHexiaoInfo.setValue(heXiaoDetail);
                } else ToastUtils.showShort(jsonObject.optString("msg"));
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 确认核销
     **/
    public void loadHexiao(String code) {
        // Confirms a redemption. On failure the status is set to false before the server message
        // is toasted, so observers see the result as well as the toast.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.QUERENHEXIAO), UrlParams.buildHeSucess(code), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("确认核销" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    dataHexiaoStatus.setValue(true);
                } else {
                    dataHexiaoStatus.setValue(false);
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * @Description: 获取广告轮播数据
     **/
    public void getBannder() {
        // Sends the empty parameter set from buildNUll. The reply's "data" must be an array, or
        // array.toString fails.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ZHIBOBANNER), UrlParams.buildNUll(), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                AppLog.e("直播广告轮播体-----" + result);
                if (jsonObject.optInt("code") == 0) {
                    List<DataBean> dataBeans = new ArrayList<>();
                    JSONArray array = jsonObject.optJSONArray("data");
                    // Compares the serialized array with "[]" to skip empty lists. An empty banner
                    // reply therefore keeps the previous banners instead of clearing them.
                    if (!array.toString().equals("[]")) {
                        dataBeans = JsonUtils.parseList(array.toString(), DataBean.class);
                        dataBannder.setValue(dataBeans);
                    }
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    /**
     * 领取超级代金券
     */
    public void loadSuperVoucherPay(int couponId, int couponType, int quantity, int paymentType) {
        // Routes a successful purchase by paymentType to the matching payment channel. The
        // callback captures the parameter, so each reply is read with the type that its request
        // was sent with.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PURCHASE_COUPON), UrlParams.purchaseCoupon(couponId, couponType, quantity, paymentType), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) throws JSONException {
                AppLog.e("领取超级代金券" + result);
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    // For example, paymentType 3 takes the else branch, and getDataPayYaBi gets a
                    // fixed success text without reading the reply.
                    if (paymentType == 1) {   //1微信，2支付宝，其他雅币
                        JSONObject data = jsonObject.optJSONObject("data");
                        dataPayWx.setValue(data.toString());
                    } else if (paymentType == 2) {
                        dataPayAli.setValue(jsonObject.optString("data"));
                    } else {
                        dataPayYb.setValue("支付成功");
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    dataSuperVoucherPay.setValue(false);
                }
            }

            @Override
            public void onFilure(Call call) {
                // A network failure also reports false here, unlike most requests in this class.
                dataSuperVoucherPay.setValue(false);
            }
        });
    }


}
