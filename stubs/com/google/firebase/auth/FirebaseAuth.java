// Stand-in for the Firebase Auth class FirebaseAuth (firebase-auth is not served by any registry
// here): no sign-in service is rebuilt, so there is never a signed-in user and signing out has
// nothing to clear.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Always null: nobody signs in through this stand-in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }
}
