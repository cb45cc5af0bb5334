/*
 * Holds stateless UI helpers: phone checks, clipboard copy, input filtering, URL clean-up, process
 * detection, search-hit colouring and launching a group-join link. No call shares state with
 * another. Copy and group join catch their exceptions, show a toast through ToastUtils and return
 * false.
 */
package com.velvirio.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.velvirio.core.R
import java.util.regex.Pattern

object ProjectUtils {
    /**
     * 判断是否是手机号
     */
    fun isPhoneNumber(phone: String): Boolean {
        if (TextUtils.isEmpty(phone)) return false
        // matches requires the whole string to fit the pattern: eleven digits, starting with 1 and
        // followed by 3, 4, 5, 7 or 8. For example, "13800000000" passes and "16800000000" fails.
        var p = Regex("[1][34578]\\d{9}")
        return phone.matches(p)
    }

    fun isCopy(mContext: Context, copyContent: String): Boolean {
        try {
            // A failed cast or a clipboard error lands in the catch below, which shows the failure
            // toast and returns false.
            val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("Label", copyContent)
            cm.setPrimaryClip(mClipData)
            ToastUtils.showTextToast("复制成功")
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showTextToast("复制失败")
            return false
        }
    }

    fun setFilteredExpression(): InputFilter {
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            val expression = "[^a-zA-Z0-9\\u4E00-\\u9FA5_]" // 过滤字母、数字、汉字和下划线以外的字符
            val pattern = Pattern.compile(expression)
            // One disallowed character anywhere in the inserted chunk rejects the whole chunk.
            // Returning "" inserts nothing and null keeps the source, so pasting "ab!" inserts
            // nothing.
            val matcher = pattern.matcher(source)
            // 按下表情图标时过滤表情图标
            if (matcher.find()) {
                // 含有不允许的字符时丢弃输入
                ""
            } else null
        }
        return filter
    }

    /**
     * 处理跳转h5链接截取
     * @param url
     */
    fun getWebUrl(url: String?): String? {
        var webUrl = url
        //截取去除空格/制表符等
        if (webUrl != null) {
            // Only the first branch that matches runs. For example, "a b\tc" loses only its tab
            // and becomes "a bc".
            if (webUrl.contains("\t")) {
                webUrl = webUrl.replace("\t", "")
            } else if (webUrl.contains("\n")) {
                webUrl = webUrl.replace("\n", "")
            } else if (webUrl.contains(" ")) {
                webUrl = webUrl.replace(" ", "")
            } else if (webUrl.contains("#")) {
                webUrl = webUrl.replace("#", "")
            }
        }
        return webUrl
    }

    /**
     * for  判断是否是主进程
     */
    fun isMainProcess(context: Context?): Boolean {
        return if (context == null) {
            // An app's main process is named after its package by default, so any other process
            // name gives false.
            false
        } else context.applicationContext.packageName == ProcessUtils.getCurrentProcessName(
            context)
    }


    /**
     * ## 字符串匹配操作：传递 string
     * @param text  需要设置变色的字体全称
     * @param keyword  用户输入的内容
     */
    fun matcherSearchText(color: Int, text: String?, keyword: String?): SpannableString {
        val builder = SpannableString(text)
        // keyword is used as a regex and is not lowercased, so its uppercase letters never match
        // the lowered text. Spans are placed on the original text at the indices found in the
        // lowered copy.
        val pattern = Pattern.compile(keyword)
        //正则匹配，匹配到的文字改变颜色
        val lowerText = text?.lowercase()
        //转为小写后匹配
        val matcher = pattern.matcher(SpannableString(lowerText))
        while (matcher.find()) {
            //找要匹配的字符串是否存在
            val start = matcher.start() //获取start
            val end = matcher.end() //获取end
            builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * ## 字符串匹配操作：传递 string[]
     * @param text  需要设置变色的字体全称
     * @param keyword  用户输入的内容
     */
    fun matcherSearchText(color: Int, text: String?, keyword: CharArray?): SpannableString {
        val builder = SpannableString(text)
        // Each character is compiled as its own pattern and matched against the original case, and
        // the spans add up. A null keyword throws here.
        for (i in 0 until keyword!!.size) {
            val pattern = Pattern.compile(keyword[i].toString())
            //正则匹配，匹配到的文字改变颜色
            val matcher = pattern.matcher(builder)
            while (matcher.find()) {
                //找要匹配的字符串是否存在
                val indexStart = matcher.start()
                val indexEnd = matcher.end()
                builder.setSpan(ForegroundColorSpan(color), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    /**
     * 特殊字符去除
     *
     * @param keyword 字符串
     */
    fun escapeSpecialWord(keyword: String?): String {
        // A null keyword turns into the text "null". Every listed character is removed, including
        // full-width parentheses, so "a(b)（c）" gives "abc".
        var newParam = keyword.toString()
        if (newParam.isNotEmpty()) {
            val words = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|", "（", "）")
            for (key in words) {
                if (newParam.contains(key)) {
                    newParam = newParam.replace(key, "")
                }
            }
        }
        return newParam
    }


    /**
     * Link 进行 http 替换
     */
    fun replaceHttps(url: String?): String? {
        var link = url
        if (link != null) {
            if (link.isNotEmpty() && link.contains("https")) {
                var before = link.substring(0, 5)
                before = before.replace("s", "")
                var after = link.substring(5, link.length)
                link = before + after
            }
        }
        return link
    }


    /**
     * ## 为群组加入做准备
     */
    fun joinQQGroup(context: Context?,key: String): Boolean {
        //入群的参数	当前只需要修改  "k=" 后面的值就可以了
        val intent = Intent()
        intent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")
        try {
            // A null context launches nothing but still returns true.
            if (context != null) {
                context.startActivity(intent)
            }
            return true
        } catch (e: Exception) {
            // 未安装手Q或安装的版本不支持
            val tips = context?.resources?.getString(R.string.not_installed_qq_status)
            ToastUtils.showTextToast(tips)
            return false
        }
    }
}
