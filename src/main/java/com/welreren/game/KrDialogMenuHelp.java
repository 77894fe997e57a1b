/*
 * The action menu's guide: it frames one tile of the menu (its place in the window and its size)
 * with the dark views of kr_menu_action, which cover the rest of the screen, and puts the help text
 * under the tile. KrDialogMenu makes the views visible and hides them again on a tap.
 */
package com.welreren.game;

import android.view.View;
import android.view.ViewGroup;

public class KrDialogMenuHelp
{
    private final View mRootView;
    private final int mItemWidth;
    private final int mItemHeight;
    private final int[] mItemLocation;

    public KrDialogMenuHelp(View rootView, int itemWidth, int itemHeight, int[] itemLocation)
    {
        mRootView = rootView;
        mItemWidth = itemWidth;
        mItemHeight = itemHeight;
        mItemLocation = itemLocation;
    }

    public void startGuide()
    {
        int x = mItemLocation[0];
        int y = mItemLocation[1];
        int width = mRootView.getWidth();
        int height = mRootView.getHeight();
        place(R.id.window_menu, x, y, mItemWidth, mItemHeight);
        place(R.id.top_black_menu, 0, 0, width, y);
        place(R.id.bottom_black_menu, 0, y + mItemHeight, width, height - y - mItemHeight);
        place(R.id.left_black_menu, 0, y, x, mItemHeight);
        place(R.id.right_black_menu, x + mItemWidth, y, width - x - mItemWidth, mItemHeight);
        View help = mRootView.findViewById(R.id.help_text_2_menu);
        help.setX(x);
        help.setY(y + mItemHeight);
    }

    private void place(int id, int x, int y, int width, int height)
    {
        View view = mRootView.findViewById(id);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = Math.max(width, 0);
        params.height = Math.max(height, 0);
        view.setLayoutParams(params);
        view.setX(x);
        view.setY(y);
    }
}
