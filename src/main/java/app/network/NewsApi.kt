package app.network

import app.storage.CounterStore
import strings.StringDecoder
import com.obbenex.weather.precise.entity.NewsF
import java.util.Locale

/**
 * News feed endpoints.
 */
interface NewsApi {

    @o0.D0OOQo9O_2("/api/trip")
    suspend fun fetchNewsFeed(
        @o0.oDD_2("fch") mode: Int = 1,
        @o0.ooooo_2("X-Preg") preg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        @o0.ooooo_2("X-Dtow") dtow: String = CounterStore.getOrCreateId(),
        @o0.ooooo_2("X-Cbit") cbit: String = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == Locale.getDefault().country) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            Locale.getDefault().country
        }
    ): NewsF

    @o0.D0OOQo9O_2("/api/trip?thi=Art%26Culture&thi=Entertainment&thi=Health&thi=Lifestyle&thi=Politics&thi=Public Safety&thi=Society&thi=Sports&thi=Weather&thi=World")
    suspend fun fetchNewsByCategories(
        @o0.oDD_2("cbo") country: String,
        @o0.oDD_2("fch") mode: Int = 2,
        @o0.ooooo_2("X-Preg") preg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        @o0.ooooo_2("X-Dtow") dtow: String = CounterStore.getOrCreateId(),
        @o0.ooooo_2("X-Cbit") cbit: String = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == Locale.getDefault().country) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            Locale.getDefault().country
        }
    ): NewsF

    @o0.D0OOQo9O_2("/api/trip/po")
    suspend fun fetchNewsPo(
        @o0.ooooo_2("X-Preg") preg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        @o0.ooooo_2("X-Dtow") dtow: String = CounterStore.getOrCreateId(),
        @o0.ooooo_2("X-Cbit") cbit: String = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == Locale.getDefault().country) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            Locale.getDefault().country
        }
    ): NewsF
}
