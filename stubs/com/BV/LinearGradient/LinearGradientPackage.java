// Stand-in for react-native-linear-gradient: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.BV.LinearGradient;

import com.facebook.react.shell.MainReactPackage;

public class LinearGradientPackage extends MainReactPackage {
}
