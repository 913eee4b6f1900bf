// Stand-in for MagicIndicator's IPagerIndicator: the mark under the titles that follows the pages.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title lies, in the navigator's coordinates. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
