// Stand-in for the app's backend: construction material, manager review and grid connection.
package server;

final class Construction {
    static void register(StubServer s) {
    }
}
