// Stand-in for MagicIndicator 1.x (net.lucode.hackware.magicindicator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /** titles are laid out in the indicator's own coordinates. */
    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
