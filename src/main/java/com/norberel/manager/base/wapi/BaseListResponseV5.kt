package com.norberel.manager.base.wapi

/**
 *
 * 接口返回列表统一父类
 * @param T
 * @property total Int?
 * @property list List<T>?
 */
open class BaseListResponseV5<T> {
    /**
     * Both stay null when the payload omits them, so callers must handle null, not only an empty
     * list.
     */
    var total: Int? = null
    var list: List<T>? = null

    override fun toString(): String {
        return "BaseListResponseV5(total=$total, list=$list)"
    }
}
