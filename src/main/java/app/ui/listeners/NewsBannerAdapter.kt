package app.ui.listeners

import android.app.Activity
import android.content.Context
import com.bumptech.glide.Glide
import com.obbenex.weather.precise.entity.NewsChild
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The home screen's news banner (WeatherFragment, the first four headlines): each page shows a headline's image;
 * a tap opens the article after the ad (DialogClickListener2 kind 0 → OpenNewsLinkAction).
 */
class NewsBannerAdapter(
    @JvmField val activity: Activity,
    news: MutableList<NewsChild>
) : BannerImageAdapter<NewsChild>(news) {

    @JvmField
    val context: Context = activity

    override fun onBindView(holder: BannerImageHolder, data: NewsChild, position: Int, size: Int) {
        Glide.with(activity).load(data.imgUrl).into(holder.imageView)
        holder.itemView.setOnClickListener(DialogClickListener2(this, data, 0))
    }
}
