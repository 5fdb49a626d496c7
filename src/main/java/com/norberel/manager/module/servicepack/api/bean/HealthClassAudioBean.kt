/*
 * Represents an audio item in the health-course article list. Through the HealthClassArticleBean
 * accessors, its id comes from contentId, its URL from url and its title from title. Its type is
 * fixed at 2, and the many other nullable fields are plain holders that do not affect those
 * accessors.
 */
package com.norberel.manager.module.servicepack.api.bean

/**
 * 健康课程 推荐文章 音频列表
 */
class HealthClassAudioBean : HealthClassArticleBean() {
    /**
     * This backs articleId, so a null contentId gives the item a null article id.
     */
    var contentId: Int? = null
    override val articleId: Int?
        get() = contentId
    override val articleUrl: String?
        get() = url
    override val articleTitle: String?
        get() = title
    /**
     * The type is always 2, the audio code in the base class's scheme of 1, 2 and 3. The audio and
     * video fields below do not change it.
     */
    override val articleType: Int
        get() = 2
    var classId: Int? = null

    /**
     * 标题
     */
    var title: String? = null
    var urlTitle: String? = null

    /**
     * 颜色
     */
    var fontColor: String? = null

    /**
     * 是否加粗
     */
    var fontBold: Int? = null

    /**
     * 是否加斜
     */
    var fontEm: Int? = null
    var position: String? = null

    /**
     * 关键词
     */
    var keyWords: String? = null

    /**
     * 描述
     */
    var description: String? = null
    var time: String? = null

    /**
     * 图片链接
     */
    var image: String? = null

    /**
     * 链接
     */
    var url: String? = null

    /**
     * 排序
     */
    var sequence: Int? = null

    /**
     * 状态
     */
    var status: Int? = null

    /**
     * 出处
     */
    var copyFrom: String? = null

    /**
     * 浏览量
     */
    var views: Int? = null

    /**
     * 标签链接
     */
    var tagLink: Int? = null

    /**
     * 模板
     */
    var tpl: String? = null

    /**
     * 地址
     */
    var site: Int? = null

    /**
     * 是否置顶
     */
    var topMark: Int? = null

    /**
     * 上传类型
     */
    var uploadType: String? = null

    /**
     * 长度
     */
    var length: String? = null

    /**
     * 音频
     */
    var audio: String? = null

    /**
     * 视频
     */
    var video: String? = null

    /**
     * 讲课人
     */
    var speaker: String? = null

    /**
     * 讲课次数
     */
    var number: Int? = null

    /**
     * 讲课院
     */
    var hospital: String? = null

    /**
     * 医生级别
     */
    var level: String? = null
    /**
     * This prints every field declared in this class, then a space, then super.toString(). isRead
     * and isReaded are not printed here.
     */
    override fun toString(): String {
        return "HealthClassAudioBean(contentId=$contentId, classId=$classId, title=$title, urlTitle=$urlTitle, fontColor=$fontColor, fontBold=$fontBold, fontEm=$fontEm, position=$position, keyWords=$keyWords, description=$description, time=$time, image=$image, url=$url, sequence=$sequence, status=$status, copyFrom=$copyFrom, views=$views, tagLink=$tagLink, tpl=$tpl, site=$site, topMark=$topMark, uploadType=$uploadType, length=$length, audio=$audio, video=$video, speaker=$speaker, number=$number, hospital=$hospital, level=$level) ${super.toString()}"
    }
}
