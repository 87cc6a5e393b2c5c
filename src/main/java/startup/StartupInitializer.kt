package startup

import android.app.Application
import com.blankj.utilcode.util.Utils

/** Initialises the libraries that need the application before any screen (AndroidUtilCode: activity list, toasts). */
object StartupInitializer {
    fun init(app: Application) {
        Utils.init(app)
    }
}
