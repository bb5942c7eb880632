/*
 * Collects the front and back photos of an identity card, uploads each one, checks the front by
 * OCR and then submits both for identity verification. Tapping either image sets isIdCodePositive
 * and opens the picker through showDialogSelectPic. onActivityResult hands the compressed file to
 * uploadUrl, which stores the returned URL in mPositiveUrl or mReverseUrl and shows it in the
 * tapped view. The confirm button runs authentication, which sends only the front URL to OCR and
 * calls confirm only when the server returns code 0 with data true. confirm posts both URLs and,
 * on an accepted result, broadcasts UpdateUserMsgEvent, opens the next screen by user type and
 * finishes.
 */
package com.lanrario.yashanghui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lanrario.yashanghui.base.BaseActivitys
import com.lanrario.yashanghui.databinding.ActivityIdentityAuthenticationBinding
import com.lanrario.yashanghui.event.UpdateUserMsgEvent
import com.lanrario.yashanghui.http.JsonUtils
import com.lanrario.yashanghui.http.OkHttp3Utils
import com.lanrario.yashanghui.http.ResultListener
import com.lanrario.yashanghui.http.UrlParams
import com.lanrario.yashanghui.http.UrlUtils
import com.lanrario.yashanghui.ui3.PersonalNewActivity
import com.lanrario.yashanghui.utils.AppLog
import com.lanrario.yashanghui.utils.GlideEnginePicSelect
import com.lanrario.yashanghui.utils.GlideUtils
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

class IdentityAuthenticationActivity : BaseActivitys() {

    /**
     * Assigned in setLayout; every other method reaches the views through safe calls.
     */
    private var binding: ActivityIdentityAuthenticationBinding? = null

    override fun setLayout() {
        binding = ActivityIdentityAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun setUpView() {
        binding?.ivPositive?.setOnClickListener {
            // Both sides use the same request code, so this flag alone decides which slot the
            // uploaded URL fills. The flag's value when the upload starts is the one that
            // counts.
            isIdCodePositive = true
            showDialogSelectPic(REQUEST_SELECT_PIC)
        }
        binding?.ivReverse?.setOnClickListener {
            isIdCodePositive = false
            showDialogSelectPic(REQUEST_SELECT_PIC)
        }

        binding?.tvConfirm?.setOnClickListener {
            authentication()
        }
    }

    /**
     * Says which side the next picked image belongs to: true for the front (ivPositive), false for
     * the back (ivReverse).
     */
    private var isIdCodePositive: Boolean = false
    /**
     * Passed to forResult in showDialogSelectPic and matched again in onActivityResult.
     */
    private val REQUEST_SELECT_PIC = 100001

    /**
     * Server URL of the uploaded front image. It stays empty until an upload succeeds, and it is
     * the only URL that authentication sends to OCR.
     */
    private var mPositiveUrl: String = ""

    /**
     * Server URL of the back image; it is read only by confirm, where it is joined to the front
     * URL.
     */
    private var mReverseUrl: String = ""

    /**
     * Shows the legal notice before the first pick. The preference flag is written only when the
     * user confirms, so cancelling leaves it unset and the notice appears again on the next tap.
     * Once the flag is set, the picker opens directly with the same settings: one image, camera
     * allowed, 9:16 crop, compression at quality 98, no GIFs, and the result delivered under code.
     */
    private fun showDialogSelectPic(code: Int) {
        if (!SPUtils.getInstance().getBoolean("show_dialog_select_pic")) {
            val mDialog = ConfirmPopupView(this, 0)
            mDialog.setTitleContent(
                "",
                "根据国家相关法律法规，平台须审核您的身份证信息，请您认真阅读相应规则，并上传您的有效身份证照片。", ""
            )
            XPopup.Builder(this).asCustom(mDialog).show()
            mDialog.setListener({
                mDialog.dismiss()
                // Saved before the picker opens, so the notice is skipped from now on even if this
                // pick is abandoned.
                SPUtils.getInstance().put("show_dialog_select_pic", true)
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(true)
                    .isEnableCrop(true)
                    .withAspectRatio(9, 16)
                    .imageEngine(GlideEnginePicSelect.getInstance())
                    .isCompress(true)
                    .cutOutQuality(98)//裁剪压缩质量
                    .isGif(false)//是否显示gif图片
                    .forResult(code)
            }, {
                mDialog.dismiss()
            })
        } else {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isEnableCrop(true)
                .withAspectRatio(9, 16)
                .imageEngine(GlideEnginePicSelect.getInstance())
                .isCompress(true)
                .cutOutQuality(98)//裁剪压缩质量
                .isGif(false)//是否显示gif图片
                .forResult(code)
        }
    }

    override fun isSetStatusBar(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so a cancelled pick is ignored and no upload starts.
        if (resultCode == -1) {
            when (requestCode) {
                // Only the first selected item is read, which matches the single-selection mode
                // set in showDialogSelectPic.
                REQUEST_SELECT_PIC -> {
                    //先取压缩后的
                    uploadUrl(PictureSelector.obtainMultipleResult(data)[0].compressPath)
                }
            }
        }
    }

    private fun uploadUrl(headUrl: String) {
        // Copied into a local so that the callback writes to the side that was tapped, even if the
        // other side is tapped before the response arrives.
        val isPositive = isIdCodePositive
        OkHttp3Utils.upLoadFile(
            headUrl,
            UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD),
            object : ResultListener {
                override fun onSucess(call: Call, response: String) {
                    val json = JsonUtils.pareJsonObject(response)
                    AppLog.e("上传身份验证  " + json.optString("url"))
                    // optString yields an empty string when the response has no url, and that
                    // empty value then replaces the side's field.
                    val imgUrl = json.optString("url")
                    if (isPositive) {
                        mPositiveUrl = imgUrl
                        // Loads the uploaded image into the tapped view with corner radius 3.
                        GlideUtils.glideRadius(imgUrl, binding?.ivPositive, 3)
                    } else {
                        mReverseUrl = imgUrl
                        GlideUtils.glideRadius(imgUrl, binding?.ivReverse, 3)
                    }
                }

                // A failed upload leaves the side's previous URL and image unchanged and shows no
                // message.
                override fun onFilure(call: Call) {

                }

            })
    }


    /**
     * Checks the front photo by OCR before submitting; the back photo is not sent to OCR.
     */
    private fun authentication() {
        showLoading()
        OkHttp3Utils.sendPostRequest(
            UrlUtils.getUrlType(UrlUtils.UrlType.OCR),
            UrlParams.ocr(mPositiveUrl),
            object : ResultListener {
                override fun onSucess(call: Call?, response: String?) {
                    val json = JsonUtils.pareJsonObject(response)
                    // Only code 0 is acted on; any other code closes the loading indicator without
                    // a message.
                    if (json.optInt("code") == 0) {
                        if (json.optBoolean("data")) {
                            confirm()
                        } else {
                            ToastUtils.showLong("请重新上传身份证正面")
                        }
                    }
                    dismissLoading()
                }

                override fun onFilure(call: Call?) {
                    dismissLoading()
                }

            })
    }


    /**
     * Submits the user id and both photo URLs. userPhoto joins them with a comma, front first:
     * front "a.jpg" and back "b.jpg" give "a.jpg,b.jpg", and a back that was never uploaded gives
     * "a.jpg,".
     */
    private fun confirm() {
        val map = HashMap<String, String>()
        map["id"] = getUserInfo().id.toString()
        map["userPhoto"] = "$mPositiveUrl,$mReverseUrl"
        OkHttp3Utils.sendPostRequest(
            UrlUtils.getUrlType(UrlUtils.UrlType.AUTHFACE),
            map,
            object : ResultListener {
                override fun onSucess(call: Call, response: String) {
                    AppLog.e("身份认证 $response")
                    val jsonObject = JsonUtils.pareJsonObject(response)
                    if (jsonObject.optInt("code") == 0) {
                        val data = jsonObject.optJSONObject("data")
                        // Verification counts as passed only when code is 0 and data is a JSON
                        // object; code 0 without an object leaves the screen open.
                        if (data != null) {//验证通过
                            // Lets subscribers to UpdateUserMsgEvent reload the user's details
                            // after verification.
                            EventBus.getDefault().post(UpdateUserMsgEvent())
                            val userInfo = getUserInfo()
                            if (userInfo != null) {
                                val type = userInfo.type
                                // Types "3" and "4" take the enterprise path: PostComActivity when
                                // a business name is set, otherwise EnterpriseActivity. Every
                                // other type goes to PostPersonActivity when sex is set, otherwise
                                // to PersonalNewActivity.
                                if (type == "3" || type == "4") {
                                    if (!StringUtils.isEmpty(userInfo.businessName)) {
                                        ActivityUtils.startActivity(PostComActivity::class.java)
                                    } else {
                                        ActivityUtils.startActivity(EnterpriseActivity::class.java) //进入企业认证页面
                                    }
                                } else {
                                    if (!StringUtils.isEmpty(userInfo.sex)) {
                                        ActivityUtils.startActivity(PostPersonActivity::class.java)
                                    } else {
                                        ActivityUtils.startActivity(PersonalNewActivity::class.java)
                                    }
                                }
                            }
                            dismissLoading()
                            // Closes this screen after the next one starts, so going back skips
                            // it.
                            finish()
                        }
                    } else {
                        dismissLoading()
                        ToastUtils.showShort(jsonObject.optString("msg"))
                    }
                }

                // A network failure only shows a toast.
                override fun onFilure(call: Call) {
                    ToastUtils.showShort("请求网络失败")
                }
            })
    }


}
