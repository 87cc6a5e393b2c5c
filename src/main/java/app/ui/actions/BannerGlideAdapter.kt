/*
 * Binds each banner slide by casting its item to Int and handing it to Glide as a drawable
 * resource, loaded into the holder's image view with a blur of radius 30.
 */
package app.ui.actions

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import jp.wasabeef.glide.transformations.BlurTransformation

class BannerGlideAdapter(datas: List<Any?>?) : BannerImageAdapter<Any>(datas) {

    override fun onBindView(holder: BannerImageHolder, data: Any?, position: Int, size: Int) {
        Glide.with(holder.itemView)
            .load(data as Int)
            .apply(RequestOptions().transform(BlurTransformation(30)))
            .into(holder.imageView)
    }
}
