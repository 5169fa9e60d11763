/*
 * Holds a QR code image description plus the dyDeeplink and dyPassword strings.
 */
package cn.landanor.mobile.bean

class DyShareBean {
    /**
     *
     * 二维码
     */
    var qrCode: DyShareCodeBean? = null
    var dyDeeplink: String? = null
    var dyPassword: String? = null
}
