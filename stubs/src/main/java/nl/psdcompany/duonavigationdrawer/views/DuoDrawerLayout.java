// Stand-in for the DuoNavigationDrawer library's layout (not served here): a FrameLayout whose child tagged
// "menu" is shown when open (the child tagged "content" slides aside) and hidden when closed.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

public class DuoDrawerLayout extends FrameLayout {
    private static final float CONTENT_SHIFT = 0.7f;

    private View menuView;
    private View contentView;
    private boolean open;
    private DrawerLayout.DrawerListener drawerListener;

    public DuoDrawerLayout(Context context) {
        super(context);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        menuView = findViewWithTag("menu");
        contentView = findViewWithTag("content");
        apply();
    }

    public void setDrawerListener(DrawerLayout.DrawerListener listener) {
        drawerListener = listener;
    }

    public void openDrawer() {
        setOpen(true);
    }

    public void closeDrawer() {
        setOpen(false);
    }

    /** The gravity is ignored: there is one drawer. */
    public void closeDrawer(int gravity) {
        setOpen(false);
    }

    /** The gravity is ignored: there is one drawer. */
    public boolean isDrawerOpen(int gravity) {
        return open;
    }

    private void setOpen(boolean open) {
        if (this.open == open) {
            return;
        }
        this.open = open;
        apply();
        if (drawerListener != null) {
            View drawer = menuView != null ? menuView : this;
            drawerListener.onDrawerSlide(drawer, open ? 1f : 0f);
            if (open) {
                drawerListener.onDrawerOpened(drawer);
            } else {
                drawerListener.onDrawerClosed(drawer);
            }
        }
    }

    private void apply() {
        if (menuView != null) {
            menuView.setVisibility(open ? VISIBLE : INVISIBLE);
        }
        if (contentView != null) {
            contentView.setTranslationX(open ? getWidth() * CONTENT_SHIFT : 0f);
            if (open) {
                contentView.bringToFront();
            }
        }
    }
}
