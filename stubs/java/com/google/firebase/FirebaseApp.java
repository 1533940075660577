/* Stand-in for the Firebase SDK's FirebaseApp: there is no Firebase project to set up. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
