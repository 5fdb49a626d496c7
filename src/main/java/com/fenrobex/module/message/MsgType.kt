package com.fenrobex.module.message

/**
 *
 * 消息类型
 * @param type
 */
enum class MsgType(val type: Int) {
    /**
     * 血糖
     */
    MSG_SUAGR(1),

    /**
     * 血压
     */
    MSG_BLOODPRESSURE(2),

    /**
     * 糖化血红蛋白
     */
    MSG_HBA1C(3),
}
