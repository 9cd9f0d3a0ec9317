// Stand-in for the Pangle download library's TTDelegateActivity (com.ss.android.downloadlib.activity): the
// base of its helper screens. It keeps the starting intent in a and lets the subclass build the screen in a().
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class TTDelegateActivity extends Activity {
    protected Intent a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = getIntent();
        a();
    }

    /** Builds the screen from the intent in a. */
    protected abstract void a();
}
