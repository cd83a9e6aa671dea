// Stand-in for JiGuang JVerification (cn.jiguang.verifysdk.api): only the members this app calls.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static void init(Context c) {
    }
}
