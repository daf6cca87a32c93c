package com.lormeno.nexx4.android.mobile.data;

/** Creates the app's data models, handed to the players. */
public class DataFactory {
}
