/*
 * Keeps the silentku mute flag in the erlMySession preferences file, so the music choice survives
 * across activity instances.
 */
package com.briroria.ebook;

import android.content.Context;
import android.content.SharedPreferences;

public class pzl_erlSession {
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	Context _context;
	
	// Shared pref mode
    int PRIVATE_MODE = 0;
    
    // Shared preferences file name
    private static final String PREF_NAME = "erlMySession";
    
    public pzl_erlSession(Context context){
        this._context = context;
        prefs = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = prefs.edit();
    }
    
    public void erlSetSession_silentku(boolean silentku){
        // commit writes synchronously on the calling thread, and its success result is ignored.
        prefs.edit().putBoolean("silentku", silentku).commit(); 
    }
    
    public Boolean erlGetSession_silentku(){
        // An unset flag reads as true, which means silent.
        return prefs.getBoolean("silentku", true);
    }

}
