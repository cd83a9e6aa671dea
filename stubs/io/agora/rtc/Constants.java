// Stand-in for Agora RTC SDK 3.x (io.agora.rtc): only the members this app calls.
package io.agora.rtc;

public class Constants {
    public static final int CONNECTION_STATE_DISCONNECTED = 1, CONNECTION_STATE_CONNECTING = 2, CONNECTION_STATE_CONNECTED = 3,
            CONNECTION_STATE_RECONNECTING = 4, CONNECTION_STATE_FAILED = 5;
}
