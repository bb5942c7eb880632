/*
 * Binds member cards that carry a follow button, and sends follow or unfollow requests from that
 * button. convert fills the icon, name and kind, and styles the button from the bean's follow
 * value, where "1" means followed. A click calls delWorksCollect or addWorksCollect according to
 * the follow value at click time. Each sends the same parameters for the saved user id, each to a
 * different URL. On a zero result code either request posts HomeGuanzhu on the default EventBus;
 * nothing in this adapter changes the bean or the button, so the shown state only moves when the
 * data is bound again.
 */
package com.lanrario.yashanghui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.bean.MemberBean;
import com.lanrario.yashanghui.event.HomeGuanzhu;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.GlideUtils;
import com.lanrario.yashanghui.utils.TxtSetUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MemberHomeAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    private Context mContext;

    public MemberHomeAdapter(Context mContext, int resId) {
        super(resId);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, MemberBean bean) {
        if (bean == null) {
            return;
        }
        String iv = bean.getIv();
        if (!StringUtils.isEmpty(iv)) {
            GlideUtils.glideRadiusForPerson(iv, baseViewHolder.getView(R.id.icon), 6);
        }
        baseViewHolder.setText(R.id.name, TxtSetUtils.testTxt(bean.getName()));
        baseViewHolder.setText(R.id.kind, TxtSetUtils.testTxt(bean.getKind()));
        // Any value other than "1", such as "0", gets the unfollowed label and background.
        String follow = bean.getFollow();
        TextView guanzhu = baseViewHolder.getView(R.id.guanzhu);
        if (follow.equals("1")) {
            guanzhu.setText("已关注");
            guanzhu.setBackgroundResource(R.drawable.bg_16_c0c6c4);
        } else {
            guanzhu.setText("关注");
            guanzhu.setBackgroundResource(R.drawable.bg_16_354f46);
        }
        guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // follow is read again here rather than reusing the bound value, so the choice
                // matches the bean as it is when tapped.
                if (bean.getFollow().equals("1")) { // 取消关注
                    delWorksCollect(1, bean.getId());
                } else {// 关注
                    addWorksCollect(1, bean.getId());
                }

            }
        });
    }

    /**
     * Both click paths pass kind 1. The id is already a String, so String.valueOf leaves it
     * unchanged, except that a null id becomes the text "null".
     */
    private void delWorksCollect(final int kind, String id) {
        // Read from SPUtils' default store; a missing key yields an empty string.
        String userid = SPUtils.getInstance().getString("userid");
        var params = UrlParams.addWorksCollect(userid, String.valueOf(kind), String.valueOf(id));
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.DELWORKSCOLLECT);
        OkHttp3Utils.sendPostRequest(url, params, new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                // optInt returns 0 when code is missing, so a reply with no code is treated as
                // success.
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    EventBus.getDefault().post(new HomeGuanzhu());
                } else {
                    // optString returns an empty string when msg is absent, so the toast can be
                    // blank.
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                // Any transport failure shows the shared net_error text, not details of the call.
                ToastUtils.showShort(mContext.getString(R.string.net_error));
            }
        });
    }

    private void addWorksCollect(final int kind, String id) {
        String userid = SPUtils.getInstance().getString("userid");
        var params = UrlParams.addWorksCollect(userid, String.valueOf(kind), String.valueOf(id));
        // The parameters are built exactly as in delWorksCollect; only the URL type differs.
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.ADDWORKSCOLLECT);
        OkHttp3Utils.sendPostRequest(url, params, new ResultListener() {
            @Override
            public void onSucess(Call call, String json) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(json);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    EventBus.getDefault().post(new HomeGuanzhu());
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(mContext.getString(R.string.net_error));
            }
        });
    }


}
