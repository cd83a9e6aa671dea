// Stand-in for RxCache 2 (io.rx_cache2): only the types the app's CommonCache interface names.
package io.rx_cache2;

public class DynamicKey {
    public DynamicKey(Object key) {
    }
}
