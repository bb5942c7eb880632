/*
 * Shows the header of an activity selected by the "id" extra, above a two-column grid of entries.
 * initView fills the grid with five placeholder WordGameBeans whose zan flag starts false, and
 * tapping a child view inside an item sets that item's flag to true. setUpView requests the
 * activity info for id. A code 0 response carrying a data object is parsed into mBean, and
 * updataUI then loads the cover image, name and creation time into the header.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.AdapterWordJaps;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.GameHotDescBean;
import com.lanrario.yashanghui.bean.WordGameBeans;
import com.lanrario.yashanghui.databinding.ActivityWordJaptsListBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;
import com.lanrario.yashanghui.utils.AppLog;
import com.lanrario.yashanghui.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class WordJaptsListActivity extends BaseActivitys implements View.OnClickListener {
    private AdapterWordJaps adapterWordJaps;
    /**
     * Null until the detail request succeeds; updataUI is only called after this field has been
     * assigned.
     */
    private GameHotDescBean mBean;
    private int id;
    @Override
    protected void setLayout() {
        binding = ActivityWordJaptsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Bundle.getInt yields 0 when "id" is absent from the extras.
        id = getIntent().getExtras().getInt("id");
    }
    ActivityWordJaptsListBinding binding;
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBack.setOnClickListener(this);
        adapterWordJaps = new AdapterWordJaps(R.layout.adapter_word_japts_item);
        binding.recyclerWords.setLayoutManager(new GridLayoutManager(this,2));
        binding.recyclerWords.setAdapter(adapterWordJaps);
        List<WordGameBeans> beans = new ArrayList<>();
        // These five beans carry only the zan flag; no other content is set on them here.
        for (int i=0;i<5;i++){
            WordGameBeans wordGameBeans = new WordGameBeans();
            wordGameBeans.setZan(false);
            beans.add(wordGameBeans);
        }
        adapterWordJaps.setNewInstance(beans);

        // A child click only ever sets the flag and never clears it, so tapping the same item
        // again leaves it set. setData stores the updated bean back at the same position before
        // the whole grid is redrawn.
        adapterWordJaps.setOnItemChildClickListener((adapter, view, position) -> {
            WordGameBeans wordGameBeans = (WordGameBeans) adapter.getData().get(position);
            wordGameBeans.setZan(true);
            adapterWordJaps.setData(position,wordGameBeans);
            adapter.notifyDataSetChanged();

        });
    }

    @Override
    protected void setUpView() {
        getGameDesc( );
    }

    private void getGameDesc() {
        SPUtils.getInstance().getString("userid");
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.ACTIVITYINFO), UrlParams.newActivityInfo(id), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                AppLog.e("热点比赛详情 "+object);
                if (jsonObject.optInt("code")==0){
                    JSONObject data = jsonObject.optJSONObject("data");
                    // A code 0 response without a data object leaves the header as it is and shows
                    // no message.
                    if (data!=null){
                        //赋值
                        mBean = JsonUtils.parse(data.toString(), GameHotDescBean.class);
                        updataUI();
                    }
                }else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                // A network failure shows the app's generic network error string and leaves mBean
                // unset.
                ToastUtils.showShort(getString(R.string.net_error));
            }
        });
    }

    private void updataUI() {
        GlideUtils.glideNetWorkPic(mBean.getCover(),binding.ivCover);
        binding.infoName.setText(mBean.getName());
        binding.infoTime.setText(mBean.getCreateTime());

    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only title_back is handled; any other view using this listener does nothing.
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
        }
    }
}
