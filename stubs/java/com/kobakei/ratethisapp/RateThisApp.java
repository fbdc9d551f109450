// Stand-in for the outside library Android-RateThisApp (io.github.kobakei:ratethisapp, package
// com.kobakei.ratethisapp), which cannot be had here. Only the members the app calls: it counts
// launches and keeps the first-launch date in SharedPreferences, and shows a "rate this app"
// AlertDialog once both the days since install and the launch count reach the Config's thresholds.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateThisApp {
    private static final String PREFS = "RateThisApp";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_OPT_OUT = "opt_out";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static Config config = new Config();
    private static Callback callback;

    public static void init(Config config) {
        RateThisApp.config = config;
    }

    public static void setCallback(Callback callback) {
        RateThisApp.callback = callback;
    }

    /** Counts one launch; the first call keeps the install date. */
    public static void onCreate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(KEY_INSTALL_DATE)) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public static boolean showRateDialogIfNeeded(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long days = (System.currentTimeMillis() - prefs.getLong(KEY_INSTALL_DATE, System.currentTimeMillis()))
                / DAY_MILLIS;
        if (prefs.getBoolean(KEY_OPT_OUT, false) || days < config.installDays
                || prefs.getInt(KEY_LAUNCH_TIMES, 0) < config.launchTimes) {
            return false;
        }
        final Config shown = config;
        new AlertDialog.Builder(context)
                .setTitle(text(context, shown.titleId, "Rate this app"))
                .setMessage(text(context, shown.messageId, "If you enjoy this app, please rate it."))
                .setPositiveButton(text(context, shown.yesButtonId, "Rate now"), (dialog, which) -> {
                    optOut(context);
                    if (callback != null) {
                        callback.onYesClicked();
                    }
                    String url = shown.url != null ? shown.url
                            : "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                })
                .setNegativeButton(text(context, shown.noButtonId, "No, thanks"), (dialog, which) -> {
                    optOut(context);
                    if (callback != null) {
                        callback.onNoClicked();
                    }
                })
                .setNeutralButton(text(context, shown.cancelButtonId, "Later"), (dialog, which) -> {
                    if (callback != null) {
                        callback.onCancelClicked();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) {
                        callback.onCancelClicked();
                    }
                })
                .show();
        return true;
    }

    private static void optOut(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_OPT_OUT, true).apply();
    }

    private static CharSequence text(Context context, int id, String fallback) {
        return id != 0 ? context.getText(id) : fallback;
    }

    /** Thresholds (days since install, launches) and the dialog's texts and target. */
    public static class Config {
        private final int installDays;
        private final int launchTimes;
        private int titleId;
        private int messageId;
        private int yesButtonId;
        private int noButtonId;
        private int cancelButtonId;
        private String url;

        public Config() {
            this(7, 10);
        }

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }

        public void setTitle(int stringId) {
            titleId = stringId;
        }

        public void setMessage(int stringId) {
            messageId = stringId;
        }

        public void setYesButtonText(int stringId) {
            yesButtonId = stringId;
        }

        public void setNoButtonText(int stringId) {
            noButtonId = stringId;
        }

        public void setCancelButtonText(int stringId) {
            cancelButtonId = stringId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public interface Callback {
        void onYesClicked();

        void onNoClicked();

        void onCancelClicked();
    }
}
