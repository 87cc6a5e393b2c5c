/*
 * Builds RemoteViews for one news entry. It picks the first-item layout or the regular one, fills
 * in the title, source line and image, and makes a tap on the item fire the given PendingIntent.
 */
package app.analytics

import android.app.PendingIntent
import android.graphics.Bitmap
import android.text.Html
import android.widget.RemoteViews
import app.nav.App
import com.obbenex.weather.precise.entity.NewsChild
import com.obbenex.weather.precise.R

object NewsRemoteViewFactory : NotificationChannelBase() {

    fun buildNewsItemViews(openArticlePendingIntent: PendingIntent?, item: NewsChild, bitmap: Bitmap?,
                           isFirst: Boolean): RemoteViews {

        val layout = if (isFirst) R.layout.news_item_first else R.layout.news_item
        val views = RemoteViews(App.WeatherSettings.getApp().packageName, layout)
        views.setOnClickPendingIntent(R.id.item, openArticlePendingIntent)
        val title = item.title
        // The title is parsed as HTML, so markup and entities render as formatted text. A null
        // title shows as empty text.
        views.setTextViewText(R.id.title, Html.fromHtml(title ?: ""))
        // Source and time-ago are joined by one space, for example "Source 2h".
        views.setTextViewText(R.id.source, item.source + " " + item.timeAgo)
        // Without a bitmap, the image view keeps whatever the layout defines.
        if (bitmap != null) {
            views.setImageViewBitmap(R.id.image, bitmap)
        }
        return views
    }
}
