// Stand-in for react-native-picker: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.beefe.picker;

import com.facebook.react.shell.MainReactPackage;

public class PickerViewPackage extends MainReactPackage {
}
