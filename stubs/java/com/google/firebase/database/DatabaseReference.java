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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    /** Listeners that read their path, kept until removed, so that setValue reaches them. */
    private static final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    private static String file() {
        return System.getProperty("firebase.database.file", "stubs/firebase-data.json");
    }

    private static JSONObject read() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file())), StandardCharsets.UTF_8));
    }

    /**
     * Posts the node's current value to the main thread, then again after each setValue on this
     * path. Where it can't be read, posts onCancelled once and keeps no listener.
     */
    public void addValueEventListener(final ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            DataSnapshot snapshot = new DataSnapshot(read());
            for (String name : path.split("/")) {
                snapshot = snapshot.child(name);
            }
            final DataSnapshot node = snapshot;
            main.post(() -> listener.onDataChange(node));
            listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        } catch (IOException | JSONException e) {
            main.post(() -> listener.onCancelled(new DatabaseError()));
        }
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.getOrDefault(path, new ArrayList<>()).remove(listener);
    }

    /** Writes the value at this path of the file, and sends the new value to this path's listeners. */
    public void setValue(Object value) throws IOException, JSONException {
        JSONObject root = read();
        JSONObject parent = root;
        String[] names = path.split("/");
        for (int i = 0; i < names.length - 1; i++) {
            if (parent.optJSONObject(names[i]) == null) {
                parent.put(names[i], new JSONObject());
            }
            parent = parent.getJSONObject(names[i]);
        }
        parent.put(names[names.length - 1], JSONObject.wrap(value));
        Files.write(Paths.get(file()), root.toString().getBytes(StandardCharsets.UTF_8));
        for (ValueEventListener listener : new ArrayList<>(listeners.getOrDefault(path, new ArrayList<>()))) {
            removeEventListener(listener);
            addValueEventListener(listener);
        }
    }
}
