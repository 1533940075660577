/*
 * Stand-in for the Firebase SDK's DatabaseReference: the node at a path of the JSON tree in the
 * file that the system property firebase.database.file names (default stubs/firebase-data.json).
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Posts the node's current value, or the reason it can't be read, to the main thread. */
    public void addValueEventListener(final ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String file = System.getProperty("firebase.database.file", "stubs/firebase-data.json");
            DataSnapshot snapshot = new DataSnapshot(new JSONObject(
                    new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            for (String name : path.split("/")) {
                snapshot = snapshot.child(name);
            }
            final DataSnapshot node = snapshot;
            main.post(() -> listener.onDataChange(node));
        } catch (IOException | JSONException e) {
            final DatabaseError error = new DatabaseError(e.toString());
            main.post(() -> listener.onCancelled(error));
        }
    }
}
