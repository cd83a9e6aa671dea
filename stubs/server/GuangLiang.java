// Stand-in for the app's backend: the GuangLiang member centre (/customer/project/*).
package server;

final class GuangLiang {
    static void register(StubServer s) {
    }
}
