// Stand-in for rn-fetch-blob: a ReactPackage with no modules or views (its native side needs the RN runtime).
package com.RNFetchBlob;

import com.facebook.react.shell.MainReactPackage;

public class RNFetchBlobPackage extends MainReactPackage {
}
