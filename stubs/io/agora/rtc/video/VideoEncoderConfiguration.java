// Stand-in for Agora RTC SDK 3.x (io.agora.rtc.video): only the members this app calls.
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public static final VideoDimensions VD_1280x720 = new VideoDimensions(1280, 720);

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE mode) {
    }

    public static class VideoDimensions {
        public final int width, height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public enum FRAME_RATE { FRAME_RATE_FPS_24 }

    public enum ORIENTATION_MODE { ORIENTATION_MODE_FIXED_PORTRAIT }
}
