// Stand-in for the outside library Android-RateThisApp (io.github.kobakei:ratethisapp, package
// com.kobakei.ratethisapp), which cannot be had here. Only Uibaru_MainActivity, an old-version copy
// that nothing starts, calls it, so it has only the members that copy names and they do nothing.
package com.kobakei.ratethisapp;

import android.content.Context;

public class RateThisApp {

    public static void init(Config config) {
    }

    public static void setCallback(Callback callback) {
    }

    public static void onCreate(Context context) {
    }

    public static boolean showRateDialogIfNeeded(Context context) {
        return false;
    }

    public static class Config {
        public Config() {
        }

        public Config(int installDays, int launchTimes) {
        }

        public void setTitle(int stringId) {
        }

        public void setMessage(int stringId) {
        }

        public void setYesButtonText(int stringId) {
        }

        public void setNoButtonText(int stringId) {
        }

        public void setCancelButtonText(int stringId) {
        }

        public void setUrl(String url) {
        }
    }

    public interface Callback {
        void onYesClicked();

        void onNoClicked();

        void onCancelClicked();
    }
}
