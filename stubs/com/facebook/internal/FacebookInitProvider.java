// Stand-in for the Facebook SDK's start-up provider (FacebookInitProvider), written for local runs and tests.
package com.facebook.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import j.b.n_2;

public final class FacebookInitProvider extends ContentProvider {
    /** Starts the SDK for the application: its context and app id. */
    @Override
    public boolean onCreate() {
        try {
            n_2.sdkInitialize(getContext());
        } catch (RuntimeException e) {
            // start-up is tried again on first use
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
