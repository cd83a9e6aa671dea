// Stand-in for the app's backend: real-name authentication and its SMS codes.
package server;

final class Auth {
    static void register(StubServer s) {
    }
}
