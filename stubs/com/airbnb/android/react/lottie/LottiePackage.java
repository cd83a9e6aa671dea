// Stand-in for lottie-react-native: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.airbnb.android.react.lottie;

import com.facebook.react.shell.MainReactPackage;

public class LottiePackage extends MainReactPackage {
}
