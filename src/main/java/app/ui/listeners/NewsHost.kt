package app.ui.listeners

import android.app.Activity
import android.content.Context
import com.bumptech.glide.Glide
import com.obbenex.weather.precise.entity.NewsChild
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The home page's news banner: one news picture per page; a tap opens the article
 * (DialogClickListener2 kind 0: ad, then OpenNewsLinkAction).
 */
class NewsHost(val activity: Activity, items: MutableList<NewsChild>) : BannerImageAdapter<NewsChild>(items) {

    @JvmField
    val context: Context = activity

    override fun onBindView(holder: BannerImageHolder, data: NewsChild, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data.imgUrl).into(holder.imageView)
        holder.itemView.setOnClickListener(DialogClickListener2(this, data, 0))
    }
}
