// Stand-in for the app's backend: the industry video list.
package server;

final class Media {
    static void register(StubServer s) {
    }
}
