// Stand-in for React Native 0.6x (com.facebook.react): only the members this app calls; no JS engine on the JVM.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
