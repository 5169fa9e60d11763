/*
 * Basic reply carrying a status string and an error message.
 */
package cn.landanor.mobile.bean

class BaseResponData {

    /**
     *返回成功为1000，返回失败非1000
     */
    var status: String? = null
    /**
     * status 非1000时，返回错误信息
     */
    var msg: String? = null
}
