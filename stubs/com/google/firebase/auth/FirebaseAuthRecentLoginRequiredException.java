// Stand-in for the Firebase Auth exception FirebaseAuthRecentLoginRequiredException (firebase-auth
// is not served by any registry here): a FirebaseException (play-services-basement) that asks for
// a fresh sign-in. Nothing in this stand-in throws it.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthRecentLoginRequiredException extends FirebaseException {
    public FirebaseAuthRecentLoginRequiredException(String message) {
        super(message);
    }
}
