// Stand-in for Firebase Installations' id-change listener under a renamed name.
package idlisteners;

public interface IdChangeListener {
    void onIdChanged();
}
