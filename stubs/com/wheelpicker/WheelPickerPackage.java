// Stand-in for react-native-wheel-picker-android: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.wheelpicker;

import com.facebook.react.shell.MainReactPackage;

public class WheelPickerPackage extends MainReactPackage {
}
