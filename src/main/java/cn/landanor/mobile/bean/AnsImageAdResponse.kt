/*
 * Image ad reply with code, message and ad list; success requires code "011000".
 */
package cn.landanor.mobile.bean

/**
 * 图片广告
 *
 */
class AnsImageAdResponse {
    var code: String = "0"
    var msg: String? = null
    var data: ArrayList<AnsImageAdBeans>? = null

    val isSuccess: Boolean
        get() = "011000" == code
}
