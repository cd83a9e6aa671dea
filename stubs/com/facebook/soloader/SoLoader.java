// Stand-in for SoLoader (com.facebook.soloader): only the members this app calls.
package com.facebook.soloader;

import android.content.Context;

// No native libraries are loaded on the JVM.
public class SoLoader {
    public static void init(Context context, boolean nativeExopackage) {
    }
}
