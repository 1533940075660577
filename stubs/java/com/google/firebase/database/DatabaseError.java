/* Stand-in for the Firebase SDK's DatabaseError: the database could not be read. */
package com.google.firebase.database;

public class DatabaseError {
}
