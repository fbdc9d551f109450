/*
 * Holds server addresses and a few fixed strings as instance fields, so each new pzl_erlString
 * builds its own copies.
 */
package com.briroria.ebook;

public class pzl_erlString {
	
	/**
	 * Field initializers run top to bottom, so erlHosting must stay above the fields that copy it;
	 * a forward reference to it would not compile.
	 */
	private String erlHosting  = "https://lib.bookapp.example/api/";

	public  String erlUrlRegistrasi= erlHosting;
	public  String erlUrlLogin=erlHosting;
	public  String erlUrlLogout=erlHosting;
	public  String erlUrlGantiPassword=erlHosting;
	public  String erlUrlAmbil=erlHosting;
	public  String erlUrlLupaPassword=erlHosting;
	public  String erlUrlAmbilGalery=erlHosting;
	public  String erlUrlSimpanCatatan=erlHosting;
	public  String erlUrlAmbilCatatan=erlHosting;
	/**
	 * This is the only address built by a call, and its value is whatever erlString.erlServer
	 * returns for the given base. pzl_MainActivity posts both its list and category requests here.
	 */
	public  String erlUrlAmbilExpired=erlString.erlServer("https://books.bookapp.example/");
	public  String erlUrlKembalikanBuku=erlHosting;
	public  String erlUrlAmbilDashboard=erlHosting;
	public  String erlUrlHubungiKami=erlHosting;
	public  String erlUrlProfile="https://lib.bookapp.example/auth/profile_apps";
	public  String erlUrlfilesinopsis="https://lib.bookapp.example/upload/sinopsis/";
	public  String erlUrlLogoSekolah="https://lib.bookapp.example/upload/logo_sekolah/";
	public  String erlLokasiCoverServer="https://lib.bookapp.example/upload/cover/";
	public  String erlUrlAmbilHelp="https://lib.bookapp.example/help/help.html";
	public  String erlUrlAmbilHelp1="https://lib.bookapp.example/help/helpios";
	public  String erllinkPinjam="https://lib.bookapp.example/auth/login_peminjam_apps/";

	public  String erllinkMedia="https://books.bookapp.example/auth/master/link_multimedia/multimedia_ebook_post/";
	/**
	 * The email rule is stored as a plain string, not as a compiled Pattern.
	 */
	public  String emailPattern = "[a-zA-Z0-9.-]+@[a-zA-Z0-9.-]+\\.+[a-zA-Z0-9._-]+";
	public  String erlUserVersion = "proteksi";

	public  String erllinkCBT="https://books.bookapp.example/app_cbt/cbt/mulai_cbt/";
	public  String erllinkArsip="https://books.bookapp.example/app_cbt/cbt/arsip_cbt/";

	public  String erlLinkKontent = "https://lib.bookapp.example/api/";
	public  String erlUrlAmbilShare= "https://lib.bookapp.example/info_product/detail/";
	public  String erlLinkFile="https://books.bookapp.example/app_cbt/master-file-ebook/send_link";
	
}
