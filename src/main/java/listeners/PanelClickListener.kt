package listeners

import android.view.View
import app.nav.ActivityNavigator
import com.obbenex.weather.precise.ui.home.MainActivity
import strings.StringDecoder

/** The home screen's second top image (shown in the US): opens its web page, whose address is one of the hidden strings. */
class PanelClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val main = target as MainActivity
        ActivityNavigator.openWebViewActivity(
            main,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
