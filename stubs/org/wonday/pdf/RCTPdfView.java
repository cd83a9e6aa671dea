// Stand-in for react-native-pdf: a ReactPackage with no modules or views (its native side needs the RN runtime).
package org.wonday.pdf;

import com.facebook.react.shell.MainReactPackage;

public class RCTPdfView extends MainReactPackage {
}
