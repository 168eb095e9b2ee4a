/*
 * Wraps an HTML fragment in a fixed style header: images shrink to the page width, text is 14px on
 * 20px lines, paragraphs are grey and long words wrap.
 */
package com.ixdarex.administrator.jnhuaruiyuan.utils;

public class MyHtmlFormat {
    /**
     * 给html富文本加上统一的样式
     */
    public static String getNewString(String oldString) {

        String sizeAndColor = "<html><header><style type=\"text/css\">img{max-width:100%;width:auto;height:auto;}*{font-size:14px;line-height:20px;}p{color:#565555;}" +
                "body {" + "word-wrap:break-word;" + "}</font></style></header>";

        return sizeAndColor + oldString + "</html>";

    }
}
