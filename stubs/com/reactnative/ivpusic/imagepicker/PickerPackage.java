// Stand-in for react-native-image-crop-picker: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.reactnative.ivpusic.imagepicker;

import com.facebook.react.shell.MainReactPackage;

public class PickerPackage extends MainReactPackage {
}
