/*
 * One permission prompt entry; every property starts as an empty string, never null, and
 * creatPermissionItem fills all three in a single call.
 */
package cn.landanor.mobile.bean

/**
 * 权限申请说明：标题、用途说明与对应的系统权限
 */
class PermissionRequestEntity {
    var title: String = ""
    var tips: String = ""
    var permission: String = ""

    companion object {
        fun creatPermissionItem(title: String, tips: String, permission: String): PermissionRequestEntity {
            val entity = PermissionRequestEntity()
            entity.title = title
            entity.tips = tips
            entity.permission = permission
            return entity
        }
    }
}
