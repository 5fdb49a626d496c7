/*
 * Base class for health-course list items; each subclass maps its own fields onto the id, URL,
 * title and type accessors and shares the read flag.
 */
package com.norberel.manager.module.servicepack.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * 健康课程：文章列表基类
 */
@KotlinAllOpen
@KotlinNoArgs
abstract class HealthClassArticleBean : ServicePackBaseInfo() {
    abstract val articleId: Int?
    abstract val articleUrl: String?
    abstract val articleTitle: String?

    // 1表示图文 2表示音频 3表示视频
    abstract val articleType: Int?
    var isRead: Int? = null
    /**
     * This is true only when isRead is exactly 1; null or any other value counts as unread.
     */
    val isReaded: Boolean
        get() = isRead != null && isRead!! == 1
}
