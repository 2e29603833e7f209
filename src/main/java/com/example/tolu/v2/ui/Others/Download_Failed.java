/*
 * Activity that only inflates the activity_download_failed layout when created and holds no state
 * or logic.
 */
package com.example.tolu.v2.ui.Others;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.tolu.R;

public class Download_Failed extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_failed);
    }
}
