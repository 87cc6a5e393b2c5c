/*
 * Routes menu selections from a MenuBuilder to a NavigationBar. Selecting the item that is already
 * selected fires the bar's reselect listener and consumes the event; any other selection is
 * consumed only if the bar's optional interceptor says so.
 */
package app.navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;

public final class NavigationMenuCallback implements MenuBuilder.Callback {

	public final NavigationBar navigationBar;

	public NavigationMenuCallback(NavigationBar navigationBar) {
		this.navigationBar = navigationBar;
	}

	@Override
	public void onMenuModeChange(MenuBuilder menu) {
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menu, @NonNull MenuItem item) {
		// Both conditions are needed: with no reselect listener, a reselection falls through to
		// the interceptor like any other item.
		if (navigationBar.itemReselectedListener != null
				&& item.getItemId() == navigationBar.getSelectedItemId()) {
			navigationBar.itemReselectedListener.onItemReselected();
			return true;
		}
		NavigationBar.ItemSelectionInterceptor itemSelectionInterceptor =
				navigationBar.itemSelectionInterceptor;
		// True (consumed) only when an interceptor intercepts; otherwise the selection proceeds.
		return itemSelectionInterceptor != null && itemSelectionInterceptor.shouldIntercept();
	}
}
