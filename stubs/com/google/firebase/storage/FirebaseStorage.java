package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage: the bucket is a folder on this machine, named by the system
 * property "storage.bucket" (default target/bucket).
 */
public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty("storage.bucket", "target/bucket")));
    }
}
