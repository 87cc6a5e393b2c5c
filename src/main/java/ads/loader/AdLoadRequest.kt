package ads.loader

import com.obbenex.weather.precise.entity.AdItem
import com.obbenex.weather.precise.entity.AdPos

class AdLoadRequest(
    val adPos: AdPos,
    val items: List<AdItem>,
    val loaders: List<BaseAdLoader>,
    val callback: (Boolean) -> Unit
)
