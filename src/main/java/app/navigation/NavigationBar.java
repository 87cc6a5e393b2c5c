package app.navigation;

/** A navigation bar's selection state: the selected item, the reselect listener and the selection interceptor. */
public class NavigationBar {
    /** Told when the selected item is selected again. */
    public interface OnItemReselectedListener {
        void onItemReselected();
    }

    /** Decides whether a selection is stopped. */
    public interface ItemSelectionInterceptor {
        boolean shouldIntercept();
    }

    public OnItemReselectedListener itemReselectedListener;
    public ItemSelectionInterceptor itemSelectionInterceptor;
    private int selectedItemId;

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(int itemId) {
        selectedItemId = itemId;
    }
}
