/* Stand-in for the Firebase SDK's DataSnapshot: one node of the JSON tree that DatabaseReference read. */
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(path) : null);
    }

    /** The node's value as the JSON holds it (a String for a JSON string), or null where there is none. */
    public Object getValue() {
        return JSONObject.NULL.equals(value) ? null : value;
    }
}
