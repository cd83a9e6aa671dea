// Stand-in for react-native-view-shot: a ReactPackage with no modules or views (its native side needs the RN runtime).
package fr.greweb.reactnativeviewshot;

import com.facebook.react.shell.MainReactPackage;

public class RNViewShotPackage extends MainReactPackage {
}
