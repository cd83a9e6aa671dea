// Stand-in for the app's backend: credit material and supplementary credit.
package server;

final class Credit {
    static void register(StubServer s) {
    }
}
