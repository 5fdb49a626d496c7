/*
 * Composite search box built on ConstraintLayout; it inflates its binding into itself and then
 * applies XML attributes for margins, hint, colour, length limit and height. Searches reach
 * OnSearchListener along two paths: the keyboard's search action or a tap on the right button
 * sends the trimmed text to onKeyConfirm, while the text watcher calls onKeyClear whenever the
 * field turns blank. The watcher also shows the right button only while the text is non-blank, and
 * mRightSearchEnable can keep the button hidden. initView has to run before parseAttributes,
 * because every setter touches mViewBinding.
 */
package com.norberel.manager.common.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.norberel.manager.R
import com.norberel.manager.databinding.LayoutCommonSearchviewBinding

/**
 *
 * 有边距的搜索框
 * @constructor
 */
class SearchView : ConstraintLayout {
    private lateinit var mViewBinding: LayoutCommonSearchviewBinding

    /**
     * Compared with true in doSearch, so false or null drops every listener callback.
     */
    private var mSearchEnable: Boolean? = true
    /**
     * When false, showRightSearchButton hides the button whatever it is asked to do.
     */
    private var mRightSearchEnable: Boolean? = true

    /**
     * Instances created in code skip attribute parsing, so both flags stay true and no length
     * filter, hint, margins or height are applied.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
        parseAttributes(context, attrs)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
        parseAttributes(context, attrs)
    }

    /**
     * onKeyConfirm can receive an empty string when search is pressed on blank input; onKeyClear
     * comes only from the text watcher.
     */
    interface OnSearchListener {
        fun onKeyConfirm(keyWord: String?)
        fun onKeyClear()
    }

    var onSearchListener: OnSearchListener? = null

    private fun initView(context: Context) {

        mViewBinding = LayoutCommonSearchviewBinding.inflate(LayoutInflater.from(context), this, true)

        mViewBinding.commonEtSearch.setOnEditorActionListener { textView, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(textView.text.toString().trim())
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return@setOnEditorActionListener false
        }

        mViewBinding.commonEtSearch.addTextChangedListener(textWatcher)

        mViewBinding.commonTvSearch.setOnClickListener {
            doSearch(mViewBinding.commonEtSearch.text.toString().trim())
        }
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
        //左边距
        setLeftMargin(typedArray.getDimensionPixelSize(R.styleable.SearchView_left_margin, Int.MIN_VALUE))
        // Int.MIN_VALUE marks a missing margin attribute; both margin setters skip it and leave
        // the layout's guideline as it is.
        setRightMargin(typedArray.getDimensionPixelSize(R.styleable.SearchView_right_margin, Int.MIN_VALUE))

        //是否存在最右侧搜索按钮
        mRightSearchEnable = typedArray.getBoolean(R.styleable.SearchView_right_search_enable, true)

        mSearchEnable = typedArray.getBoolean(R.styleable.SearchView_search_enable, true)
        setSearchHint(
            typedArray.getString(R.styleable.SearchView_search_hint),
            typedArray.getDimensionPixelSize(R.styleable.SearchView_search_hint_text_size, HINT_TEXT_SIZE)
        )
        // A default of 0 is ignored by setSearchHintTextColor, so a colour value of 0 is never
        // applied.
        setSearchHintTextColor(typedArray.getColor(R.styleable.SearchView_search_hint_text_color, 0))
        // Without the attribute the limit is MAX_LERNGTH, which is 10 characters.
        setSearchViewMaxLangth(typedArray.getInt(R.styleable.SearchView_search_max_lenth, MAX_LERNGTH))
        setViewHeight(typedArray.getDimensionPixelSize(R.styleable.SearchView_view_height,0))

        // The TypedArray is recycled only after every attribute has been read from it.
        typedArray.recycle()
    }

    /**
     * 监听文本输入框的变化
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            val s = editable.toString()
            // Drops leading and trailing characters up to the space character; for example, "  "
            // becomes empty and takes the clear branch.
            val trim: String = s.trim { it <= ' ' }
            if (trim.isNotEmpty()) {
                showRightSearchButton(true)
            } else {
                showRightSearchButton()
                // Deleting the last character or typing only spaces hides the button and reports
                // onKeyClear.
                doSearch(null)
            }
        }
    }

    private fun doSearch(keyword: String?) {
        if (this.mSearchEnable == true) {
            if (keyword == null) {
                onSearchListener?.onKeyClear()
            } else {
                onSearchListener?.onKeyConfirm(keyword)
            }
        }
    }

    /**
     * 设置输入框距离左侧的间距
     * @param leftMargin 单位px
     */
    fun setLeftMargin(leftMargin: Int?) {
        // The value is in px from the guideline's start; for example, 24 places the left guideline
        // 24px in.
        if (leftMargin != null && leftMargin != Int.MIN_VALUE) {
            mViewBinding.guidelineLeft.setGuidelineBegin(leftMargin)
        }
    }


    /**
     * 设置输入框距离右侧的间距
     * @param rightMargin 单位px
     */
    fun setRightMargin(rightMargin: Int?) {
        if (rightMargin != null && rightMargin != Int.MIN_VALUE) {
            mViewBinding.guidelineRight.setGuidelineEnd(rightMargin)
        }
    }

    /**
     * 设置最右侧搜索键是否存在
     * @param isEnable Boolean?
     */
    fun setRightSearchEnable(isEnable: Boolean? = true) {
        // Only stores the flag; it takes effect on the next showRightSearchButton call, which
        // happens on the next text change. The flag must be non-null by the time that call runs.
        mRightSearchEnable = isEnable
    }

    /**
     * 控制右侧按钮显示/隐藏
     * @param isShow 是否显示右侧按钮
     */
     fun showRightSearchButton(isShow: Boolean = false) {
        if (!mRightSearchEnable!!) {//限制按钮可用性
            if (mViewBinding.commonTvSearch.visibility != View.GONE) {
                mViewBinding.commonTvSearch.visibility = View.GONE
            }
        } else {
            if (isShow) {
                if (mViewBinding.commonTvSearch.visibility != View.VISIBLE) {
                    mViewBinding.commonTvSearch.visibility = View.VISIBLE
                }
            } else {
                if (mViewBinding.commonTvSearch.visibility != View.GONE) {
                    mViewBinding.commonTvSearch.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 设置搜索提示文字
     */
    private fun setSearchHint(hint: String?, hintTextSize: Int? = HINT_TEXT_SIZE) {
        // A null hint leaves the current hint in place, while a non-null hint with a null size
        // clears the hint.
        hint?.let {
            val spanHint = if (hintTextSize != null) {
                fromatETHint(hint, hintTextSize)
            } else {
                null
            }
            mViewBinding.commonEtSearch.hint = spanHint
        }
    }

    /**
     * 格式化提示语句
     * @param hint 提示文字
     * @param hintTextSize 提示文字大小
     * @return
     */
    private fun fromatETHint(hint: String, hintTextSize: Int): SpannableString {
        val ss = SpannableString(hint)
        // The true argument makes the size count in dp, so the default of 12 gives a 12dp hint.
        val ass = AbsoluteSizeSpan(hintTextSize, true)
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannableString(ss)

    }

    companion object {

        private const val HINT_TEXT_SIZE = 12
        private const val MAX_LERNGTH = 10
    }

    /**
     * 设置最大输入字数
     */
    fun setSearchViewMaxLangth(maxLength: Int?) {
        // A null limit falls back to 10; the array replaces every filter already on the field.
        val inputFilter = maxLength?.let { InputFilter.LengthFilter(it) } ?: InputFilter.LengthFilter(MAX_LERNGTH)
        mViewBinding.commonEtSearch.filters = arrayOf(inputFilter)
    }

    /**
     * 设置提示文字颜色
     */
    fun setSearchHintTextColor(hintTextColor: Int?) {
        if (hintTextColor != null && hintTextColor != 0) {
            mViewBinding.commonEtSearch.setHintTextColor(hintTextColor)
        }
    }
    fun setViewHeight(viewHeight:Int?){
        // Zero or negative heights are ignored, which keeps the height given by the layout.
        if (viewHeight!=null&&viewHeight>0) {
            mViewBinding.commonEtSearch.height = viewHeight
        }
    }
}
