// Stand-in for the app's backend: the social circle (/friend/*).
package server;

final class Circle {
    static void register(StubServer s) {
    }
}
