// Stand-in for the app's backend: the finance project hub and the site survey (/financial/*).
package server;

final class Finance {
    static void register(StubServer s) {
    }
}
