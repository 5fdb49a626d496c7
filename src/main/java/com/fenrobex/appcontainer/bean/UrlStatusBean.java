/*
 * Holds the right-button settings of one page, tied to the page url fixed at construction; the
 * text, color and target url stay null until set.
 */
package com.fenrobex.appcontainer.bean;

/**
 * State of the title bar's right button for one loaded web page.
 */
public class UrlStatusBean {

    private final String url;

    private String rightBtnText;

    private String rightBtnTextColor;

    /**
     * Where the right button leads, separate from url, the page this state belongs to.
     */
    private String rightBtnUrl;

    public UrlStatusBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public void setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
    }

    public String getRightBtnTextColor() {
        return rightBtnTextColor;
    }

    public void setRightBtnTextColor(String rightBtnTextColor) {
        this.rightBtnTextColor = rightBtnTextColor;
    }

    public String getRightBtnUrl() {
        return rightBtnUrl;
    }

    public void setRightBtnUrl(String rightBtnUrl) {
        this.rightBtnUrl = rightBtnUrl;
    }
}
