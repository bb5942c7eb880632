/*
 * Lets the user pick one of a fixed set of report reasons for the item given by the "wordId"
 * extra, then submit it. initView builds one unchecked ReportBean for each entry of content and
 * shows them in a single-select list. Tapping a row clears every check, checks the tapped row and
 * stores its text in reportContent. The report button in setUpView will not submit until
 * reportContent is set. It then shows the loading indicator and posts the reason, the user id and
 * wordId, and a response with code 0 closes the screen.
 */
package com.lanrario.yashanghui.ui3;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.yashanghui.R;
import com.lanrario.yashanghui.adapter.AdapterReportPager;
import com.lanrario.yashanghui.base.BaseActivitys;
import com.lanrario.yashanghui.bean.ReportBean;
import com.lanrario.yashanghui.databinding.ActivityReportWordsBinding;
import com.lanrario.yashanghui.http.JsonUtils;
import com.lanrario.yashanghui.http.OkHttp3Utils;
import com.lanrario.yashanghui.http.ResultListener;
import com.lanrario.yashanghui.http.UrlParams;
import com.lanrario.yashanghui.http.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ReportWordsActivity extends BaseActivitys {
    ActivityReportWordsBinding binding;
    private AdapterReportPager adapterReportPager;
    /**
     * The order of this array fixes the order of the rows in the list. Each entry becomes one
     * ReportBean's content and is the exact text later sent to the server.
     */
    private String[] content=new String[]{"违反法律","未经许可的广告行为","色情淫秽、血腥暴力","低俗谩骂","造谣造假","其他恶意行为"};
    /**
     * Stays null until a row is tapped, which is what the empty check on the report button relies
     * on.
     */
    private String reportContent;
    private int userId;

    private int wordId;
    @Override
    protected void setLayout() {
        binding = ActivityReportWordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Bundle.getInt yields 0 when "wordId" is absent from the extras.
        wordId = getIntent().getExtras().getInt("wordId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.back.setOnClickLeftListener(this);
        adapterReportPager = new AdapterReportPager(R.layout.adapter_report_item);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapterReportPager);
        userId = getUserInfo().getId();
        List<ReportBean> report = new ArrayList<>();
        for (int i=0;i<content.length;i++){
            ReportBean bean = new ReportBean();
            bean.setCheck(false);
            bean.setContent(content[i]);
            report.add(bean);
        }
        adapterReportPager.setList(report);

        // Clearing every flag before setting the tapped one keeps at most one row checked.
        // notifyDataSetChanged redraws all rows because the previously checked row, wherever it
        // is, also changes.
        adapterReportPager.setOnItemClickListener((adapter, view, position) -> {
            List<?> data = adapter.getData();
            for (int i=0;i<data.size();i++){
                ReportBean res = (ReportBean) data.get(i);
                res.setCheck(false);
            }
            ReportBean reportBean = (ReportBean) adapter.getData().get(position);
            reportBean.setCheck(true);
            adapter.notifyDataSetChanged();
            reportContent = reportBean.getContent();
        });

    }

    @Override
    protected void setUpView() {
        binding.btnReport.setOnClickListener(v -> {
            if (TextUtils.isEmpty(reportContent)){
                ToastUtils.showShort("请选择举报内容");
                return;
            }
            showLoading();
            commintReport(reportContent);
        });
    }

    private void commintReport(String reportContent) {
        // Both callbacks dismiss the loading indicator shown by the button. The server's msg is
        // toasted for zero and non-zero codes alike, but only code 0 finishes the activity.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.JUBAO), UrlParams.buildReport(reportContent,userId,wordId), new ResultListener() {
            @Override
            public void onSucess(Call call, String object) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(object);
                if (jsonObject.optInt("code")==0){
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    finish();
                }else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
            }
        });
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }
}
