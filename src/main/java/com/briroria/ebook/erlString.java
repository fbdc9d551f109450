package com.briroria.ebook;

/**
 * Holds the server endpoints. Most of them share erlHosting and are told apart by the aksi
 * request parameter. The system property "ebook.server" (a base address such as
 * http://127.0.0.1:8080/) points every host at one server; unset, the app's own hosts are used.
 */
public class erlString {

	public static String erlServer(String host) {
		return System.getProperty("ebook.server", host);
	}

	private static final String lib = erlServer("https://lib.bookapp.example/");
	private static final String books = erlServer("https://books.bookapp.example/");

	public  String erlHosting  = lib + "api/";

	public  String erlUrlRegistrasi = erlHosting;
	public  String erlUrlLogin = erlHosting;
	public  String erlUrlLogout = erlHosting;
	public  String erlUrlGantiPassword = erlHosting;
	public  String erlUrlLupaPassword = erlHosting;
	public  String erlUrlAmbil = erlHosting;
	public  String erlUrlAmbilGalery = erlHosting;
	public  String erlUrlAmbilVoucher = erlHosting;
	public  String erlUrlValidasiVoucher = erlHosting;
	public  String erlUrlSimpanRating = erlHosting;
	public  String erlUrlSimpanCatatan = erlHosting;
	public  String erlUrlLihatVoucherDariEmail = erlHosting;
	public  String erlLinkKontent = erlHosting;

	public  String erlUrlAmbilCover = lib + "upload/cover/";
	public  String erlUrlfilesinopsis = lib + "upload/sinopsis/";
	public  String erlUrlAmbilShare = lib + "info_product/detail/";
	public  String erlUrlAmbilHelp = lib + "help/help.html";
	public  String urlSyaratDanKetentuan = lib + "syarat_ketentuan/";

	public  String erllinkCBT = books + "app_cbt/cbt/mulai_cbt/";
	public  String erllinkArsip = books + "app_cbt/cbt/arsip_cbt/";
	public  String erllinkMedia = books + "auth/master/link_multimedia/multimedia_ebook_post/";
	public  String erlLinkFile = books + "app_cbt/master-file-ebook/send_link";

	/**
	 * Regex string for checking email format.
	 */
	public  String emailPattern = "[a-zA-Z0-9.-]+@[a-zA-Z0-9.-]+\\.+[a-zA-Z0-9._-]+";
	public  String erlUserVersion = "proteksi";

	/** Extension of the local ebook file; logout deletes the names that contain it. */
	public static String extfile = ".pdf";

	/** Screen width in pixels from which the grids take the tablet column count. */
	public  Integer lebarlayar = 1200;
	public  Integer jmlKolom_hp = 3;
	public  Integer jmlKolom_tablet = 5;
}
