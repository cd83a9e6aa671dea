// Stand-in for react-native-gesture-handler: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.swmansion.gesturehandler.react;

import com.facebook.react.shell.MainReactPackage;

public class RNGestureHandlerPackage extends MainReactPackage {
}
