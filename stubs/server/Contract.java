// Stand-in for the app's backend: contracts, SMS confirmation, design, delivery and termination.
package server;

final class Contract {
    static void register(StubServer s) {
    }
}
