/*
 * Serializable holder of placement, app type and language strings, defaulting to details-page
 * placement.
 */
package cn.landanor.mobile.bean

import java.io.Serializable

class AnsImageAdBean : Serializable {
    var placeType: String = "DETAILS"//起始页面（STARTUP），列表页面（WINDOW），详情页面DETAILS
    var appType: String = "1"
    var language: String = "zh-CN,zh"
}
