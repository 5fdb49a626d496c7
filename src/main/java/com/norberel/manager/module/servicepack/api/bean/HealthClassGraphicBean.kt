/*
 * Represents an image-and-text article item of type 1, mapping wordId, wordUrl and wordTitle onto
 * the shared article accessors.
 */
package com.norberel.manager.module.servicepack.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * 健康课程 推荐文章 图文列表
 */
@KotlinAllOpen
@KotlinNoArgs
data class HealthClassGraphicBean(var wordId: Int? = null) :
    HealthClassArticleBean() {

    /**
     * Only wordId is in the data-class constructor, so the generated equals and hashCode compare
     * wordId alone. Two items that differ only in title or URL count as equal.
     */
    override val articleId: Int?
        get() = wordId
    override val articleUrl: String?
        get() = wordUrl
    override val articleTitle: String?
        get() = wordTitle
    override val articleType: Int
        get() = 1
    var wordTitle: String? = null
    var imgUrl: String? = null
    var wordTime: String? = null
    var wordBrowserNum: Int? = null
    var wordUrl: String? = null

    override fun toString(): String {
        return "HealthClassGraphicBean(wordId=$wordId, wordTitle=$wordTitle, imgUrl=$imgUrl, wordTime=$wordTime, wordBrowserNum=$wordBrowserNum, wordUrl=$wordUrl, isRead=$isRead) ${super.toString()}"
    }
}
