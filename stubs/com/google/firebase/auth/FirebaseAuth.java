// Stand-in for the Firebase Auth class FirebaseAuth (firebase-auth is not served by any registry
// here): no sign-in service is rebuilt. It holds at most the email user that an earlier version of
// the app signed in (set with useSignedInUser, as a test sets up a legacy email account), whose
// ID token is an unsigned JWT naming the email; signing out forgets it.
package com.google.firebase.auth;

import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /** Makes [email] the signed-in user (the app itself has no email sign-in any more). */
    public void useSignedInUser(String email) {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        String header = Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags);
        String payload = Base64.encodeToString(("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8), flags);
        String idToken = header + "." + payload + ".";
        currentUser = new FirebaseUser() {
            @Override
            public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
                return Tasks.forResult(new GetTokenResult(idToken));
            }
        };
    }
}
