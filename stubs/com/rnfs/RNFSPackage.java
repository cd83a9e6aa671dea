// Stand-in for react-native-fs: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.rnfs;

import com.facebook.react.shell.MainReactPackage;

public class RNFSPackage extends MainReactPackage {
}
