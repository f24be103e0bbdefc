// Stand-in for the Firebase Auth class FirebaseUser (firebase-auth is not served by any registry
// here): a signed-in user and its ID token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
