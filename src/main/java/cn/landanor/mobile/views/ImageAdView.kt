/*
 * Fetches an image ad for a placement code and shows it inside this LinearLayout, or hides a given
 * view when there is nothing to show. setImageData sends the placement as JSON to the system API.
 * Its asynchronous callback stores the first record's link in imageSkipUrl and loads that record's
 * image with Glide. The click listener set up in initView reads imageSkipUrl, so a click opens the
 * web page only after a response has supplied a non-empty link.
 */
package cn.landanor.mobile.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import cn.landanor.mobile.BaseApplication
import cn.landanor.mobile.R
import cn.landanor.mobile.bean.AnsImageAdBean
import cn.landanor.mobile.bean.AnsImageAdResponse
import cn.landanor.mobile.remotedata.RequestCallBack
import cn.landanor.mobile.ui.web.UniversaWebActivity
import cn.landanor.mobile.utils.json.GsonUtils

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response

class ImageAdView : LinearLayout {

    /**
     * Placement codes sent as placeType; setImageData uses goodsDetail when it is given a null
     * type.
     */
    companion object {
        const val waiMai = "WMBT" //外卖
        const val goodsDetail = "DETAILS" //商品详情
        const val mineOrder = "MEORDER" //我的订单
        const val mineCenter = "CENTER" //个人中心
        const val mineDraw = "TX" //提现页
        const val taskCenter = "TASK" //任务中心
    }

    private var ivCustomImageAdView: RoundedImageView? = null

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors chain to this one, so initView runs exactly once per instance.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * This constructor's body runs after all property initializers, so these null initializers do
     * not wipe the values that initView sets.
     */
    private var mContext: Context? = null
    private var imageSkipUrl: String? = null
    private fun initView(context: Context?, attrs: AttributeSet?) {
        mContext = context
        // Inflating with this as root attaches the layout's children here, which lets the
        // findViewById call below find the image view.
        LayoutInflater.from(context).inflate(R.layout.layout_image_ad, this)
        ivCustomImageAdView = findViewById(R.id.ivCustomImageAdView)
        ivCustomImageAdView?.setOnClickListener {
            // A null or empty link means no ad has loaded yet, so a click does nothing.
            if (!imageSkipUrl.isNullOrEmpty()) {
                val countIntent = Intent(mContext, UniversaWebActivity::class.java)
                countIntent.putExtra("Url", imageSkipUrl)
                countIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                countIntent.putExtra("Distinction", "")
                mContext?.startActivity(countIntent)
            }
        }
    }

    /**
     * The image always goes into this view's own image view, while visibility is set only on
     * imageAdView; passing null loads the image but never shows or hides anything.
     */
    fun setImageData(type: String?, imageAdView: ImageAdView?) {
        val imageAdBean = AnsImageAdBean()
        imageAdBean.placeType = type ?: goodsDetail
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            Gson().toJson(imageAdBean)
        )
        // The request is enqueued, so it returns at once and the callbacks below set visibility
        // later.
        BaseApplication.getInstance().appComponent.systemApiService.getAnsImageAd(requestBody).enqueue(object :
            RequestCallBack<String>() {

            override fun onSuccess(call: Call<String?>?, response: Response<String>?) {
                if (response?.body().isNullOrEmpty()) {
                    imageAdView?.visibility = View.GONE
                } else {
                    val adResponse = GsonUtils.parseJSON(
                        response?.body(),
                        AnsImageAdResponse::class.java
                    )
                    if (adResponse.isSuccess) {
                        val records = adResponse.data
                        if (!records.isNullOrEmpty()) {
                            // Only the first record is used. The link is stored even when img is
                            // empty, for example a link with img "", but in that case the view is
                            // set to GONE.
                            imageSkipUrl = records[0].link
                            if (!records[0].img.isNullOrEmpty()) {
                                imageAdView?.visibility = View.VISIBLE
                                // These null checks make the !! operators below safe to evaluate.
                                if (mContext != null && ivCustomImageAdView != null) {
                                    Glide.with(mContext!!).load(records[0].img)
                                        .into(ivCustomImageAdView!!)
                                }
                            } else {
                                imageAdView?.visibility = View.GONE
                            }
                        } else {
                            imageAdView?.visibility = View.GONE
                        }
                    } else {
                        imageAdView?.visibility = View.GONE
                    }
                }
            }

            override fun onFailure(call: Call<String?>?, t: Throwable?) {
                imageAdView?.visibility = View.GONE
            }
        })
    }
}
