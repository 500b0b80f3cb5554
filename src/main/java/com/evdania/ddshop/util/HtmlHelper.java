/*
 * Rewrites HTML fragments for display in a full-width page. It sizes images, replaces inline font
 * sizes with px values derived from the app's dimension resources, and wraps the body in an
 * html/head/body shell with a viewport meta tag and a fixed style sheet. getNewHtmlData also
 * strips anchor tags. getNewHtmlDataWithATag keeps links, sends the body through
 * replaceFontSizeInHtml, then uses Jsoup to force every img to full width. Font sizes are read
 * through MyApplication.getInstance(), so the application instance must exist before these methods
 * run.
 */
package com.evdania.ddshop.util;

import com.evdania.ddshop.app.MyApplication;
import com.xjnyhg.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlHelper {

    /**
     * Jsoup wraps a bare fragment in html, head and body, so the result is always a whole
     * serialized document, even for fragment input.
     */
    public static String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        for (Element element : doc.select("img")) {
            // 图片宽度撑满，高度自适应
            if (element.className() != null && element.className().length() > 0) {
                // Images get width 100% and height auto only when className() returns a non-empty value;
                // all other img elements are left unchanged.
                element.attr("width", "100%").attr("height", "auto");
            }
        }
        return doc.toString();
    }

    /**
     * Runs four regex passes in order on the raw string, without parsing, then wraps the result in
     * a fixed head and a zero-margin body.
     */
    public static String getNewHtmlData(String body_data) {
        // A numeric pt size such as "font-size:10.5pt" becomes one px value taken
        // from sp_13.
        String replace =  body_data.replaceAll("font-size:\\s*[0-9.]+pt","font-size:"
                + ScreenUtil.px2sp(MyApplication.getInstance().getResources()
                .getDimension(R.dimen.sp_13)) + "px");
        String replaceFinal = replace.replaceAll("font-size`:.+?px","font-size:"
                + ScreenUtil.px2sp(MyApplication.getInstance().getResources()
                .getDimension(R.dimen.sp_13)) + "px");
        // The lazy match stops at the first '>', so '<a href="x">text</a>' leaves only 'text' once
        // the next line removes the closing tag.
        String replace1 = replaceFinal.replaceAll("<a href=.+?>", "");
        String a_s = replace1.replaceAll("</a>", "");
        // The paragraph font size and line height come from converting 6 and 9 through ScreenUtil,
        // independent of the sp_13 value used for the inline sizes above.
        String css ="<meta charset=\"utf-8\"><meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0\"><style> p{font-size:" + ScreenUtil.sp2px(6.0F) + "px;line-height: "+ ScreenUtil.dip2px(9.0F)+ "px;padding:0;margin:0}" +
                "a {pointer-events: none !important;font-size: unset;color: #333333;}" +
                "table{ width: auto; table-layout:fixed; }table tr, table tr td { word-break: break-word; }"+
                "embed {width: 100%!important; max-height:100%;margin:0;display: block;}" +
                "img{width: 100%!important; height: auto; margin:2px 0px 0px 0px;display: block;} </style> ";

        String html = "<html><head>" + css + "</head><body style='margin:0;padding:0'>" + a_s + "</body></html>";


        return html;
    }




    /**
     * Unlike getNewHtmlData, anchors stay in place and the style sheet only removes their
     * underline. Inline span font sizes are set from sp_16, and images are then normalised on the
     * parsed document.
     */
    public static String getNewHtmlDataWithATag(String body_data) {
       //正则替换 字体
        String fontSizeHtml = replaceFontSizeInHtml(body_data,ScreenUtil.px2sp(MyApplication.getInstance().getResources()
                .getDimension(R.dimen.sp_16)));
        String css = "<meta charset=\"utf-8\"><meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0\"><style> p{font-size:"
                + ScreenUtil.sp2px(6.0F) + "px;line-height: "
                + ScreenUtil.dip2px(9.0F)
                + "px;padding:0;margin:0}" +
                "a {text-decoration:none;font-size: unset;color: #333333;}" +
                "table{ width: auto; table-layout:fixed; }table tr, table tr td { word-break: break-word; }" +
                "embed {width: 100%!important; max-height:100%;margin:0;display: block;}" +
                "img{width: 100%!important; height: auto; margin:2px 0px 0px 0px;display: block;} </style> ";

        String html = "<html><head>" + css + "</head><body style='margin:0;padding:0'>" + fontSizeHtml + "</body></html>";
        // If parsing or editing throws, the wrapped but unparsed html built above is returned
        // instead.
        try {
            Document doc = Jsoup.parse(html);
            for (Element element : doc.select("img")) {
                // 移除原有的 width 和 height 属性
                element.removeAttr("width");
                element.removeAttr("height");
                
                // 处理 style 属性
                String style = element.attr("style");
                // An empty style is left as is. For example, 'width:50px;height:20px;border:0'
                // becomes 'border:0', gains ';', and then the forced width and height rules are
                // appended.
                if (!style.isEmpty()) {
                    // 移除样式中的 width 和 height 属性
                    style = style.replaceAll("width[^;]*;?", "")
                                .replaceAll("height[^;]*;?", "");
                    // 确保样式字符串格式正确
                    if (!style.isEmpty() && !style.endsWith(";")) {
                        style += ";";
                    }
                    // 添加新的尺寸样式
                    style += "width: 100% !important; height: auto !important;";
                    element.attr("style", style);
                }
                
                // 添加 width 和 height 属性
                element.attr("width", "100%");
                element.attr("height", "auto");
            }
            html = doc.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return html;
    }

    /**
     * 替换HTML中的所有span标签的font-size样式
     * @param html 原始HTML字符串
     * @param newFontSize 新的字体大小
     * @return 替换后的HTML字符串
     */
    public static String replaceFontSizeInHtml(String html, float newFontSize) {
        // Returns the input unchanged if any step throws.
        try {
            // 匹配span标签的正则表达式，包括样式属性
            Pattern pattern = Pattern.compile("(?i)<[\\s]*?span[\\s]*?style[\\s]*?=[\\s]*?\"([^\"]*)\"[\\s]*?([\\s]*?)/?>");
            Matcher matcher = pattern.matcher(html);
            StringBuffer result = new StringBuffer();

            while (matcher.find()) {
                String style = matcher.group(1);
                String endTag = matcher.group(2);

                // 替换font-size值
                if (style.contains("font-size")) {
                    // 使用正则表达式替换font-size的值
                    style = style.replaceAll("font-size:[^;]+;?", "font-size:" + newFontSize + "px;");
                }

                // 构建新的span标签
                String newSpanTag = "<span style=\"" + style + "\">" + endTag;
                // appendReplacement treats '$' and '\' in the replacement as special. A style
                // containing them can throw, and the catch then returns the original html.
                matcher.appendReplacement(result, newSpanTag);
            }
            // Copies the text after the last matched span, so content with no matching span comes
            // back unchanged.
            matcher.appendTail(result);

            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return html;
        }
    }
}
