/*
 * Describes one image ad by placement, image, link, id, app type, name and status.
 */
package cn.landanor.mobile.bean

/**
 * 图片广告
 *
 */
class AnsImageAdBeans {
    var placeType: String? = null//起始页面（STARTUP），列表页面（WINDOW），详情页面DETAILS

    var img: String? = null
    var link: String? = null

    var id: Long = 0
    var appType: Int = 0
    var name: String? = null
    // 状态 0 失效 1 生效 2 未审核
    var status: Int= 0
}
