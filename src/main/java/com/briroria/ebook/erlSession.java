/*
 * Stores a few user and reader preferences in one private SharedPreferences file, with a getter
 * and a setter for each key. Each setter opens its own editor and commits synchronously, so the
 * value is on disk when the call returns and the calling thread waits for the write. Each getter
 * falls back to a fixed default when its key was never stored.
 */
package com.briroria.ebook;

import android.content.Context;
import android.content.SharedPreferences;

public class erlSession {

    /**
     * 0 equals Context.MODE_PRIVATE, so only this app can read the file.
     */
    int PRIVATE_MODE = 0;
    private static final String PREF_NAME = "erlMySession";
    SharedPreferences prefs;
    Context _context;
    SharedPreferences.Editor editor;


    public erlSession(Context context) {

        this._context = context;
        prefs = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = prefs.edit();

    }

    public void erlSetSession_user_email(String user_email) {


        prefs.edit().putString("user_email", user_email).commit();


    }

    public String erlGetSession_user_email() {

        // Returns "-" when no email was ever stored, unlike jenjang, whose default is the empty
        // string.
        String jumlah = prefs.getString("user_email", "-");


        return jumlah;


    }

    public void erlSetSession_jenjang(String jenjang) {


        prefs.edit().putString("jenjang", jenjang).commit();


    }

    public String erlGetSession_jenjang() {

        String jumlah = prefs.getString("jenjang", "");


        return jumlah;


    }


    public void erlSetSessionHorizontal(Boolean horizontal) {


        prefs.edit().putBoolean("horizontal", horizontal).commit();


    }

    public Boolean erlGetSessionHorizontal() {

        // Defaults to false, so the first run uses non-horizontal mode until the setting screen
        // stores a value.
        Boolean jumlah = prefs.getBoolean("horizontal", false);


        return jumlah;


    }

    public void erlSetSessionPageNumber(Boolean page_number) {


        prefs.edit().putBoolean("page_number", page_number).commit();


    }

    public Boolean erlGetSessionPageNumber() {

        Boolean page_number = prefs.getBoolean("page_number", false);


        return page_number;


    }

    public void erlSetSessionSyaratdanKetentuan(Integer status_setuju) {


        // The Integer is unboxed for putInt, so passing null throws NullPointerException.
        prefs.edit().putInt("status_setuju", status_setuju).commit();


    }

    public Integer erlGetSessionSyaratdanKetentuan() {

        // Returns 0 until a value has been stored.
        Integer status_setuju = prefs.getInt("status_setuju", 0);


        return status_setuju;


    }

    public void erlSetSessionUnlockScreen(Integer unlockscreen) {


        prefs.edit().putInt("unlockscreen", unlockscreen).commit();


    }

    public Integer erlGetSessionUnlockScreen() {

        // Returns 0 until a value has been stored.
        Integer unlockscreen = prefs.getInt("unlockscreen", 0);


        return unlockscreen;


    }


}
