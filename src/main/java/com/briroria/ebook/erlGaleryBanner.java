package com.briroria.ebook;

/**
 * One banner of the home slider from aksi ambilbanner_slider: url_banner is the picture,
 * url_produk the link opened when it is tapped.
 */
public class erlGaleryBanner extends SliderItem {

    public erlGaleryBanner(String urlBanner, String urlProduk) {
        setUrlBanner(urlBanner);
        setUrlProduk(urlProduk);
    }
}
