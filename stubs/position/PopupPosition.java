// Stand-in for XPopup's popup position (com.lxj.xpopup.enums.PopupPosition) under its renamed name.
package position;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
