// Stand-in for the app's backend: the SaaS project data sections and money returned (/saas/*).
package server;

final class Saas {
    static void register(StubServer s) {
    }
}
