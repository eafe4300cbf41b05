/*
 * Shows the splash layout, then after 1.5 seconds opens the home screen if the stored is_login
 * flag is true, or the mobile login screen otherwise. It finishes itself afterwards.
 */
package com.wellelin.moneytracker.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.wellelin.moneytracker.R;
import app.preferences.AppPreferences;

public final class SplashActivity extends AppCompatActivity
{
    @Override
    public void onCreate (final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The handler is made on the UI thread in onCreate, so the delayed task runs there too.
        new Handler().postDelayed(new Runnable ()
        {
            @Override
            public final void run ()
            {
                SharedPreferences preferences = AppPreferences.sharedPreferences;
                // Missing preferences count as logged out.
                boolean is_login = preferences != null ? preferences.getBoolean("is_login", false) : false;
                Intent intent;

                if (is_login)
                {
                    intent = new Intent(SplashActivity.this, HomeActivity.class);
                } else
                {
                    intent = new Intent(SplashActivity.this, MobileLoginActivity.class);
                }

                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }

        }, 1500); // splash screen
    }
}
