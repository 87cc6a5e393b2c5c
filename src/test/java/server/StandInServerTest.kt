/*
 * Exercises StandInServer over real HTTP, with one server on a free port serving the whole class.
 * Each test requests weather, city lookup, news, trends or error paths, then checks the shape,
 * dates and filtering of the replies. Status fields and the trends prefix are compared against
 * hidden, the text StringDecoder gives for the arrays shown, instead of being written out.
 */
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import strings.StringDecoder
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64

class StandInServerTest {
    companion object {
        private lateinit var server: StandInServer
        private val hidden = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Port 0 lets the server pick a free port; baseUrl() then gives the address every request
         * uses.
         */
        @BeforeClass @JvmStatic fun up() { server = StandInServer.start(0) }
        @AfterClass @JvmStatic fun down() = server.stop()
    }

    /**
     * Returns the status and the body; from 400 up the body is read from errorStream, since
     * HttpURLConnection throws when inputStream is read on an error status.
     */
    private fun get(path: String, vararg headers: Pair<String, String>): Pair<Int, ByteArray> {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        headers.forEach { c.setRequestProperty(it.first, it.second) }
        return c.responseCode to ((if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes() })
    }

    /**
     * Fails unless the status is 200, then parses the body as a JSON object.
     */
    private fun json(path: String, vararg headers: Pair<String, String>): JsonObject =
        get(path, *headers).let { assertEquals(200, it.first); JsonParser.parseString(String(it.second)).asJsonObject }

    @Test
    fun weatherFollowsCoordinatesAndSteps() {
        val q = "weather?dailysteps=15&hourlysteps=72&lang=&unit="
        // Coordinates come longitude first, so 10.75,59.91 is Oslo and 103.82,1.35 is Singapore;
        // dailysteps and hourlysteps set the array lengths.
        val oslo = json("v2.6/YOUR_API_TOKEN/10.75,59.91/$q")
        val singapore = json("v2.6/YOUR_API_TOKEN/103.82,1.35/weather?dailysteps=3&hourlysteps=5&lang=&unit=")
        assertEquals(hidden, oslo["status"].asString)
        val hourly = oslo["result"].asJsonObject["hourly"].asJsonObject
        assertEquals(72, hourly["temperature"].asJsonArray.size())
        assertEquals(72, hourly["precipitation"].asJsonArray.size())
        assertEquals(15, oslo["result"].asJsonObject["daily"].asJsonObject["astro"].asJsonArray.size())
        assertEquals(5, singapore["result"].asJsonObject["hourly"].asJsonObject["skycon"].asJsonArray.size())
        val daily = singapore["result"].asJsonObject["daily"].asJsonObject
        assertEquals(3, daily["life_index"].asJsonObject["ultraviolet"].asJsonArray.size())
        val first = hourly["temperature"].asJsonArray[0].asJsonObject["datetime"].asString
        // Hourly data starts at the current hour and daily data at today's date, both in the JVM's
        // default zone.
        assertEquals(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH").format(ZonedDateTime.now()), first.substring(0, 13))
        assertEquals(LocalDate.now().toString(), daily["temperature"].asJsonArray[0].asJsonObject["date"].asString.substring(0, 10))
        val temp = { o: JsonObject -> o["result"].asJsonObject["daily"].asJsonObject["temperature"].asJsonArray[0].asJsonObject["avg"].asDouble }
        // The first-day average at the point near the equator is more than 5 above Oslo's.
        assertTrue(temp(singapore) > temp(oslo) + 5)
        // A repeat request for the same coordinates returns identical hourly data, so the values
        // do not change from one request to the next.
        assertEquals(oslo["result"].asJsonObject["hourly"], json("v2.6/YOUR_API_TOKEN/10.75,59.91/$q")["result"].asJsonObject["hourly"])
    }

    @Test
    fun cityLookupMatchesNames() {
        // Matching ignores case and looks inside names: PORT finds two Portlands and castle finds
        // Newcastle.
        val found = json("v2/city/lookup?location=PORT&lang=&key=")
        assertEquals(hidden, found["code"].asString)
        val cities = found["location"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("Portland", "Portland"), cities.map { it["name"].asString })
        assertEquals("45.52", cities[0]["lat"].asString)
        assertEquals("Newcastle", json("v2/city/lookup?location=castle&lang=&key=")["location"].asJsonArray[1].asJsonObject["name"].asString)
    }

    @Test
    fun newsIsEncodedAndFiltered() {
        fun decode(path: String, vararg headers: Pair<String, String>) = get(path, *headers).let { (code, body) ->
            assertEquals(200, code)
            // The news body is Base64; each decoded byte is XORed with 0x35, and the result then
            // parses as UTF-8 JSON.
            val raw = Base64.getDecoder().decode(body).map { (it.toInt() xor 0x35).toByte() }.toByteArray()
            JsonParser.parseString(String(raw, Charsets.UTF_8)).asJsonObject["dqu"].asJsonArray.map { it.asJsonObject["ire"].asString }
        }
        // java.net.URL does not encode the query, so spaces are replaced by hand; with thi
        // repeated and cbo set, n03 comes first, n01 is left out and n25 is included.
        val tokyo = decode("api/trip?thi=Art%26Culture&thi=Weather&thi=Public Safety&cbo=Tokyo&fch=2".replace(" ", "%20"))
        assertEquals("n03", tokyo[0])
        assertFalse("n01" in tokyo)
        assertTrue("n25" in tokyo)
        // With the X-Cbit header set to US, the selection changes: n01 is included and n03 is not.
        val us = decode("api/trip?fch=1", "X-Cbit" to "US")
        assertTrue("n01" in us && "n03" !in us)
        // The api/trip/po path returns ten items.
        assertEquals(10, decode("api/trip/po").size)
    }

    @Test
    fun trendsGoBackOneDayPerPage() {
        // The path is a yyyyMMdd date followed by a country code; the reply points to the previous
        // day for the next page.
        val (code, body) = get("20250106US")
        assertEquals(200, code)
        // The body carries the hidden prefix before the JSON, so the prefix is stripped before
        // parsing.
        val answer = JsonParser.parseString(String(body).removePrefix(hidden)).asJsonObject["default"].asJsonObject
        assertEquals("20250105", answer["endDateForNextRequest"].asString)
        val day = answer["trendingSearchesDays"].asJsonArray[0].asJsonObject
        assertEquals("Monday, January 6, 2025", day["formattedDate"].asString)
        val article = day["trendingSearches"].asJsonArray[0].asJsonObject["articles"].asJsonArray[0].asJsonObject
        assertTrue(article["url"].asString.startsWith(server.baseUrl() + "article/"))
        // Article links point back at the server under article/ and are served with 200.
        assertEquals(200, get(article["url"].asString.removePrefix(server.baseUrl())).first)
        val png = get(article["image"].asJsonObject["imageUrl"].asString.removePrefix(server.baseUrl())).second
        // The image starts with byte 0x89, the first byte of the PNG signature.
        assertEquals(0x89.toByte(), png[0])
        // With only a country code the page is today's, so the next request date is yesterday.
        val today = JsonParser.parseString(String(get("US").second).removePrefix(hidden)).asJsonObject["default"].asJsonObject
        assertEquals(LocalDate.now().minusDays(1).toString().replace("-", ""), today["endDateForNextRequest"].asString)
    }

    @Test
    fun badRequestsAreRefused() {
        // Refused with 400: a non-numeric coordinate, dailysteps 99, a lookup without location,
        // fch=3 where 1 and 2 were accepted, and a date with month 13; an unknown path gives 404.
        assertEquals(400, get("v2.6/T/abc,1/weather?dailysteps=15&hourlysteps=72&lang=&unit=").first)
        assertEquals(400, get("v2.6/T/1,1/weather?dailysteps=99&hourlysteps=72&lang=&unit=").first)
        assertEquals(400, get("v2/city/lookup?lang=&key=").first)
        assertEquals(400, get("api/trip?fch=3").first)
        assertEquals(400, get("20251399US").first)
        assertEquals(404, get("v3/nothing").first)
    }
}
