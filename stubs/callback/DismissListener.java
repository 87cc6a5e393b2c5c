// Stand-in for XPopup's dismiss callback under its renamed name.
package callback;

public interface DismissListener {
    void onDismiss();
}
