// Stand-in for react-native-svg: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.horcrux.svg;

import com.facebook.react.shell.MainReactPackage;

public class SvgPackage extends MainReactPackage {
}
