// Stand-in for @react-native-community/async-storage: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.reactnativecommunity.asyncstorage;

import com.facebook.react.shell.MainReactPackage;

public class AsyncStoragePackage extends MainReactPackage {
}
