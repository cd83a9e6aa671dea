// Stand-in for react-native-video: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.brentvatne.react;

import com.facebook.react.shell.MainReactPackage;

public class ReactVideoPackage extends MainReactPackage {
}
