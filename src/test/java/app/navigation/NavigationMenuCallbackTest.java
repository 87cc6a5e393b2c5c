/*
 * Checks that NavigationMenuCallback stops a menu item's selection only while the bar's
 * interceptor answers true.
 */
package app.navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NavigationMenuCallbackTest {

    @Test
    public void anInterceptorStopsTheSelectionOnlyWhenItIntercepts() {
        NavigationBar bar = new NavigationBar();
        MenuBuilder menu = new MenuBuilder(RuntimeEnvironment.getApplication());
        menu.setCallback(new NavigationMenuCallback(bar));
        MenuItem item = menu.add(0, 2, 0, "Radar");
        // performItemAction returns whether the selection was handled: false with no interceptor,
        // true while it answers true, false again once it answers false, so the callback must read
        // the interceptor at each selection.
        assertFalse(menu.performItemAction(item, 0));
        bar.itemSelectionInterceptor = () -> true;
        assertTrue(menu.performItemAction(item, 0));
        bar.itemSelectionInterceptor = () -> false;
        assertFalse(menu.performItemAction(item, 0));
    }
}
