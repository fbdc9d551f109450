/*
 * Holds two strings, a banner URL and a product URL, each with a plain getter and setter.
 */
package com.briroria.ebook;

public class SliderItem {
    private String UrlBanner;
    private String UrlProduk;

    public String getUrlBanner() {
        return UrlBanner;
    }

    public void setUrlBanner(String urlBanner) {
        UrlBanner = urlBanner;
    }

    public String getUrlProduk() {
        return UrlProduk;
    }

    public void setUrlProduk(String urlProduk) {
        UrlProduk = urlProduk;
    }
}
