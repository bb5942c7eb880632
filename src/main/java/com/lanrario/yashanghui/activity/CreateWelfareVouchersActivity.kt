/*
 * An Android screen that builds a welfare coupon of one of four kinds and sends it to the server
 * to be created or edited. setLayout registers with EventBus and inflates the binding, initView
 * loads province and city data on a worker thread and sets a default date, and setUpView wires the
 * pickers, the logo upload and the requestModel observers. mCouponsType, set by the type picker,
 * decides labels, visible fields and the name sent; for the super voucher two TextWatchers keep
 * edtDenomination and isShowInt in step with total and quantity. The logo URL in icLogo and the
 * location address arrive asynchronously, and couponId, stored after the first create, turns later
 * presses into edits.
 */
package com.lanrario.yashanghui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lanrario.yashanghui.base.BaseActivitys
import com.lanrario.yashanghui.bean.JsonBean
import com.lanrario.yashanghui.databinding.ActivityCreateWelfareVouchersBinding
import com.lanrario.yashanghui.event.LocationEvent
import com.lanrario.yashanghui.event.WelfareVouchersEditEvent
import com.lanrario.yashanghui.http.JsonUtils
import com.lanrario.yashanghui.http.OkHttp3Utils
import com.lanrario.yashanghui.http.ResultListener
import com.lanrario.yashanghui.http.UrlUtils
import com.lanrario.yashanghui.service.LocationService
import com.lanrario.yashanghui.ui4.PreViewJuanActivity
import com.lanrario.yashanghui.ui4.PreViewZengpinActivity
import com.lanrario.yashanghui.ui4.PreViewZhekouActivity
import com.lanrario.yashanghui.utils.ActivityManager
import com.lanrario.yashanghui.utils.AppLog
import com.lanrario.yashanghui.utils.ConstantUtils
import com.lanrario.yashanghui.utils.GetJsonDataUtil
import com.lanrario.yashanghui.utils.GlideEnginePicSelect
import com.lanrario.yashanghui.utils.GlideUtils
import com.lanrario.yashanghui.utils.MyActivityUtil
import com.lanrario.yashanghui.utils.PermissionUtils
import com.lanrario.yashanghui.view.DialogShowJuan
import com.lanrario.yashanghui.view.DialogShowTime
import com.lanrario.yashanghui.view.ShowCreateSucess
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

/**
 * Form screen for one coupon; it stays registered on EventBus from setLayout until onDestroy.
 */
class CreateWelfareVouchersActivity : BaseActivitys() {
    var binding: ActivityCreateWelfareVouchersBinding? = null
    private var icLogo: String? = null
    /**
     * Index into the list in showFuLiDialog, so the list order there must match this numbering.
     */
    private var mCouponsType = 0 //代金券0,超级代金券1,折扣券2,赠品券3
    var mLocationService: LocationService? = null
    /**
     * True only after location permission was granted with GPS on; decides whether an address is
     * required and whether "addr" is sent.
     */
    var openAddress = false
    /**
     * Parallel to options2Items: entry i here is a province and entry i there holds its city
     * names, both filled by dealJson with the "全部" entry at index 0.
     */
    private var options1Items: List<JsonBean>? = ArrayList()
    private val options2Items: List<ArrayList<String>>? = ArrayList()
    /**
     * True means a fixed date range from tvTime, false means a number of days from tvDay; picks
     * which value goes into validityContent.
     */
    private var isGuding = true
    /**
     * Empty until the first create succeeds; after that the create button sends an edit carrying
     * this id instead of creating a second coupon.
     */
    private var couponId = ""
    override fun isSetStatusBar(): Boolean {
        return false
    }
    override fun setLayout() {
        // Must happen before any LocationEvent or WelfareVouchersEditEvent is posted, otherwise
        // onMessage and onWelfareVouchersEditEvent never run; undone in onDestroy.
        EventBus.getDefault().register(this)
        binding = ActivityCreateWelfareVouchersBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        ActivityManager.getAppManager().addActivity(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        dealJson()
        // Default validity is today to today in yyyy.MM.dd form, so tvTime is never empty unless
        // the user changes it.
        val s2s = SimpleDateFormat("yyyy.MM.dd").format(Date())
        binding!!.tvTime.text = "$s2s-$s2s"
        binding?.titleBar?.setOnClickLeftListener(this)
        initEditText()
    }
        /**
         * Whether the super voucher total splits evenly over the quantity; when false the create
         * button refuses to submit type 1.
         */
        private var isShowInt = true;
    private fun initEditText(){
        binding?.inputName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // For type 1, inputName holds the total value and inputNum the quantity; the
            // per-coupon value goes into edtDenomination. Example: total 100 and quantity 4 gives
            // 100 % 4 = 0, so isShowInt is true and "25" is shown; total 10 and quantity 3 gives
            // remainder 1, so a toast appears, 3.3 is shown and isShowInt is false. Other types
            // ignore changes here.
            override fun afterTextChanged(s: Editable?) {
                if (mCouponsType == 1) {
                    var couponPrice = s.toString()
                    if (!StringUtils.isEmpty(s.toString())) {
                        // Only the literal text "0" takes this branch; other zero spellings go on
                        // to the quantity checks.
                        if (s.toString() == "0") {
                            //面值为0
                            isShowInt = false

                            binding?.edtDenomination?.setText("0")
                            return
                        }
                    } else {
                        //面值为空

                        isShowInt = false
                        binding?.edtDenomination?.setText("0")
                        return
                    }
                    // An empty quantity leaves edtDenomination and isShowInt as they were.
                    val num = binding?.inputNum?.text.toString().trim()
                    // A zero quantity is caught here so the division below never runs with a zero
                    // divisor.
                    if (!StringUtils.isEmpty(num) && num.toDouble() == 0.0) {
                        isShowInt = false
                        binding?.edtDenomination?.setText("0")
                    } else if (!StringUtils.isEmpty(num)) {
                        // The remainder is truncated to Int, so a fractional remainder below 1
                        // counts as an even split.
                        if ((couponPrice.toDouble() % num.toDouble()).toInt() != 0) {
                            //面值非整数
                            isShowInt = false
                            ToastUtils.showShort("面值异常请修改")
                            val result = divideAndRetainOneDecimal(couponPrice.toDouble(),num.toDouble())
                            binding?.edtDenomination?.setText(result.toString())
                        } else {
                            //该面值正确
                            isShowInt = true

                            val denomination = couponPrice.toDouble() / num.toDouble()
                            binding?.edtDenomination?.setText(denomination.toInt().toString() + "")
                        }
                    }
                }
            }
        })

        binding?.inputNum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same calculation as the inputName watcher, triggered by the quantity: s is the
            // quantity and inputName supplies the total.
            override fun afterTextChanged(s: Editable?) {
                if (mCouponsType == 1) {
                    var denominationNum = s.toString()
                    if (!StringUtils.isEmpty(s.toString())) {
                        // Zero quantity sets the denomination to 0 and blocks submission, keeping
                        // divideAndRetainOneDecimal from seeing a zero divisor.
                        if (s.toString().toDouble() == 0.0) {
                            //面值为0
                            isShowInt = false
                            binding?.edtDenomination?.setText("0")
                            return
                        }
                    } else {
                        //面值为空
                        isShowInt = false
                        binding?.edtDenomination?.setText("0")
                        return
                    }
                    val num = binding?.inputName?.text.toString().trim()
                    if (!StringUtils.isEmpty(num)) {
                        // Example: total 20 and quantity 3 leaves remainder 2, so 20 / 3 is shown
                        // as 6.7 and isShowInt becomes false.
                        if ((num.toDouble() % denominationNum.toDouble()).toInt() != 0) {
                            //面值非整数
                            isShowInt = false
                            ToastUtils.showShort("面值异常请修改")
                            val result = divideAndRetainOneDecimal(num.toDouble(),denominationNum.toDouble())
                            binding?.edtDenomination?.setText(result.toString())
                        } else {
                            //该面值正确

                            isShowInt = true
                            val denomination = num.toDouble() / denominationNum.toDouble()
                            binding?.edtDenomination?.setText(denomination.toInt().toString() + "")
                        }
                    }
                }
            }
        })
    }

    // 方法：计算两数除法，并保留一位小数
    private fun divideAndRetainOneDecimal(dividend: Double, divisor: Double): Double {
        // Both watchers return before calling this when the quantity is zero, so this throw is not
        // reached from them.
        if (divisor == 0.0) {
            throw IllegalArgumentException("Divisor cannot be zero.")
        }

        // 将除数和被除数转换为BigDecimal进行精确计算，避免浮点数精度问题
        val bdDividend = BigDecimal.valueOf(dividend)
        // BigDecimal.valueOf goes through the Double's shortest decimal text, so a value such as
        // 0.1 enters the division as exactly 0.1.
        val bdDivisor = BigDecimal.valueOf(divisor)

        // 执行除法并保留一位小数
        val result = bdDividend.divide(bdDivisor, 1, RoundingMode.HALF_UP)

        // 返回计算结果
        return result.toDouble()
    }

    /**
     * Wires the remaining clicks and observers; runs once, after initView.
     */
    override fun setUpView() {
        setClick()
        binding?.tvSelectFuli?.setOnClickListener {
            showFuLiDialog()
        }
        binding?.tvAvailableRegions?.setOnClickListener {
            showDiquDialog()
        }
        // Opens the gallery for one image cropped to a square; request code 12 is matched in
        // onActivityResult.
        binding!!.ivLogo.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEnginePicSelect.getInstance())
                .withAspectRatio(1, 1)
                .isEnableCrop(true)
                .maxSelectNum(1)
                .forResult(12)
        }


        // On any request error only the toast and loading dismissal happen; couponId and the form
        // stay unchanged.
        requestModel.dataError.observe(this, Observer {
            ToastUtils.showShort("请求失败，请稍后。。。")
            dismissLoading()
        })
        // After a successful create, the returned id is kept so a second press edits this coupon;
        // the popup text and preview screen follow mCouponsType, with types 0 and 1 both opening
        // PreViewJuanActivity.
        requestModel.dataCoupon.observe(this, Observer {
            dismissLoading()
            couponId = it.id.toString()
            val sucess = ShowCreateSucess(this)
            XPopup.Builder(this)
                .asCustom(sucess)
                .show()
            sucess.setContent("", if (mCouponsType == 1) {
                "您已成功创建您的专属福利超级代金券"

            } else
                if (mCouponsType == 2) {
                    "您已成功创建您的专属福利折扣券"
                } else if (mCouponsType == 3) {
                    "您已成功创建您的专属福利赠品券"
                } else {
                    "您已成功创建您的专属福利代金券"
                }, "")
            // Closing the success popup ends this screen.
            sucess.setOnClickCloseListener {
                finish()
            }
            sucess.setOnClickSaveListener {
                val bundle = Bundle()
                bundle.putSerializable("info", it)
                if (mCouponsType == 1){  //代金券0,超级代金券1,折扣券2,赠品券3
                    MyActivityUtil.jumpActivity(this, PreViewJuanActivity::class.java,bundle)
                }else if (mCouponsType == 2){
                    MyActivityUtil.jumpActivity(this, PreViewZhekouActivity::class.java,bundle)
                }else if (mCouponsType == 3){
                    MyActivityUtil.jumpActivity(this, PreViewZengpinActivity::class.java,bundle)
                }else{
                    MyActivityUtil.jumpActivity(this, PreViewJuanActivity::class.java,bundle)
                }
            }
        })



    }

    /**
     * Builds the option lists for the two simple pickers and attaches every click handler on the
     * form, including the create button and the location checkbox.
     */
    private fun setClick() {
        // Claim limit choices are the strings "1" to "10".
        val list = ArrayList<String>()
        for (i in 1..10) {
            list.add("" + i)
        }
        val list1 = ArrayList<String>()
        list1.add("固定日期")
        list1.add("领取后X天有效")

        //领取上限
        binding!!.inputLqNum.setOnClickListener {
            val dialogShowJuan = DialogShowJuan(this)
            dialogShowJuan.setDataTime(list)
            dialogShowJuan.show()
            dialogShowJuan.setOnSelectNumListener { s, int ->
                binding!!.inputLqNum.setText(s)
            }
        }
        //有效期类型
        binding!!.selectType.setOnClickListener {
            val dialogShowJuan = DialogShowJuan(this)
            dialogShowJuan.setDataTime(list1)
            dialogShowJuan.show()
            // Choosing the days option hides tvTime with INVISIBLE, so its space is kept, shows
            // llTime and writes the second callback value into tvDay; any other choice goes back
            // to the fixed range.
            dialogShowJuan.setOnSelectNumListener { s, int ->
                if (s == "领取后X天有效") {
                    isGuding = false
                    binding!!.tvTime.visibility = View.INVISIBLE
                    binding!!.llTime.visibility = View.VISIBLE
                    binding!!.tvDay.setText("$int")
                } else {
                    isGuding = true
                    binding!!.tvTime.visibility = View.VISIBLE
                    binding!!.llTime.visibility = View.INVISIBLE
                }

                binding!!.selectType.text = s
            }
        }
        //有效期时间
        binding!!.tvTime.setOnClickListener {
            val dialogShowTime = DialogShowTime(this)
            dialogShowTime.show()
            dialogShowTime.setOnSelectTimeListener { start, end ->
                binding!!.tvTime.text = start + "-" + end
            }
        }
        //创建按钮
        binding!!.btnCreate.setOnClickListener {
            // Every field is read and trimmed up front; the checks below stop at the first missing
            // value with a toast, so at most one message shows per press.
            val inputName = binding!!.inputName.text.toString().trim() //福利卷名称
            val inputShopName = binding!!.inputShopName.text.toString().trim() //商家名称
            val inputDesc = binding!!.inputDesc.text.toString().trim() //商家或服务描述
            val inputShopPhone = binding!!.inputShopPhone.text.toString().trim() //商家电话
            val inputUserDesc = binding!!.inputUserDesc.text.toString().trim() //使用条件
            val inputNum = binding!!.inputNum.text.toString().trim() //发放数量
            val inputLqNum = binding!!.inputLqNum.text.toString().trim() //领取上限
            val inputUseTime = binding!!.inputUseTime.text.toString().trim() //可用时间
            val inputTime = binding!!.tvTime.text.toString()
            val inputTent = binding!!.tvDay.text.toString()
            val edGz = binding!!.edGz.text.toString().trim() //使用规则
            val edAddress = binding!!.editAddress.text.toString().trim() //使用地点
            val superVoucherPrice = binding!!.edtSuperVoucherPrice.text.toString().trim() //超级代金券价格
            val available_area = binding!!.tvAvailableRegions.text.toString().trim() //可用区域
            val edtDenomination = binding!!.edtDenomination.text.toString().trim() //每份面额
            val edtCouponNum = binding!!.edtCouponNum.text.toString().trim() //优惠券数量

            // Checked before anything else so an uneven super voucher split is reported ahead of
            // missing fields.
            if (mCouponsType == 1 && isShowInt == false) {
                ToastUtils.showShort("面值异常请修改")
                return@setOnClickListener
            }
            //判断
            if (mCouponsType == 1) {
                //超级代金券
                if (TextUtils.isEmpty(inputName)) {
                    ToastUtils.showShort("请输入超级代金券总价值")
                    return@setOnClickListener

                }
                if (TextUtils.isEmpty(edtCouponNum)) {
                    ToastUtils.showShort("请输入券包发放数量")
                    return@setOnClickListener

                }
            } else {
                if (TextUtils.isEmpty(inputName)) {
                    ToastUtils.showShort("请输入福利卷名称")
                    return@setOnClickListener
                }
            }
            if (TextUtils.isEmpty(inputShopName)) {
                ToastUtils.showShort("请输入商家名称")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(inputDesc)) {
                ToastUtils.showShort("请输入商家或服务描述")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(inputShopPhone)) {
                ToastUtils.showShort("请输入商家电话")
                return@setOnClickListener
            }
            // icLogo is null while the upload runs and after it fails, so this also blocks
            // submission until the server URL has arrived.
            if (TextUtils.isEmpty(icLogo)) {
                ToastUtils.showShort("请选择商家LOGO")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(inputUserDesc)) {
                ToastUtils.showShort("请输入使用条件")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(inputNum)) {
                ToastUtils.showShort("请输入发放数量")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(inputLqNum)) {
                ToastUtils.showShort("请选择领取上限")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(inputUseTime)) {
                ToastUtils.showShort("请输入可用时间")
                return@setOnClickListener
            }
            // The day count is only required when the days option is chosen; the date range is
            // checked in every case.
            if (binding!!.selectType.text.toString() == "领取后X天有效") {
                if (TextUtils.isEmpty(inputTent)) {
                    ToastUtils.showShort("请输入有效天数")
                    return@setOnClickListener
                }
            }
            if (TextUtils.isEmpty(inputTime)) {
                ToastUtils.showShort("请选择有效期")
                return@setOnClickListener
            }
            // An address is only required when location was switched on successfully.
            if (TextUtils.isEmpty(edAddress) && openAddress) {
                ToastUtils.showShort("请输入位置")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(edGz)) {
                ToastUtils.showShort("请输入使用规则")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(available_area)) {
                ToastUtils.showShort("请选择地区")
                return@setOnClickListener
            }


            // Keys are the field names the request sends; couponPrice and denomination are added
            // only for type 1.
            val data = HashMap<String, String>()
            //添加判断   如果等于超级代金券
            if (mCouponsType == 1) {
                if (TextUtils.isEmpty(superVoucherPrice)) {
                    ToastUtils.showShort("请输入超级代金券价格")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(available_area)) {
                    ToastUtils.showShort("请选择地区")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(edtDenomination)) {
                    ToastUtils.showShort("请输入每份面额")
                    return@setOnClickListener
                }
                data["couponPrice"] = superVoucherPrice
                data["denomination"] = edtDenomination
            }
            data["availableArea"] = available_area
            data["userId"] = ConstantUtils.getUserInfo().id.toString()
            data["type"] = binding?.tvSelectFuli?.text.toString()
            // The name is built from the input plus the picker text. Example: type 0 with "10"
            // gives "10元代金券", type 2 with "5" gives "5折折扣券", and type 1 with denomination "25"
            // gives "25元超级代金券券包".
            if (mCouponsType != 0){
                if (mCouponsType == 1){    //超级代金券
                    data["name"] = "${edtDenomination}元"+binding?.tvSelectFuli?.text.toString()+"券包"
                }else if (mCouponsType == 2){  //折扣券
                    data["name"] = "${inputName}折"+binding?.tvSelectFuli?.text.toString()
                }else {  //赠品券
                    data["name"] = "$inputName"+binding?.tvSelectFuli?.text.toString()
                }
            }else{  //代金券
                data["name"] = "${inputName}元"+binding?.tvSelectFuli?.text.toString()

            }


            data["merchant"] = inputShopName
            data["content"] = inputDesc
            data["phone"] = inputShopPhone
            // Safe to force here because the empty check above already rejected a null icLogo.
            data["logo"] = icLogo!!
            data["uses"] = inputUserDesc
            data["nums"] = inputNum
            data["shangxian"] = inputLqNum
            data["useTime"] = inputUseTime
            // Sent for every type; for types other than 1 the field is hidden and usually empty.
            data["couponNum"] = edtCouponNum

            if (openAddress) {
                data["addr"] = edAddress
            }
            if (isGuding) {
                data["validity"] = "固定日期"
                data["validityContent"] = inputTime
            } else {
                data["validity"] = "天数"
                data["validityContent"] = inputTent
            }
            data["guize"] = edGz
            showLoading()
            // couponId decides between create and edit; the edit result comes back through
            // dataCouponEdit, observed in onWelfareVouchersEditEvent.
            if (TextUtils.isEmpty(couponId)) {
                requestModel.createCoupon(data)
            } else {
                data["id"] = couponId
                requestModel.editCoupon(data)

            }


        }
        // Checking asks for the location permission group; with permission and GPS on, the service
        // is stopped and started again so one request runs, and its result comes back as a
        // LocationEvent. Unchecking just clears openAddress.
        binding?.checkLocal?.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                PermissionUtils.permission("android.permission-group.LOCATION")
                    .callback(object : PermissionUtils.FullCallback {

                        override fun onGranted(permissionsGranted: MutableList<String>) {
                            Log.e("TAG", "onAction: 开始定位")
                            if (isOPen()) {
                                if (isChecked) {
                                    openAddress = true
                                    if (mLocationService == null)
                                        mLocationService = LocationService()
                                    mLocationService?.stopLocationService(this@CreateWelfareVouchersActivity)
                                    mLocationService?.startLocationService(this@CreateWelfareVouchersActivity)
                                }
                            } else {
                                openAddress = false
                                // Unchecking here fires this listener again with false, which only
                                // sets openAddress to false.
                                binding?.checkLocal?.isChecked = false
                                ToastUtils.showShort("请开启GPS定位")

                            }

                        }

                        override fun onDenied(
                            permissionsDeniedForever: MutableList<String>,
                            permissionsDenied: MutableList<String>
                        ) {
                            openAddress = false
                            binding?.checkLocal?.isChecked = false
                        }

                    })
                    .titleTips("权限设置")
                    .reason("“示例应用”想要获取您的位置信息，填写地址的时候需要访问您的位置信息")
                    .request()
            } else {
                openAddress = isChecked
            }


        }
    }

    /**
     * Type picker: the selected index becomes mCouponsType and updates labels, input type and
     * which super voucher fields are visible. Values already typed are kept when the type changes.
     */
    private fun showFuLiDialog() {
        // 使用MutableList来初始化列表
        val list = mutableListOf("代金券", "超级代金券", "折扣券", "赠品券")
        val pvOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            val tx = list[options1]
            mCouponsType = options1
            binding?.tvSelectFuli?.text = tx
            // Reset first so that only type 1 replaces the label.
            binding?.sendNum?.text = "发放数量"
            when (mCouponsType) {
                0 -> {
                    binding?.flName?.text = "福利券名称"
                }
                1 -> {
                    binding?.flName?.text = "超级代金券总价值"
                    binding?.sendNum?.text = "优惠券数量"
                }
                2 -> {
                    binding?.flName?.text = "福利券名称及折扣比例"
                }
                3 -> {
                    binding?.flName?.text = "赠品券名称"
                }
            }
            // Only the super voucher shows price, per-coupon value and coupon count; other types
            // hide them with GONE.
            if (mCouponsType == 1) {
                binding?.tvDenomination1?.visibility = View.VISIBLE
                binding?.edtDenomination?.visibility = View.VISIBLE
                binding?.viewDenomination?.visibility = View.VISIBLE

                binding?.edtSuperVoucherPrice?.visibility = View.VISIBLE
                binding?.tvSuperVoucherPrice1?.visibility = View.VISIBLE

                binding?.tv2?.visibility = View.VISIBLE

                binding?.tvCouponNum?.visibility = View.VISIBLE
                binding?.edtCouponNum?.visibility = View.VISIBLE
                binding?.viewCouponNum?.visibility = View.VISIBLE

                binding?.inputName?.hint="如：10"
                binding?.inputName?.inputType = InputType.TYPE_CLASS_NUMBER;
            } else {
                binding?.tvDenomination1?.visibility = View.GONE
                binding?.edtDenomination?.visibility = View.GONE
                binding?.viewDenomination?.visibility = View.GONE
                binding?.edtSuperVoucherPrice?.visibility = View.GONE
                binding?.tvSuperVoucherPrice1?.visibility = View.GONE

                binding?.tv2?.visibility = View.GONE

                binding?.tvCouponNum?.visibility = View.GONE
                binding?.edtCouponNum?.visibility = View.GONE
                binding?.viewCouponNum?.visibility = View.GONE
                when (mCouponsType) {
                    0 -> {
                        binding?.inputName?.hint="如：10"
                        binding?.inputName?.inputType = InputType.TYPE_CLASS_NUMBER;
                    }
                    2 -> {
                        binding?.inputName?.hint="如：5折福利券（填写5）"
                        binding?.inputName?.inputType = InputType.TYPE_CLASS_NUMBER;
                    }
                    3 -> {
                        binding?.inputName?.hint="如：口红赠品券"
                        binding?.inputName?.inputType = InputType.TYPE_CLASS_TEXT;
                    }
                }
            }

        }
            .setTitleText("") //标题提示
            .setDividerColor(Color.parseColor("#8F9D98")) //设置分割线的颜色
            .setTextColorCenter(Color.parseColor("#354F46")) //设置选中项的颜色
            .setContentTextSize(20) //滚轮文字大小
            .build<String>()
        pvOptions.setPicker(list) //一级选择器
        pvOptions.show()
    }

    /**
     * Reads province.json from assets on a worker thread, adds a "全部" province with a single "全部"
     * city at the front, then fills options1Items and, in place, options2Items. Until the thread
     * finishes, showDiquDialog sees empty or partly filled lists.
     */
    private fun dealJson() {
        Thread {
            val jsonBean = GetJsonDataUtil().getJson(this, "province.json") //获取assets目录下的json文件数据
            val provinceList = parseData(jsonBean) //用Gson 转成实体
            /**
             * 添加省份数据
             * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
             * PickerView会通过getPickerViewText方法获取字符串显示出来。
             */
            val jsonBean2 = JsonBean()
            jsonBean2.name = "全部"
            val jsonList2: ArrayList<JsonBean.CityBean> = ArrayList()
            val cityBean = JsonBean.CityBean()
            cityBean.name = "全部"
            jsonList2.add(cityBean)
            jsonBean2.cityList = jsonList2
            // Index 0 makes "全部" the first choice in the region picker.
            provinceList.add(0, jsonBean2)
            options1Items = provinceList
            //添加城市数据
            for (i in provinceList.indices) {
                val cityList: ArrayList<String> = ArrayList()
                // Builds one city-name list per province, in the same order, so options2Items[i]
                // belongs to options1Items[i].
                for (j in 0 until provinceList[i].cityList.size) {
                    val cityName = provinceList[i].cityList[j].name
                    cityList.add(cityName)
                }
                (options2Items as ArrayList<ArrayList<String>>).add(cityList)
            }
        }.start()
    }

    //解析json 获取省份城市
    private fun parseData(result: String): ArrayList<JsonBean> {
        // Parse errors are only printed; entries read before the error are still returned, and a
        // failure at the start gives an empty list.
        val detail: ArrayList<JsonBean> = ArrayList()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return detail
    }

    private fun showDiquDialog() {
        // Region picker over the two parallel lists; the result is province and city joined by a
        // space, e.g. "全部 全部".
        val pvOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            val tx: String

            // An empty province list gives empty text instead of an index lookup.
            val opt1Tx = if (options1Items?.size!! > 0) options1Items?.get(options1)?.pickerViewText else ""
            var opt2Tx: String? = ""
            // The city is read only when city lists exist and the chosen province has at least one
            // city.
            if (options2Items?.size!! > 0 && options2Items?.get(options1)?.size!! > 0) {
                opt2Tx = options2Items?.get(options1)?.get(options2)
            }
            tx = opt1Tx + " " + opt2Tx
            binding?.tvAvailableRegions?.text = tx
        }
            .setTitleText("地区选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()

        pvOptions.setPicker(options1Items, options2Items) //二级选择器
        pvOptions.show()
    }

    /**
     * Receives the cropped logo from the gallery opened in setUpView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 12 is handled; the result code is not checked, and a cancel normally
        // delivers null data.
        if (requestCode == 12 && data != null) {
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // Shows the local crop right away; uploadFile keeps icLogo empty until the server url
            // arrives.
            icLogo = selectList.get(0).cutPath
            val readImage = selectList.get(0).cutPath
            // The local crop path is shown in ivLogo before any upload result.
            GlideUtils.glideNetHeard(readImage, binding!!.ivLogo)
            uploadFile()
        }
    }

    /**
     * Takes the local path from icLogo and clears the field, so the create button rejects
     * submission until the server returns a URL.
     */
    private fun uploadFile() {
        val path = icLogo
        icLogo = null
        OkHttp3Utils.upLoadFile(
            path,
            UrlUtils.getUrlType(UrlUtils.UrlType.UPLOAD),
            object : ResultListener {
                override fun onSucess(call: Call, response: String) {
                    AppLog.e("上传log" + "  " + response)
                    // optString returns "" when "url" is missing, which the create button's empty
                    // check also rejects.
                    val pareJsonObject = JsonUtils.pareJsonObject(response)
                    // Sets the server url. On failure icLogo stays empty.
                    icLogo = pareJsonObject.optString("url")
                }

                // A failed upload keeps icLogo null, so the user must pick the logo again before
                // creating.
                override fun onFilure(call: Call) {
                    icLogo = null
                    ToastUtils.showShort("LOGO上传失败，请重新选择")
                }

            })

    }

    /**
     * Puts the located address into editAddress and stops the service, so one fix ends the
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: LocationEvent?) {
        binding?.editAddress?.setText(event?.location)
        mLocationService?.stopLocationService(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in setLayout.
        EventBus.getDefault().unregister(this)
        mLocationService = null
    }

    /**
     * The edit result is observed only after this event arrives, and each event adds another
     * observer; a successful edit shows a toast and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWelfareVouchersEditEvent(event: WelfareVouchersEditEvent) {
        requestModel.dataCouponEdit.observe(this, Observer {
            dismissLoading()
            ToastUtils.showShort("修改成功")
            finish()
        })


    }

    /**
     * Returns the GPS provider state only; the checkbox handler uses it to decide whether location
     * can start.
     */
    fun isOPen(): Boolean {
        val locationManager: LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 通过WLAN或移动网络(3G/2G)确定的位置（也称作AGPS，辅助GPS定位。主要用于在室内或遮盖物（建筑群或茂密的深林等）密集的地方定位）
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (gps) {
            return true
        }
        return false
    }
}
