// Stand-in for MagicIndicator 1.x (net.lucode.hackware.magicindicator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** enterPercent goes 0..1 as this title becomes the selected one. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    /** leavePercent goes 0..1 as this title stops being the selected one. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
