package com.google.firebase.auth;

/**
 * Stand-in for a signed-in Firebase user; this stand-in only signs users in anonymously.
 */
public class FirebaseUser {

    public boolean isAnonymous() {
        return true;
    }
}
