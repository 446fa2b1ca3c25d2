/*
 * Stand-in for Google Play services' FavaDiagnosticsEntity, which can't be had here: it only keeps
 * the three values that diagnostics.FavaDiagnosticsEntityCreator reads from a parcel.
 */
package com.google.android.gms.common.server;

public class FavaDiagnosticsEntity {
    public final int firstInt;
    public final String text;
    public final int secondInt;

    public FavaDiagnosticsEntity(int firstInt, String text, int secondInt) {
        this.firstInt = firstInt;
        this.text = text;
        this.secondInt = secondInt;
    }
}
