// Stand-in for the DuoNavigationDrawer library's toggle (not served here): puts a drawer-arrow icon on the
// toolbar that opens and closes the DuoDrawerLayout, and follows the drawer's state.
package nl.psdcompany.duonavigationdrawer.widgets;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class DuoDrawerToggle implements DrawerLayout.DrawerListener {
    private final DuoDrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDescription;
    private final int closeDescription;
    private final DrawerArrowDrawable arrow;

    public DuoDrawerToggle(Activity activity, DuoDrawerLayout drawerLayout, Toolbar toolbar,
                           int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescription = openDrawerContentDescRes;
        this.closeDescription = closeDrawerContentDescRes;
        this.arrow = new DrawerArrowDrawable(toolbar != null ? toolbar.getContext() : activity);
        if (toolbar != null) {
            toolbar.setNavigationIcon(arrow);
            toolbar.setNavigationOnClickListener(v -> {
                if (drawerLayout.isDrawerOpen(0)) {
                    drawerLayout.closeDrawer();
                } else {
                    drawerLayout.openDrawer();
                }
            });
        }
    }

    /** Shows the icon for the drawer's current state. */
    public void syncState() {
        boolean open = drawerLayout != null && drawerLayout.isDrawerOpen(0);
        arrow.setProgress(open ? 1f : 0f);
        if (toolbar != null) {
            toolbar.setNavigationContentDescription(open ? closeDescription : openDescription);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        arrow.setProgress(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
