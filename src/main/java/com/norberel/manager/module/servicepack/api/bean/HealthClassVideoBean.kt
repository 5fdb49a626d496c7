/*
 * Represents a video item of type 3 in the health-course list, exposing dataId, videoH5 and
 * videoTitleBig through the shared article accessors.
 */
package com.norberel.manager.module.servicepack.api.bean

class HealthClassVideoBean : HealthClassArticleBean() {
    var dataId: Int? = null
    override val articleId: Int?
        get() = dataId
    /**
     * The link given to callers of articleUrl is videoH5, not videoUrl, so an item with only
     * videoUrl set reports a null URL.
     */
    override val articleUrl: String?
        get() = videoH5
    override val articleTitle: String?
        get() = videoTitleBig
    override val articleType: Int
        get() = 3

    /**
     * 大标题
     */
    var videoTitleBig: String? = null

    /**
     * 小标题
     */
    var videoTitleLittle: String? = null

    /**
     * 描述
     */
    var videoDesc: String? = null

    /**
     * 视频时长
     */
    var videoTime: String? = null

    /**
     * 视频图片
     */
    var videoPicture: String? = null

    /**
     * 视频链接
     */
    var videoUrl: String? = null

    /**
     * 排序
     */
    var videoSort: Int? = null
    var videoH5: String? = null

    /**
     * 发表时间
     */
    var releaseTime: String? = null
    /**
     * Unlike the audio and graphic beans, this prints isRead and isReaded itself and does not
     * append super.toString().
     */
    override fun toString(): String {
        return "HealthClassVideoBean(dataId=$dataId, videoTitleBig=$videoTitleBig, videoTitleLittle=$videoTitleLittle, videoDesc=$videoDesc, videoTime=$videoTime, videoPicture=$videoPicture, videoUrl=$videoUrl, videoSort=$videoSort, videoH5=$videoH5, releaseTime=$releaseTime, isRead=$isRead, isReaded=$isReaded)"
    }


}
