/*
 * Builds the drawer-menu shell that subclasses fill. onCreate sets the base layout and keeps the
 * content frame and the drawer in package fields. It also wires the About us entry to close the
 * drawer and start AboutUsActivity. opendrawer and that listener use drawerLayout, so onCreate
 * must run before either.
 */
package com.tortavo.Durood_e_Taaj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Screen with a drawer menu. Subclasses inflate their own layout into frameLayout.
 */
public class BaseActivity extends AppCompatActivity {
    FrameLayout frameLayout;

    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        frameLayout = findViewById(R.id.frameLayout);
        drawerLayout = findViewById(R.id.drawerLayout);

        findViewById(R.id.aboutUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is closed first, so it is already shut when the user comes back from
                // the About screen.
                drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(BaseActivity.this, AboutUsActivity.class));
            }
        });
    }

    public void opendrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
