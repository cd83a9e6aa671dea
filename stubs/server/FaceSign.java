// Stand-in for the app's backend: the video-call interview and the face-sign video.
package server;

final class FaceSign {
    static void register(StubServer s) {
    }
}
