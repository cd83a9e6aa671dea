// Stand-in for react-native-device-info: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.learnium.RNDeviceInfo;

import com.facebook.react.shell.MainReactPackage;

public class RNDeviceInfo extends MainReactPackage {
}
