/*
 * Shows the given text as a long Toast in the supplied context.
 */
package com.briroria.ebook;

import android.content.Context;
import android.widget.Toast;

public class erlMessage {
    public static void message(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
