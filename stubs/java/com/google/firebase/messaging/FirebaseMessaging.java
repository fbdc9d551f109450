// Stand-in for the outside library Firebase Cloud Messaging (com.google.firebase:firebase-messaging),
// which cannot be had here (it needs Google Play services and a Firebase project). Only the members
// the app calls: the token is made on this device, once per process, and handed out as a completed
// Task of the real play-services-tasks.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final String TOKEN = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
