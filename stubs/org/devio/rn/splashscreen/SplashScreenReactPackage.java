// Stand-in for react-native-splash-screen: a ReactPackage with no modules or views (its native side needs the RN runtime).
package org.devio.rn.splashscreen;

import com.facebook.react.shell.MainReactPackage;

public class SplashScreenReactPackage extends MainReactPackage {
}
