// Stand-in for XPopup's builder (com.lxj.xpopup.XPopup.Builder) under its renamed name: it gathers a popup's options.
package popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.PopupInfo;

public final class Popups {
    public static final class PopupController {
        public final PopupInfo config = new PopupInfo();

        public PopupController(Context context) {
        }

        public PopupController atView(View view) {
            config.atView = view;
            return this;
        }
    }
}
