// Stand-in for react-native-webview: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.reactnativecommunity.webview;

import com.facebook.react.shell.MainReactPackage;

public class RNCWebViewPackage extends MainReactPackage {
}
