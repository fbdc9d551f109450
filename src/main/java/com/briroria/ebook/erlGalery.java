package com.briroria.ebook;

/**
 * One book of the catalogue as the lists show it, built from a row of the local ERLGalery table.
 * File is the ebook file name with its type and extension, Password is nik plus password, and
 * Thumbnail is always 1.
 */
public class erlGalery {

    private String ProdukID;
    private String Title;
    private String Category;
    private String Description;
    private String File;
    private String Password;
    private String Cover;
    private int Thumbnail;
    private String Galery_tipe;
    private String Galery_ebook_file_demo;

    public erlGalery(String produkID, String title, String category, String description, String file, String password, String cover, int thumbnail, String galery_tipe, String galery_ebook_file_demo) {
        ProdukID = produkID;
        Title = title;
        Category = category;
        Description = description;
        File = file;
        Password = password;
        Cover = cover;
        Thumbnail = thumbnail;
        Galery_tipe = galery_tipe;
        Galery_ebook_file_demo = galery_ebook_file_demo;
    }

    public String getProdukID() {
        return ProdukID;
    }

    public String getTitle() {
        return Title;
    }

    //jenjang
    public String getCategory() {
        return Category;
    }

    //nama file sinopsis (html)
    public String getDescription() {
        return Description;
    }

    public String getFile() {
        return File;
    }

    public String getPassword() {
        return Password;
    }

    public String getCover() {
        return Cover;
    }

    // int, so putExtra stores it as an int for getExtras().getInt("Thumbnail")
    public int getThumbnail() {
        return Thumbnail;
    }

    public String getGalery_tipe() {
        return Galery_tipe;
    }

    public String getGalery_ebook_file_demo() {
        return Galery_ebook_file_demo;
    }
}
