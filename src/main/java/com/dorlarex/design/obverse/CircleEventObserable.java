/*
 * Contract for a subject that registers or drops observers and pushes an int to them.
 */
package com.dorlarex.design.obverse;

public interface CircleEventObserable {
    void add(CircleEventObserver observer);
    void remove(CircleEventObserver observer);
    void notify(int json);
}
