/*
 * Keeps one AdCacheHelper per ad position and fills them from an AdBean, either one passed in or a
 * bundled default built by loadConfig. refresh picks the source, and applyConfig copies each
 * position's item list into its helper, then sets AdLimiter's show and click limits. Failures are
 * passed to AdLimiter.report, not thrown.
 */
package ads.loader

import limits.AdLimiter
import strings.StringDecoder
import crypto.ByteCipher
import util.JsonHelper
import android.util.Base64
import com.obbenex.weather.precise.entity.AdBean
import com.obbenex.weather.precise.entity.AdPos

object AdConfigLoader {
    @JvmField
    val openPos = AdCacheHelper(AdPos.OPEN)
    @JvmField
    val maintopPos = AdCacheHelper(AdPos.MAINTOP)
    @JvmField
    val mainmidPos = AdCacheHelper(AdPos.MAINMID)
    @JvmField
    val managePos = AdCacheHelper(AdPos.MANAGE)
    @JvmField
    val searchPos = AdCacheHelper(AdPos.SEARCH)
    @JvmField
    val bannerPos = AdCacheHelper(AdPos.BANNER)

    // The slots under the names callers use: the slot each caller's screen loads and waits on or shows.
    // `loader`: MainActivity waits on it, then shows the banner slot (the UpdateFre continue click means managePos).
    @JvmField
    val loader = bannerPos
    /**
     * adCache and adCacheHelper refer to the same mainmidPos instance, so items set through one
     * are seen through the other.
     */
    @JvmField
    val adCache = mainmidPos
    @JvmField
    val adCacheHelper = mainmidPos
    @JvmField
    val updateFreAdHelper = maintopPos
    @JvmField
    val interstitialHelper = managePos
    @JvmField
    val adManagePos = managePos
    @JvmField
    val newsAdHelper = managePos

    fun getManagePos() = managePos

    // Builds the bundled default config: Base64 payload, XOR-decoded in place, then parsed as JSON.
    fun loadConfig(): AdBean? {
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A failure in Base64 decoding, the XOR step or JSON parsing returns null instead of
        // throwing.
        return try {
            val bytes = Base64.decode(key, Base64.NO_WRAP)
            ByteCipher.xorInPlace(bytes, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val jsonStr = String(bytes, Charsets.UTF_8)
            JsonHelper.fromJson<AdBean>(jsonStr, AdBean::class.java)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * A null bean leaves every helper and limit unchanged. Positions are filled before the limits,
     * so a failure while setting limits is reported but the new items stay in place.
     */
    fun applyConfig(remote: AdBean?) {
        remote?.let {
            openPos.setAdItems(it.open)
            maintopPos.setAdItems(it.nat_maintop)
            mainmidPos.setAdItems(it.nat_mainmid)
            managePos.setAdItems(it.int_addressmanage)
            searchPos.setAdItems(it.int_addresssearch)
            bannerPos.setAdItems(it.banner_main)

            runCatching {
                AdLimiter.showLimit = it.show_limit
                AdLimiter.clickLimit = it.click_limit
                it.max_timeout
            }.onFailure { e ->
                AdLimiter.report(e)
            }
        }
    }

    fun refresh(bean: AdBean?) {
        try {
            val localBean: AdBean? = bean
            localBean.toString()
            // With no bean, falls back to loadConfig; if that returns null too, applyConfig does
            // nothing.
            if (localBean == null) {
                val parsed: AdBean? = loadConfig()
                applyConfig(parsed)
            } else {
                applyConfig(localBean)
            }
        } catch (e: Throwable) {
            AdLimiter.report(e)
        }
    }
}
