/*
 * Home screen that reads its start tab from the intent and titles itself with that tab's label.
 */
package com.lormeno.nexx4.android.mobile.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.menu.MenuTab;

/** The home screen, on the tab that it was started with. */
public class HomeActivity extends AppCompatActivity {
    public static final String EXTRA_TAB = "tab";

    public static void startWithTab(Context context, MenuTab tab) {
        // The tab travels as its id string under EXTRA_TAB; onCreate maps it back with
        // getHomeMenuTab.
        context.startActivity(new Intent(context, HomeActivity.class).putExtra(EXTRA_TAB, tab.getId()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When started through startWithTab the extra holds a tab id; otherwise getStringExtra
        // gives null.
        MenuTab tab = MenuTab.getHomeMenuTab(getIntent().getStringExtra(EXTRA_TAB));
        setTitle(tab.getLabelResId());
    }
}
