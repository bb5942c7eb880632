/*
 * Shows a paged list of messages whose request filters and click target depend on the messageType
 * argument. onCreateView reads that argument, builds the adapter, wires pull-to-refresh and
 * load-more, then asks for the first page. Every request goes through releaseDemandList, whose
 * callback either hands parsed rows to onNetSuccess or resets the spinner and load-more state on
 * error. pageNum is shared by all three paths: refresh sets it to 1, onNetSuccess advances it
 * after each page, and load-more asks for whatever value it holds.
 */
package com.lanrario.yashanghui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.activity.DemandDetailActivity;
import com.lanrario.yashanghui.activity.MsgDetailActivity;
import com.lanrario.yashanghui.adapter.MsgAdapter;
import com.lanrario.yashanghui.bean.MsgBean;
import com.lanrario.yashanghui.databinding.FragmentMsglistBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class MsgListFragment extends Fragment {

    private FragmentMsglistBinding mBinding;
    private MsgAdapter textAdapter;
    /**
     * Set from the arguments in initPreData; the values "0" and "1" pick the request filters and
     * the screen opened on click, so it must be set before releaseDemandList or a click runs.
     */
    private String messageType;
    /**
     * Page to request next, starting at 1; onNetSuccess increments it after each loaded page and
     * refresh resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request; a reply with fewer rows than this marks the end of the list.
     */
    private int pageSize = 10;

    /**
     * Stores messageType in the arguments bundle that initPreData reads back; an instance created
     * without this has null arguments.
     */
    public static MsgListFragment newInstance(String messageType) {
        MsgListFragment fragment = new MsgListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("messageType", messageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMsglistBinding.inflate(getLayoutInflater());
        // Order matters: messageType is read first, initRcv must create textAdapter before the
        // refresh and load-more setup use it, and the first request goes last.
        initPreData();
        initRcv();
        initRefreshLayout();
        initLoadMore();
        releaseDemandList();
        return mBinding.getRoot();
    }

    /**
     * Builds the list request from the saved user id, messageType and current pageNum. Example:
     * messageType "1" sends type "2" and readFlag "1"; "0" sends type "1" and an empty readFlag;
     * any other value sends type "2" with an empty readFlag.
     */
    private void releaseDemandList() {
        String userid = SPUtils.getInstance().getString("userid");
        String urlType = UrlUtils.getUrlType(UrlUtils.UrlType.MSGLIST);
        String type = "";
        if (messageType.equals("0")) {
            type = "1";
        } else {
            type = "2";
        }
        String readFlag = "";
        if (messageType.equals("1")) {
            readFlag = "1";
        } else {
            readFlag = "";
        }
        var params = UrlParams.msgList(userid,  type,  readFlag,String.valueOf(pageNum),String.valueOf(pageSize));
        OkHttp3Utils.sendPostRequest(urlType, params, new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                int code = jsonObject.optInt("code");

                ArrayList<MsgBean> msgBeans = new ArrayList<>();
                // Rows are collected only for code 0; onNetSuccess runs only when the reply also
                // holds a data object, and a missing rows array gives it an empty list.
                if (code == 0) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        JSONArray rows = data.optJSONArray("rows");
                        if (rows != null) {
                            for (int i = 0; i < rows.length(); i++) {
                                JSONObject jsonObject1 = rows.optJSONObject(i);
                                if (jsonObject1 != null) {
                                    String title = jsonObject1.optString("title");
                                    String createTime = jsonObject1.optString("createTime");
                                    String content = jsonObject1.optString("content");
                                    // This per-row int shadows the request's readFlag string and
                                    // is stored in the bean.
                                    int readFlag = jsonObject1.optInt("readFlag");
                                    // For messageType "1" the bean gets demandId in its fifth
                                    // argument and the row id as an extra seventh one; other types
                                    // put the row id in that fifth argument instead.
                                    if (messageType.equals("1")) {
                                        String demandId = jsonObject1.optString("demandId");
                                        String id = jsonObject1.optString("id");
                                        msgBeans.add(new MsgBean(TxtSetUtils.testTxt(title), TxtSetUtils.testTxt(createTime), TxtSetUtils.testTxt(content), true, TxtSetUtils.testTxt(demandId),readFlag,id));
                                    } else {
                                        String id = jsonObject1.optString("id");
                                        msgBeans.add(new MsgBean(TxtSetUtils.testTxt(title), TxtSetUtils.testTxt(createTime), TxtSetUtils.testTxt(content), true, TxtSetUtils.testTxt(id),readFlag));
                                    }
                                }
                            }
                        }
                        onNetSuccess(msgBeans);
                    }
                } else {
                    // A non-zero code shows the server message, stops the refresh spinner and
                    // marks load-more as failed. pageNum is left as it was.
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    mBinding.mSwipeRefreshLayout.setRefreshing(false);
                    textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    textAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
            @Override
            public void onFilure(Call call) {
                // A transport failure gets the same reset as a non-zero code, with a generic
                // network message.
                ToastUtils.showShort(R.string.net_error);
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                textAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }


    private void initRefreshLayout() {
        mBinding.mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while page 1 reloads so a scroll-triggered request
                // cannot run alongside it; onNetSuccess or an error path turns it back on.
                textAdapter.getLoadMoreModule().setEnableLoadMore(false);
                pageNum = 1;
                releaseDemandList();
            }
        });
    }

    private void initLoadMore() {
        // Requests pageNum as left by the last success, so after page 1 it asks for page 2; a
        // failed page leaves pageNum unchanged, so the retry asks for the same page.
        textAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                textAdapter.getLoadMoreModule().setEnableLoadMore(true);
                releaseDemandList();
            }
        });
        textAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this false, load-more does not trigger when the first page does not fill the
        // screen.
        textAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        textAdapter.setEmptyView(getEmptyView());
    }


    public View getEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        return view;
    }

    private void initPreData() {
        Bundle bundle = getArguments();
        messageType = bundle.getString("messageType");
    }

    /**
     * Page 1 replaces the list, later pages append. Example with pageSize 10: page 1 returns 10
     * rows, so load-more completes and pageNum becomes 2; page 2 returns 4 rows, so they are
     * appended, load-more ends and pageNum becomes 3.
     */
    private void onNetSuccess(ArrayList<MsgBean> msgBeans) {
        mBinding.mSwipeRefreshLayout.setRefreshing(false);
        textAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (pageNum == 1) {
            textAdapter.setList(msgBeans);
        } else {
            textAdapter.addData(msgBeans);
        }
        if (msgBeans.size() < pageSize) {
            textAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            textAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum++;
    }

    private void initRcv() {
        textAdapter = new MsgAdapter(getActivity(), R.layout.item_msg_pro);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.myrcv.setLayoutManager(linearLayoutManager);
        mBinding.myrcv.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                if (data != null) {
                    MsgBean msgBean = (MsgBean) data.get(position);
                    if (msgBean != null) {
                        String id = msgBean.getId();
                        // messageType "0" opens the message detail screen with title, time and
                        // content; Integer.valueOf needs the id to be a numeric string here.
                        if (messageType.equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id",Integer.valueOf(id));
                            bundle.putString("title",msgBean.getTitle());
                            bundle.putString("time",msgBean.getTime());
                            bundle.putString("content",msgBean.getInner());
                            ActivityUtils.startActivity(bundle, MsgDetailActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            String releaseDemandId = id;
                            bundle.putString("releaseDemandId", releaseDemandId);
                            String msgId = msgBean.getMsgId();
                            bundle.putString("id", msgId);
                            ActivityUtils.startActivity(bundle, DemandDetailActivity.class);
                        }

                    }
                }
            }
        });
    }
}
