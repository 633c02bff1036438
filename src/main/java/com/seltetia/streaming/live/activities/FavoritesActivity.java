package com.seltetia.streaming.live.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seltetia.streaming.live.R;

/**
 * The favourite webcams as a screen of their own (BottomNavigationActivity's drawer): its layout
 * holds FavouritesFragment, which lists them.
 */
public class FavoritesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
    }
}
