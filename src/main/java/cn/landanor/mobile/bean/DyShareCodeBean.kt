/*
 * Image height, width and address, all kept as nullable strings.
 */
package cn.landanor.mobile.bean

class DyShareCodeBean {
    /**
     * 图片高度
     */
    var height: String? = "0"

    /**
     * 图片宽度
     */
    var width: String? = ""


    /**
     * 图片地址
     */
    var url: String? = ""
}
