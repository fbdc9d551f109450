/*
 * Keeps the app's local SQLite data (one signed-in user, vouchers, gallery rows, bookmarks and
 * drawings) and sends account and note requests to a server over Volley. The nested helper defines
 * the schema, creates it and rebuilds the gallery and drawing tables on upgrade. The database
 * methods all go through the static helper that the constructor sets, so an adapter must be built
 * before the static profile getter is used. Server calls post form fields on one shared request
 * queue. On a successful JSON reply they write back locally: a validated voucher is inserted, and
 * a changed password is applied to the user row.
 */
package com.briroria.ebook;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances share one static helper and one static request queue, so the state lives at class
 * level rather than per adapter. Building a second adapter swaps in a new helper for the same
 * database file.
 */
public class erlmyDbAdapter {
	/**
	 * Supplies the URLs for the password-change and note requests through its erlUrlGantiPassword
	 * and erlUrlSimpanCatatan fields. The voucher and logout requests take their URL as an
	 * argument instead.
	 */
	erlString erlString = new erlString();
	/**
	 * Static and reassigned by every constructor call, so the static erlgetDataProfile works only
	 * after at least one adapter exists, and all adapters use the latest helper.
	 */
	public static myDbHelper myhelper;
	public erlmyDbAdapter(Context context)
	{
		// The helper opens, creates or upgrades the database file lazily, on the first
		// getReadableDatabase or getWritableDatabase call, not here.
		myhelper = new myDbHelper(context);
	}

	/**
	 * Created on first use and then reused, so every server call shares one Volley queue and its
	 * worker threads.
	 */
	private static RequestQueue erlRequestQueue;

	/**
	 * Synchronized so that two threads asking at once cannot each build a queue. The application
	 * context is used so the queue does not hold on to whichever Activity asked first.
	 */
	public static synchronized RequestQueue erlAmbilRequestQueue(Context context)
	{
		if (erlRequestQueue == null) {
			erlRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return erlRequestQueue;
	}
	
	/**
	 * Inserts a voucher row with a fixed idsys and no user, product or date. Voucer_idsys has a
	 * unique index, so on a second call insert returns -1 into id; the method returns the same
	 * text in both cases.
	 */
	public String ERLnsertData()
	{
		SQLiteDatabase db = myhelper.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(myDbHelper.Voucer_idsys, "1234567890");		
		long id = db.insert(myDbHelper.TABLE_VOUCHER, null , contentValues);
		
		return "Insert ok";
	}
	
	/**
	 * Returns the highest galery_idx. The aggregate query yields exactly one row even on an empty
	 * table, so the loop runs once. With no gallery rows the max is NULL, and the result then
	 * comes from how getInt reads a NULL column.
	 */
	public Integer erlambilmaxgalery()
	{
	
		SQLiteDatabase db = myhelper.getReadableDatabase();
		Cursor cursor = db.query(myDbHelper.TABLE_GALERY, new String[]{"max(galery_idx) as max1"}, null, null, null, null, null);
		Integer max1 = 0;
		while (cursor.moveToNext()) {
			max1 = cursor.getInt(cursor.getColumnIndexOrThrow("max1"));
			
		}
		cursor.close();
		return max1;
	}
	
	/**
	 * Builds a text dump of every voucher row, one line per row. Example: a row with idx 1, idsys
	 * "1234567890" and no user becomes "1   1234567890   null \n", because string concatenation
	 * turns a null column into "null".
	 */
	public String ERLgetData()
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		String[] columns = {myDbHelper.UID, myDbHelper.Voucer_idsys, myDbHelper.Voucer_iduser };
		Cursor cursor = db.query(myDbHelper.TABLE_VOUCHER, columns, null, null, null, null, null);
		StringBuffer buffer = new StringBuffer();
		while (cursor.moveToNext()) {
			int cid =cursor.getInt(cursor.getColumnIndexOrThrow(myDbHelper.UID));
			String idsys =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.Voucer_idsys));
			String iduser =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.Voucer_iduser));
			buffer.append(cid +  "   " + idsys + "   " + iduser + " \n");
		}
		cursor.close();
		return buffer.toString();
	}
	
	/**
	 * Static, so it reads through whichever helper the last constructor stored. Returns a two-slot
	 * array, with the name in slot 0 and the email in slot 1, filled from the last row the cursor
	 * yields. On an empty user table both slots stay null.
	 */
	public static String[] erlgetDataProfile()
	{
		String[] isiProfile=new String[2];
		SQLiteDatabase db = myhelper.getReadableDatabase();
		String[] columns = {myDbHelper.user_idx, myDbHelper.user_email, myDbHelper.user_name };
		Cursor cursor = db.query(myDbHelper.TABLE_USER, columns, null, null, null, null, null);
		while (cursor.moveToNext()) {
			int cid =cursor.getInt(cursor.getColumnIndexOrThrow(myDbHelper.user_idx));
			isiProfile[0] =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.user_name));
			isiProfile[1] =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.user_email));
			
		}
		cursor.close();
		return isiProfile;
	}
	
	/**
	 * Writes the given string into Voucer_iduser for the voucher row whose Voucer_idsys equals
	 * that same string, so the row's two ids then match, which is the condition
	 * ERLchek_voucer_adatidak tests. With no such row nothing changes. The value is bound as an
	 * argument, not spliced into the SQL.
	 */
	public void ERLupdate(String isiemail)
	{
		SQLiteDatabase db = myhelper.getWritableDatabase();
		db.execSQL("update "+ myDbHelper.TABLE_VOUCHER + " set " + myDbHelper.Voucer_iduser + " = ?" +" where " + myDbHelper.Voucer_idsys + "=?", new Object[]{isiemail, isiemail});
	}
	
	/**
	 * Renames the stored user. It first looks up rows whose email equals the locally stored email,
	 * which is the text "KOSONG" when no user is stored. For each match it runs an update that
	 * sets user_name on every row with that email. Returns true when at least one row matched and
	 * false when none did.
	 */
	public boolean erlUpdateNamaSQlite(String namabaru) 
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		String ceklogin = erlambilemaillocal();
        Boolean blogin = false;
        Cursor cursor = db.query(myDbHelper.TABLE_USER, new String[]{myDbHelper.user_idx, myDbHelper.user_email, myDbHelper.user_name}, myDbHelper.user_email +" = ?",
                new String[]{ceklogin},null, null, myDbHelper.user_email+" ASC");
        
        while(cursor.moveToNext())
		{
			myhelper.getWritableDatabase().execSQL("update "+ myDbHelper.TABLE_USER + " set " + myDbHelper.user_name + " = ?" +" where " + myDbHelper.user_email + "=?", new Object[]{namabaru, erlambilemaillocal()});
			blogin = true;
		}
		cursor.close();
		return blogin;
	}
	
	/**
	 * Changes the local password only while the user row still holds the stored email and stored
	 * password, because the query checks that pair. For each match the update sets the new
	 * password where the email matches and the password equals user_password_lama. If
	 * user_password_lama differs from the stored password, the update touches no row.
	 */
	public boolean erlUpdateGantiPassword(final Context context,final String user_password_lama,final String user_password_baru) 
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		String ceklogin = erlambilemaillocal();
		String password_lama = erlambilpasswordlocal();
        Boolean blogin = false;
        Cursor cursor = db.query(myDbHelper.TABLE_USER, new String[]{myDbHelper.user_idx, myDbHelper.user_email, myDbHelper.user_password},
        		myDbHelper.user_email +" = ? AND "+myDbHelper.user_password +" = ? ", new String[]{ceklogin,password_lama},null, null, myDbHelper.user_email+" ASC");
        
        while(cursor.moveToNext())
		{
			// The stored email is fetched again for the update instead of reusing ceklogin. Both
			// come from the same table, so they agree unless the user row changes in between.
			myhelper.getWritableDatabase().execSQL("update "+ myDbHelper.TABLE_USER + " set " + myDbHelper.user_password + " = ?" +" where " + myDbHelper.user_email + "=?" 
					+" and "+myDbHelper.user_password + "=?", new Object[]{user_password_baru, erlambilemaillocal(), user_password_lama});
		}
		cursor.close();
		return blogin;
	}
	
	/**
	 * Posts a password change and applies it locally through erlUpdateGantiPassword only when the
	 * JSON reply has erlStatusId true; the server message is shown in both cases. A reply without
	 * erlStatusId or message throws JSONException, which is printed, so no toast appears and
	 * nothing changes locally. A transport error reaches the empty error listener and also leaves
	 * local data unchanged.
	 */
	public void erlUpdatePasswordkeServer(final Context context, final String user_email, final String user_password_lama, final String user_password_baru)
	{
		StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlUrlGantiPassword,
	            new Response.Listener<String>() {
	                @Override
	                public void onResponse(String response) {
	                    try {
	                        JSONObject obj = new JSONObject(response);

	                        Boolean erlstatusid = obj.getBoolean("erlStatusId");
	                        String ket = obj.getString("message");
	                        if (!erlstatusid) {
	                        	Toast.makeText(context, ket, Toast.LENGTH_SHORT).show();
	                        } else {
	                        	Toast.makeText(context, ket, Toast.LENGTH_SHORT).show();
	                        	//update profile password di sqlite
	                        	erlUpdateGantiPassword(context,user_password_lama,user_password_baru);
	                        }
	                    } catch (JSONException e) {
	                        e.printStackTrace();
	                    }
	                }
	            },
	            new Response.ErrorListener() {
	                @Override
	                public void onErrorResponse(VolleyError volleyError) {
	                }
	            })
	    {
	        // Volley calls this when it builds the form body. The fixed id "0" and aksi
	        // "gantipassword" travel with every password-change request, next to the email and
	        // both passwords.
	        @Override
	        protected Map<String, String> getParams() throws AuthFailureError {

	            //Creating parameters
	            Map<String, String> params = new HashMap<String, String>();

	            //Adding parameters
	            params.put("user_email", user_email);
	            params.put("user_password_lama", user_password_lama);
            	params.put("user_password_baru", user_password_baru);
            	params.put("id", "0");
            	params.put("aksi", "gantipassword");

	            //returning parameters
	            return params;
	        }
	    };

	    //Adding the string request to the queue
	    stringRequest.setRetryPolicy(new DefaultRetryPolicy(
				20000,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
	    // The policy set just above allows a single attempt with a 20 000 ms timeout and no
	    // retries. The request is then queued, and its listeners run later on the main thread,
	    // after this method has returned.
	    RequestQueue requestQueue = erlAmbilRequestQueue(context);
	    requestQueue.add(stringRequest);
	}
	
	public boolean ERLupdateVoucher(String isiIdruamah,String isiidsys,String isiiduser)
	{
		
		SQLiteDatabase db = myhelper.getWritableDatabase();
		
		return false;
		
	}
	
	/**
	 * Stores a validated voucher. Because Voucer_idsys has a unique index, a second row with the
	 * same code is rejected. SQLiteDatabase.insert reports that by returning -1 instead of
	 * throwing, so a duplicate leaves the existing row as it was.
	 */
	public void erl_insert_voucher_ke_sqlite(String produk_id,String isiidsys,String isiiduser,String expireddate)
	{
		SQLiteDatabase db = myhelper.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(myDbHelper.Voucer_idsys, isiidsys);
		contentValues.put(myDbHelper.Voucer_iduser, isiiduser);
		contentValues.put(myDbHelper.Voucer_idproduk, produk_id);
		contentValues.put(myDbHelper.Voucer_expireddate, expireddate);		
		long id = db.insert(myDbHelper.TABLE_VOUCHER, null , contentValues);
	}
	
	/**
	 * Asks the server at the given URL to validate a voucher code for this user. When erlStatusId
	 * is true, the voucher is saved locally together with the product id and expiry date from the
	 * reply. When it is false, the server message is shown. A transport error shows a fixed
	 * validation-error toast.
	 */
	public void erlChek_Voucer_Server_Adatidak(final Context context, final String user_email, final String user_password, final String user_voucher_id,final String erlstring) {
		StringRequest stringRequest = new StringRequest(Request.Method.POST, erlstring,
			new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					try {
						JSONObject obj = new JSONObject(response);

						Boolean erlstatusid = obj.getBoolean("erlStatusId");
						String ket = obj.getString("message");
						// All four keys are read before the status check. A reply that omits
						// produk_id or expireddate therefore throws JSONException here, and no
						// toast appears even when erlStatusId is false.
						String produk_id = obj.getString("produk_id");
						String expireddate = obj.getString("expireddate");
						String isiidsys = user_voucher_id;
						if (!erlstatusid) {
							Toast.makeText(context, ket, Toast.LENGTH_SHORT).show();

						} else {
							// The code is written into both id columns. That is what later makes
							// ERLchek_voucer_adatidak answer "OK" and ERLchek_expired_voucersqlite
							// return the date for this product.
							erl_insert_voucher_ke_sqlite(produk_id,isiidsys,user_voucher_id,expireddate);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			},
			new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError volleyError) {
					Toast.makeText(context,"Error Validasi voucher", Toast.LENGTH_SHORT).show();
				}
			}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {

				//Creating parameters
				Map<String, String> params = new HashMap<String, String>();

				//Adding parameters
				params.put("user_email", user_email);
				// Sends the stored credentials with the voucher code. The id "2" and aksi
				// "validasi_voucher" are fixed for this request.
				params.put("user_password", user_password);
				params.put("user_voucher_id", user_voucher_id);
				params.put("id", "2");
				params.put("aksi", "validasi_voucher");

				//returning parameters
				return params;
			}
		};

		//Adding the string request to the queue
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(
			20000,
			0,
			DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = erlAmbilRequestQueue(context);
		requestQueue.add(stringRequest);
	}

	/**
	 * Reports whether a product's local voucher is bound: "OK" when its idsys equals its iduser,
	 * "NO" when they differ, and "" when the product has no voucher row. With several rows, the
	 * last one read decides. Example: a row saved by the validation request with idsys "A1" and
	 * iduser "A1" gives "OK". A row whose iduser is still null gives "NO", since equals(null) is
	 * false.
	 */
	public String ERLchek_voucer_adatidak(String isiprodukid)
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		String[] columns = {myDbHelper.UID, myDbHelper.Voucer_idsys, myDbHelper.Voucer_iduser };
        String[] where_produk_id = {isiprodukid};

        Cursor cursor = db.query(myDbHelper.TABLE_VOUCHER, columns, myDbHelper.Voucer_idproduk+"=?", where_produk_id, null, null, null);
		String hasil = "";
		while (cursor.moveToNext()) {
			int cid =cursor.getInt(cursor.getColumnIndexOrThrow(myDbHelper.UID));
			String email =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.Voucer_idsys));
			String nik =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.Voucer_iduser));
			if (email.equals(nik))
			{
				hasil = "OK";
			}
			else
			{
				hasil = "NO";
			}
		}
		return hasil;
	}

	/**
	 * Walks the rows the same way as ERLchek_voucer_adatidak, but returns the stored expiry text
	 * instead of "OK". It gives "" when the ids differ or no row exists. The date string is
	 * returned as stored, not parsed.
	 */
	public String ERLchek_expired_voucersqlite(String isiprodukid)
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		String[] columns = {myDbHelper.UID, myDbHelper.Voucer_idsys, myDbHelper.Voucer_iduser, myDbHelper.Voucer_expireddate};
		String[] where_produk_id = {isiprodukid};

		Cursor cursor = db.query(myDbHelper.TABLE_VOUCHER, columns, myDbHelper.Voucer_idproduk+"=?", where_produk_id, null, null, null);
		String hasil = "";
		while (cursor.moveToNext()) {
			int cid =cursor.getInt(cursor.getColumnIndexOrThrow(myDbHelper.UID));
			String email =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.Voucer_idsys));
			String nik =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.Voucer_iduser));
			String tgl_expired = cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.Voucer_expireddate));
			if (email.equals(nik))
			{
				hasil = tgl_expired;
			}
			else
			{
				hasil = "";
			}
		}
		return hasil;
	}
	
	/**
	 * Replaces the local user. Deleting every row first keeps the table at a single row, which the
	 * local getters depend on because each returns the last row it reads.
	 */
	public void erlLoginUser(String isiEmail,String isiPassword,String isiNama)
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		db.execSQL("delete from "+ myDbHelper.TABLE_USER);
		db.execSQL("insert into "+ myDbHelper.TABLE_USER + " ("+myDbHelper.user_email + "," + myDbHelper.user_password + "," + myDbHelper.user_name +") values (?,?,?) ", new Object[]{isiEmail, isiPassword, isiNama});
	}
	
	/**
	 * Adds a row holding only a name, without clearing the table. That row's email and password
	 * are null, so getters that read the last row may then return null instead of "KOSONG".
	 */
	public void insertnama(String isiNama)
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		db.execSQL("insert into "+ myDbHelper.TABLE_USER + " ("+myDbHelper.user_name+") values (?) ", new Object[]{isiNama});
	}
	
	/**
	 * Adds a full user row without clearing existing ones. Unlike erlLoginUser, this can leave
	 * several rows, and the local getters then return whichever row the cursor yields last.
	 */
	public void erladdUser(String isiNama,String isiEmail,String isiPassword)
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		db.execSQL("insert into "+ myDbHelper.TABLE_USER + " ("+myDbHelper.user_email + "," + myDbHelper.user_password + "," + myDbHelper.user_name +") values (?,?,?) ", new Object[]{isiEmail, isiPassword, isiNama});
	}
	
	/**
	 * Returns the email of the last user row read, or "KOSONG" when the table has no rows.
	 */
	public String erldatauserkosong()
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		String[] columns = {myDbHelper.user_email};
		Cursor cursor = db.query(myDbHelper.TABLE_USER, columns, null, null, null, null, null);
		String hasil_cek="KOSONG";
		StringBuffer buffer = new StringBuffer(hasil_cek+"\n");
		while (cursor.moveToNext()) {
			hasil_cek =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.user_email));
			buffer.append(hasil_cek + " \n");
		}
		cursor.close();
		return hasil_cek;
	}
	
	/**
	 * Source of the current user's email for the update methods and their lookups. "KOSONG" marks
	 * an empty table, while a row added by insertnama yields null.
	 */
	public String erlambilemaillocal()
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		String[] columns = {myDbHelper.user_email};
		Cursor cursor = db.query(myDbHelper.TABLE_USER, columns, null, null, null, null, null);
		String hasil_cek="KOSONG";
		while (cursor.moveToNext()) {
			hasil_cek =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.user_email));
		}
		cursor.close();
		return hasil_cek;
	}
	
	/**
	 * Returns the stored name, using the same last-row rule and "KOSONG" default as
	 * erlambilemaillocal.
	 */
	public String erlambilnamalocal()
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		String[] columns = {myDbHelper.user_name};
		Cursor cursor = db.query(myDbHelper.TABLE_USER, columns, null, null, null, null, null);
		String hasil_cek="KOSONG";
		while (cursor.moveToNext()) {
			hasil_cek =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.user_name));
		}
		cursor.close();
		return hasil_cek;
	}
	
	/**
	 * Returns the first page to open for a product, read from galery_starthalaman. The unique
	 * index on galery_produkid means at most one row matches. No row or a null value gives 0, and
	 * "12" gives 12. Text that is not a whole number makes Integer.valueOf throw
	 * NumberFormatException.
	 */
	public int erlAmbilHalamanAwalBuku(String erlProdukId)
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		
	    // Define 'where' part of query.
	    String selection = myDbHelper.galery_produkid +" = ? ";
	    // Specify arguments in placeholder order.
	    String[] selectionArgs = { erlProdukId };

	    // How you want the results sorted in the resulting Cursor
	    String sortOrder = myDbHelper.galery_produkid+" ASC";

	    Cursor cursor = db.query(
	    		myDbHelper.TABLE_GALERY,   // The table to query
	    		new String[]{myDbHelper.galery_starthalaman},             // The array of columns to return (pass null to get all)
	    		selection,              // The columns for the WHERE clause
	    		selectionArgs,          // The values for the WHERE clause
	            null,                   // don't group the rows
	            null,                   // don't filter by row groups
	            sortOrder               // The sort order
	            );
		String hasil_cek="";
		while (cursor.moveToNext()) {
			hasil_cek =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.galery_starthalaman));
		}
		cursor.close();
		return (hasil_cek == null || hasil_cek.isEmpty()) ? 0 : Integer.valueOf(hasil_cek);
	}
	
	/**
	 * Returns the stored password under the same rules. erlUpdateGantiPassword uses it as its
	 * current-password check.
	 */
	public String erlambilpasswordlocal()
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		String[] columns = {myDbHelper.user_password};
		Cursor cursor = db.query(myDbHelper.TABLE_USER, columns, null, null, null, null, null);
		String hasil_cek="KOSONG";
		while (cursor.moveToNext()) {
			hasil_cek =cursor.getString(cursor.getColumnIndexOrThrow(myDbHelper.user_password));
		}
		cursor.close();
		return hasil_cek;
	}
	
	/**
	 * Deletes every voucher row. Afterwards the check methods return "" for every product until
	 * vouchers are validated again.
	 */
	public void erlHapusSemuaVoucherKokal()
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		db.execSQL("delete from "+ myDbHelper.TABLE_VOUCHER);
	}
	
	/**
	 * Clears all five local tables but keeps the schema. onCreate therefore does not run again,
	 * and the next login writes into empty tables. Server-side logout is the separate
	 * erlLogoutToServer call.
	 */
	public void erlLogout()
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		db.execSQL("delete from "+ myDbHelper.TABLE_USER);
		db.execSQL("delete from "+ myDbHelper.TABLE_VOUCHER);
		db.execSQL("delete from "+ myDbHelper.TABLE_GALERY);
		db.execSQL("delete from "+ myDbHelper.TABLE_BOOKMARK);
		db.execSQL("delete from "+ myDbHelper.TABLE_DRAWING);
	}
	
	/**
	 * Deletes only the vouchers for one product. The argument is bound, so the product id text is
	 * matched literally.
	 */
	public void erlHapusVouchersqlite(String produk_id)
	{
		SQLiteDatabase db = myhelper.getReadableDatabase();
		db.execSQL("delete from "+ myDbHelper.TABLE_VOUCHER +" where "+myDbHelper.Voucer_idproduk + "=?", new Object[]{produk_id});
	}
	
	/**
	 * Tells the server at the given URL that this email is logging out. Only erlStatusId picks the
	 * toast text, but message and name must also be present: if either is missing, JSONException
	 * skips the toast. Local tables are not touched here.
	 */
	public void erlLogoutToServer(final Context context, final String login_email, final String erlstring) {
		StringRequest stringRequest = new StringRequest(Request.Method.POST, erlstring,
			new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					try {
						JSONObject obj = new JSONObject(response);

						Boolean erlstatusid = obj.getBoolean("erlStatusId");
						String ket = obj.getString("message");
						String user_name = obj.getString("name");
						if (erlstatusid) {
							Toast.makeText(context, "Logout Berhasil", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, "Logout Gagal", Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			},
			new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError volleyError) {
					Toast.makeText(context, "Error Logout", Toast.LENGTH_SHORT).show();
				}
			}) {
			// Sends the email under logout_email rather than the user_email key the other requests
			// use, with fixed id "0" and aksi "logout".
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {

				//Creating parameters
				Map<String, String> params = new HashMap<String, String>();

				//Adding parameters
				params.put("logout_email", login_email);
				params.put("id", "0");
				params.put("aksi", "logout");

				//returning parameters
				return params;
			}
		};

		//Adding the string request to the queue
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(
			20000,
			0,
			DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = erlAmbilRequestQueue(context);
		requestQueue.add(stringRequest);
	}

	/**
	 * Returns "ADA" when a user row has exactly this email and "KOSONG" otherwise. That is the
	 * same sentinel the local getters use for an empty table.
	 */
	public String erlIsEmailExists(String email) {
		SQLiteDatabase db = myhelper.getReadableDatabase();

		// Define a projection that specifies which columns from the database
		// you will actually use after this query.
		String[] projection = {
				myDbHelper.user_email
		};

		// Filter results WHERE "email" = 'email'
		String selection = myDbHelper.user_email + "=?";
		String[] selectionArgs = {email};

		Cursor cursor = db.query(
				myDbHelper.TABLE_USER,   // The table to query
				projection,             // The array of columns to return (pass null to get all)
				selection,              // The columns for the WHERE clause
				selectionArgs,          // The values for the WHERE clause
				null,                   // don't group the rows
				null,                   // don't filter by row groups
				null               // The sort order
		);
		// moveToFirst is false on an empty result, so ada is true only when at least one row
		// matched. The cursor is closed before the answer is turned into text, whichever way it
		// goes.
		boolean ada = cursor != null && cursor.moveToFirst() && cursor.getCount() > 0;
		if (cursor != null) cursor.close();
		if (ada) {
			return "ADA";
		} else {
			return "KOSONG";
		}
	}

	/**
	 * Tells whether the gallery table holds any row at all. The limit "1" means at most one row is
	 * fetched, however large the table is.
	 */
	public boolean erlAdadataGaleryLocal() {
		SQLiteDatabase db = myhelper.getReadableDatabase();

		// Define a projection that specifies which columns from the database
		// you will actually use after this query.
		String[] projection = {
				myDbHelper.galery_produkid
		};

		// No filter: any row counts
		String selection = null;
		String[] selectionArgs = null;

		Cursor cursor = db.query(
				myDbHelper.TABLE_GALERY,   // The table to query
				projection,             // The array of columns to return (pass null to get all)
				selection,              // The columns for the WHERE clause
				selectionArgs,          // The values for the WHERE clause
				null,                   // don't group the rows
				null,                   // don't filter by row groups
				null,               // The sort order
				"1"
		);
		boolean ada = cursor != null && cursor.moveToFirst() && cursor.getCount() > 0;
		if (cursor != null) cursor.close();
		if (ada) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Posts a note for a product to the fixed note URL, with id "7" and aksi "catatan_simpan". The
	 * server message is shown whatever erlStatusId says. Nothing is written locally, and a
	 * transport error shows nothing.
	 */
	public void erlSimpanCatatankeServer(final Context context, final String user_email, final String produkid, final String catatan)
	{
		StringRequest stringRequest = new StringRequest(Request.Method.POST, erlString.erlUrlSimpanCatatan,
			new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					try {
						JSONObject obj = new JSONObject(response);

						Boolean erlstatusid = obj.getBoolean("erlStatusId");
						String ket = obj.getString("message");
						if (!erlstatusid) {
							Toast.makeText(context, ket, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, ket, Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			},
			new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError volleyError) {
				}
			}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {

				//Creating parameters
				Map<String, String> params = new HashMap<String, String>();

				//Adding parameters
				params.put("user_email", user_email);
				params.put("user_produkid", produkid);
				params.put("user_catatan", catatan);
				params.put("id", "7");
				params.put("aksi", "catatan_simpan");

				//returning parameters
				return params;
			}
		};

		//Adding the string request to the queue
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(
			20000,
			0,
			DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = erlAmbilRequestQueue(context);
		requestQueue.add(stringRequest);
	}
	
	
	/**
	 * Owns the schema: the table and column names the adapter queries with, the create statements,
	 * and what happens when the version number rises.
	 */
	public static class myDbHelper extends SQLiteOpenHelper
	{
		public static final String TABLE_VOUCHER = "ERLVoucer";
		/**
		 * UID and idx hold the same column text, and the bookmark and drawing id constants reuse
		 * it. Every table's key column is therefore named idx, except in the user and gallery
		 * tables.
		 */
		private static final String UID="idx";
		public static final String idx="idx";
		public static final String Voucer_idsys="Voucer_idsys";
		public static final String Voucer_iduser="Voucer_iduser";
		public static final String Voucer_idproduk="Voucer_idproduk";
		public static final String Voucer_expireddate="Voucer_expireddate";

		public static final String TABLE_USER = "ERLUser";
		public static final String user_idx="user_idx";
		public static final String user_email="user_email";
		public static final String user_password="user_password";
		public static final String user_name="user_name";

		public static final String TABLE_GALERY = "ERLGalery";
		public static final String galery_idx="galery_idx";
		public static final String galery_produkid="galery_produkid";
		public static final String galery_title="galery_title";
		public static final String galery_jenjang="galery_jenjang";
		public static final String galery_sinopsis_file="galery_sinopsis_file";
		public static final String galery_ebook_file="galery_ebook_file";
		public static final String galery_ebook_password="galery_ebook_password";
		/**
		 * These two constants name columns whose text differs from the constant names. Queries
		 * must use the constants rather than text built from the names.
		 */
		public static final String galery_ebook_password_tambahan="galery_ebook_nik";
		public static final String galery_ebook_file_tambahan="galery_ebook_ftipe";
		public static final String galery_ebook_file_demo="galery_ebook_file_demo";
		public static final String galery_tipe="galery_tipe";
		public static final String galery_rating="galery_rating";
		public static final String galery_rating_all="galery_rating_all";

		public static final String galery_cover="galery_cover";
		public static final String galery_penulis="galery_penulis";
		public static final String galery_tahunterbit="galery_tahunterbit";
		public static final String galery_starthalaman="galery_starthalaman";
		public static final String galery_like="galery_like";
		public static final String galery_catatan="galery_catatan";

		public static final String TABLE_BOOKMARK = "ERLBookmark";
		public static final String Bookmark_idx="idx";
		public static final String Bookmark_idproduk="Bookmark_idproduk";
		public static final String Bookmark_halaman="Bookmark_halaman";
		public static final String Bookmark_keterangan="Bookmark_keterangan";

		public static final String TABLE_DRAWING = "ERLDrawing";
		public static final String Drawing_idx="idx";
		public static final String Drawing_idproduk="Drawing_idproduk";
		public static final String Drawing_halaman="Drawing_halaman";
		public static final String Drawing_type="Drawing_type";
		public static final String Drawing_gariske="Drawing_gariske";
		public static final String Drawing_tebal="Drawing_tebal";
		public static final String Drawing_warna="Drawing_warna";
		public static final String Drawing_delete="Drawing_delete";
		public static final String Drawing_x="Drawing_x";
		public static final String Drawing_y="Drawing_y";
		
		private static final String DATABASE_NAME = "ERLpdfDB";
		/**
		 * Raising this number makes the helper call onUpgrade on an existing database, and the
		 * drawing rebuild there is tied to the value 8.
		 */
		private static final int DATABASE_Version = 8;
		private static final String CREATE_TABLE_VOUCHER = 
				"CREATE TABLE "+TABLE_VOUCHER+
				" ("+UID+" INTEGER PRIMARY KEY AUTOINCREMENT, "
					+Voucer_idsys+ " VARCHAR(100), "
					+Voucer_iduser+" VARCHAR(100), "
					+Voucer_idproduk+" VARCHAR(20), "
					+Voucer_expireddate+" DATE "
						+");";
		
		private static final String CREATE_INDEX_Voucher1 = "CREATE INDEX ERLvoucher1_idx ON ERLVoucer (Voucer_idproduk)";
		/**
		 * Unique on Voucer_idsys, so each voucher code can be stored once. This is what turns
		 * duplicate voucher inserts into failures.
		 */
		private static final String CREATE_INDEX_Voucher2 = "CREATE UNIQUE INDEX ERLvoucher2_idx ON ERLVoucer (Voucer_idsys)";

		private static final String CREATE_TABLE_USER = 
				"CREATE TABLE "+TABLE_USER+
				" ("+user_idx+" INTEGER PRIMARY KEY AUTOINCREMENT, "
				+user_email+ " VARCHAR(100), "
				+user_password+" VARCHAR(20), "
				+user_name+" VARCHAR(100)"
					+");";

		private static final String CREATE_INDEX_User = "CREATE INDEX ERLUser_user_email_idx ON ERLUser (user_email)";

		private static final String CREATE_TABLE_GALERY =
				"CREATE TABLE "+TABLE_GALERY+
						" ("+galery_idx+" INTEGER PRIMARY KEY AUTOINCREMENT, "
						+galery_produkid+" VARCHAR(20), "
						+galery_title+" VARCHAR(100), "
						+galery_jenjang+" VARCHAR(20), "
						+galery_sinopsis_file+" VARCHAR(50), "
						+galery_ebook_file+" VARCHAR(50), "
						+galery_ebook_password+" VARCHAR(254), "
						+galery_cover +" VARCHAR(20),"
						+galery_penulis +" VARCHAR(50),"
						+galery_tahunterbit +" INTEGER(4),"
						+galery_starthalaman +" INTEGER(2),"
						+galery_ebook_password_tambahan +" VARCHAR(254), "
						+galery_ebook_file_tambahan +" VARCHAR(254), "
						+galery_ebook_file_demo +" VARCHAR(254), "
						+galery_tipe +" VARCHAR(254), "
						+galery_rating +" DECIMAL(2,2), "
						+galery_rating_all +" DECIMAL(2,2), "
						+galery_like +" INTEGER(1), "
						+galery_catatan +" BLOB"
						+");";

		/**
		 * Unique on galery_produkid, so each product has at most one gallery row and a single
		 * start page.
		 */
		private static final String CREATE_INDEX_galery1 = "CREATE UNIQUE INDEX ERLGalery1_idx ON ERLGalery (galery_produkid)";
		private static final String CREATE_INDEX_galery2 = "CREATE INDEX ERLGalery2_idx ON ERLGalery (galery_jenjang)";

		private static final String CREATE_TABLE_BOOKMARK =
				"CREATE TABLE "+TABLE_BOOKMARK+
						" ("+Bookmark_idx+" INTEGER PRIMARY KEY AUTOINCREMENT, "
						+Bookmark_idproduk+" VARCHAR(20), "
						+Bookmark_halaman+" INTEGER(5), "
						+Bookmark_keterangan +" VARCHAR(50) "
						+");";

		private static final String CREATE_INDEX_Bookmark = "CREATE INDEX ERLBookmark_ProdukId_idx ON ERLBookmark (Bookmark_idproduk)";
		private static final String CREATE_INDEX_Bookmark1 = "CREATE INDEX ERLBookmark_ProdukId1_idx ON ERLBookmark (Bookmark_idproduk,Bookmark_halaman,Bookmark_keterangan)";

		private static final String CREATE_TABLE_DRAWING =
				"CREATE TABLE "+TABLE_DRAWING+
						" ("+Drawing_idx+" INTEGER PRIMARY KEY AUTOINCREMENT, "
						+Drawing_idproduk+" VARCHAR(20), "
						+Drawing_halaman+" INTEGER(4), "
						+Drawing_type+" INTEGER(2) DEFAULT 0, "
						+Drawing_gariske +" INT8, "
						+Drawing_tebal +" INTEGER(2), "
						+Drawing_warna +" INTEGER, "
						+Drawing_delete +" INTEGER(1), "
						+Drawing_x +" FLOAT, "
						+Drawing_y +" FLOAT"
						+");";

		private static final String CREATE_INDEX_Drawing = "CREATE INDEX ERLDrawing_idx ON ERLDrawing (Drawing_idproduk)";
		private static final String CREATE_INDEX_Drawing1 = "CREATE INDEX ERLDrawing_idx1 ON ERLDrawing (Drawing_idproduk,Drawing_halaman)";
		private static final String CREATE_INDEX_Drawing2 = "CREATE INDEX ERLDrawing_idx2 ON ERLDrawing (Drawing_idproduk,Drawing_halaman,Drawing_type,Drawing_gariske)";

		private static final String DROP_TABLE = "DROP TABLE IF EXISTS "+TABLE_VOUCHER;
		private static final String DROP_TABLE_USER = "DROP TABLE IF EXISTS "+TABLE_USER;
		private static final String DROP_TABLE_DRAWING = "DROP TABLE IF EXISTS "+TABLE_DRAWING;
		private Context context;

		/**
		 * Passes the fixed name and version. Opening, creating and upgrading happen later, on
		 * first database access.
		 */
		public myDbHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_Version);
			this.context=context;
		}
		
		/**
		 * Runs once, when the database file is new. Each statement has its own try, so one
		 * failure, such as an object that already exists, does not stop the rest; only the drawing
		 * table logs its failure. Each table is created before its indexes, because an index on a
		 * missing table fails and that failure would be swallowed.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			
			try {
			    
				db.execSQL(CREATE_TABLE_VOUCHER);
			}
			catch (Exception e) {
			}
			
			try {
			    
				db.execSQL(CREATE_INDEX_Voucher1);
			}
			catch (Exception e) {
			}
			
			try {
			    
				db.execSQL(CREATE_INDEX_Voucher2);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_TABLE_USER);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_INDEX_User);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_TABLE_GALERY);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_INDEX_galery1);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_INDEX_galery2);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_TABLE_BOOKMARK);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_INDEX_Bookmark);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_INDEX_Bookmark1);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_TABLE_DRAWING);
			}
			catch (Exception e) {
				Log.e("sux", "gagal bikin table drawing"+e.toString() );
			}

			try {

				db.execSQL(CREATE_INDEX_Drawing);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_INDEX_Drawing1);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_INDEX_Drawing2);
			}
			catch (Exception e) {
			}
		}
		/**
		 * Runs when the stored version is below DATABASE_Version. Every upgrade drops and rebuilds
		 * the gallery table, losing its rows, while the voucher, user and bookmark tables are
		 * kept. Example: going from 7 to 8 rebuilds gallery and drawing, whereas a move to 9 would
		 * rebuild only gallery.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			try {
				db.execSQL("DROP TABLE IF EXISTS "+TABLE_GALERY);
			}
			catch (Exception e) {
			}

			try {
				db.execSQL(CREATE_TABLE_GALERY);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_INDEX_galery1);
			}
			catch (Exception e) {
			}

			try {

				db.execSQL(CREATE_INDEX_galery2);
			}
			catch (Exception e) {
			}

			// The drawing table, and with it every stored drawing, is replaced only when the
			// target version is 8. Its indexes are created afterwards because they need the new
			// table.
			if (newVersion	== 8) {
				try {
					db.execSQL("DROP TABLE IF EXISTS "+TABLE_DRAWING);
					db.execSQL(CREATE_TABLE_DRAWING);
					Log.e("sux", "berhasil upgrade bikin table drawing" );
				} catch (Exception e) {
					Log.e("sux", "gagal bikin upgrade table drawing"+e.toString() );
				}

				try {

					db.execSQL(CREATE_INDEX_Drawing);
					Log.e("sux", "berhasil bikin upgrade index drawing" );
				}
				catch (Exception e) {
					Log.e("sux", "gagal bikin upgrade index drawing"+e.toString() );
				}

				try {

					db.execSQL(CREATE_INDEX_Drawing1);
					Log.e("sux", "berhasil bikin upgrade index drawing1" );
				}
				catch (Exception e) {
					Log.e("sux", "gagal bikin upgrade index drawing1"+e.toString() );
				}

				try {

					db.execSQL(CREATE_INDEX_Drawing2);
					Log.e("sux", "berhasil bikin upgrade index drawing2" );
				}
				catch (Exception e) {
					Log.e("sux", "gagal bikin upgrade index drawing2"+e.toString() );
				}
			}
		}
		
	}

}
