// Stand-in for the app's remote servers (weather, city lookup, news backend, trending news, images): one local HTTP server.
package server

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import strings.StringDecoder
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Base64
import java.util.Locale
import javax.imageio.ImageIO

/**
 * Answers every path of WeatherApi, CityLookupApi, NewsApi and NetworkHelper's trending-news calls, computing each answer
 * from the request. Data files are read from stubs/server/ under the working directory.
 */
class StandInServer private constructor(private val http: HttpServer) {
    /**
     * Loads two data files into memory when built and answers every app endpoint from one loopback
     * address, building each reply from those rows and the request alone; unlike the real
     * services, no item is ever added, so news answers can only hold the rows read here.
     */
    private val cities = rows("cities.csv", ",").map { City(it[0], it[1], it[2], it[3], it[4], it[5], it[6]) }
    private val news = rows("news.tsv", "\t").map { News(it[0], it[1], it[2], it[3], it[4].toLong(), it[5].toInt(), it[6], it[7], it[8]) }

    private class City(val id: String, val name: String, val adm1: String, val adm2: String, val country: String, val lat: String, val lon: String)
    private class News(
        val id: String, val category: String, val country: String, val place: String, val hoursAgo: Long, val rank: Int,
        val source: String, val title: String, val snippet: String,
    )
    private class Reply(val code: Int, val type: String, val body: ByteArray)
    private class BadRequest(message: String) : Exception(message)

    fun baseUrl(): String = "http://127.0.0.1:${http.address.port}/"

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val reply = try {
            if (ex.requestMethod != "GET") throw BadRequest("only GET is answered")
            route(ex)
        } catch (e: BadRequest) {
            json(400, mapOf("code" to 400, "error" to e.message))
        } catch (e: Exception) {
            json(500, mapOf("code" to 500, "error" to e.toString()))
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    private fun route(ex: HttpExchange): Reply {
        val path = ex.requestURI.path
        val query = parseQuery(ex.requestURI.rawQuery)
        val base = ex.requestHeaders.getFirst("Host")?.let { "http://$it/" } ?: baseUrl()
        WEATHER.matchEntire(path)?.let { return weather(it.groupValues[1], it.groupValues[2], query) }
        TRENDS.matchEntire(path)?.let { return trends(it.groupValues[1], it.groupValues[2], base) }
        ARTICLE.matchEntire(path)?.let { m -> return news.find { it.id == m.groupValues[1] }?.let { article(it, base) } ?: notFound() }
        IMAGE.matchEntire(path)?.let { return png(it.groupValues[1]) }
        return when (path) {
            "/v2/city/lookup" -> cityLookup(query)
            "/api/trip" -> newsFeed(query, ex.requestHeaders.getFirst("X-Cbit").orEmpty(), base)
            "/api/trip/po" -> newsPo(base)
            else -> notFound()
        }
    }

    /** GET /v2.6/{token}/{lon},{lat}/weather?dailysteps&hourlysteps&lang&unit: always metric, the app converts units itself. */
    private fun weather(lonText: String, latText: String, q: Map<String, List<String>>): Reply {
        val lon = lonText.toDoubleOrNull()?.takeIf { it in -180.0..180.0 } ?: throw BadRequest("invalid longitude: $lonText")
        val lat = latText.toDoubleOrNull()?.takeIf { it in -90.0..90.0 } ?: throw BadRequest("invalid latitude: $latText")
        val daily = number(q, "dailysteps", 1..15)
        val hourly = number(q, "hourlysteps", 1..360)
        required(q, "lang")
        required(q, "unit")
        return json(200, mapOf("status" to HIDDEN, "result" to WeatherModel(lon, lat).result(hourly, daily, HIDDEN)))
    }

    /** GET /v2/city/lookup?location&lang&key: cities whose name starts with, then contains, the query. */
    private fun cityLookup(q: Map<String, List<String>>): Reply {
        val text = required(q, "location").trim().lowercase()
        if (text.isEmpty()) throw BadRequest("empty parameter: location")
        // lang and key only have to be present: any key gets an answer, where a real lookup
        // service refuses a key it does not know, and lang never changes the names returned.
        required(q, "lang")
        required(q, "key")
        val found = cities.filter { it.name.lowercase().startsWith(text) } + cities.filter { it.name.lowercase().let { n -> !n.startsWith(text) && text in n } }
        return json(200, mapOf("code" to HIDDEN, "location" to found.take(10).map {
            mapOf("id" to it.id, "name" to it.name, "adm1" to it.adm1, "adm2" to it.adm2, "country" to it.country, "lat" to it.lat, "lon" to it.lon)
        }))
    }

    /** GET /api/trip?fch=1 (all news for the X-Cbit country, newest first) or ?thi=..&cbo=<place>&fch=2 (those categories, the place first). */
    private fun newsFeed(q: Map<String, List<String>>, country: String, base: String): Reply {
        val items = when (required(q, "fch")) {
            "1" -> news.filter { it.country.isEmpty() || it.country.equals(country, true) }.sortedBy { it.hoursAgo }
            "2" -> {
                val place = required(q, "cbo").trim()
                val categories = q["thi"] ?: throw BadRequest("missing parameter: thi")
                news.filter { it.category in categories && (it.place.isEmpty() || it.place.equals(place, true)) }
                    .sortedWith(compareBy({ it.place.isEmpty() }, { it.hoursAgo }))
            }
            else -> throw BadRequest("invalid parameter: fch")
        }
        return encoded(items, base)
    }

    /** GET /api/trip/po: the ten best-ranked items. */
    private fun newsPo(base: String) = encoded(news.sortedByDescending { it.rank }.take(10), base)

    /** The news backend's body: Base64 of the UTF-8 JSON with every byte XOR 0x35 (what ObfuscatedResponseInterceptor undoes). */
    private fun encoded(items: List<News>, base: String): Reply {
        val now = System.currentTimeMillis()
        // Publication times are worked out afresh on each request as now minus hoursAgo, so an
        // item never grows older between calls, unlike a real backend whose times stay fixed;
        // hoursAgo 3 always reads as three hours old.
        val body = GSON.toJson(mapOf("code" to 0, "msk" to HIDDEN, "dqu" to items.map {
            mapOf("ire" to it.id, "tsk" to it.title, "uma" to "${base}article/${it.id}", "iwi" to "${base}img/news-${it.id}.png",
                "swh" to it.source, "por" to now - it.hoursAgo * 3_600_000)
        })).toByteArray(Charsets.UTF_8)
        val masked = ByteArray(body.size) { (body[it].toInt() xor 0x35).toByte() }
        return Reply(200, "text/plain; charset=utf-8", Base64.getEncoder().encode(masked))
    }

    /** GET /{country} or /{yyyyMMdd}{country}: one day of trending news (the given day, else today), and the day before as the next page. */
    private fun trends(dateText: String, country: String, base: String): Reply {
        val zone = ZoneId.systemDefault()
        val day = if (dateText.isEmpty()) LocalDate.now(zone) else try {
            LocalDate.parse(dateText, DAY)
        } catch (e: DateTimeParseException) {
            throw BadRequest("invalid date: $dateText")
        }
        val pool = news.filter { it.country.isEmpty() || it.country.equals(country, true) }.sortedByDescending { it.rank }
        // Instead of a day's real trends, up to five rows from the rank-sorted pool are shown,
        // from index epoch day × 5 mod pool size: day 19000 with 12 rows starts at 95000 mod 12 =
        // 8, giving rows 8 to 11 then 0; an empty pool throws, answered as 500.
        val first = Math.floorMod(day.toEpochDay() * 5, pool.size.toLong()).toInt()
        val now = ZonedDateTime.now(zone)
        val searches = (0 until minOf(5, pool.size)).map { i ->
            val item = pool[(first + i) % pool.size]
            // The times are made up too: today's items are 1, 3, 5, 7 and 9 hours old, and an
            // earlier day's run from 20:00 down by three hours, so the fifth is at 8:00.
            val at = if (day == now.toLocalDate()) now.minusHours(1L + 2 * i) else day.atTime(20 - 3 * i, 0).atZone(zone)
            val image = mapOf("imageUrl" to "${base}img/news-${item.id}.png", "newsUrl" to "${base}article/${item.id}", "source" to item.source)
            mapOf("articles" to listOf(mapOf(
                "title" to item.title.replace(TAG, ""), "timeAgo" to ago(Duration.between(at, now)), "source" to item.source,
                "url" to "${base}article/${item.id}", "snippet" to item.snippet, "image" to image,
            )))
        }
        val days = listOf(mapOf("date" to DAY.format(day), "formattedDate" to LONG_DAY.format(day), "trendingSearches" to searches))
        val answer = mapOf("default" to mapOf("trendingSearchesDays" to days, "endDateForNextRequest" to DAY.format(day.minusDays(1))))
        return Reply(200, "application/json; charset=utf-8", (HIDDEN + GSON.toJson(answer)).toByteArray(Charsets.UTF_8))
    }

    private fun ago(d: Duration) = when {
        d.toHours() >= 24 -> "${d.toDays()}d ago"
        d.toHours() >= 1 -> "${d.toHours()}h ago"
        else -> "${maxOf(1, d.toMinutes())}m ago"
    }

    private fun article(item: News, base: String): Reply {
        fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(item.title.replace(TAG, ""))}</title></head><body>" +
            "<h1>${item.title}</h1><p>${esc(item.source)} · ${esc(item.category)}${if (item.place.isEmpty()) "" else " · " + esc(item.place)}</p>" +
            "<img src=\"${base}img/news-${item.id}.png\" alt=\"\"><p>${esc(item.snippet)}</p></body></html>"
        return Reply(200, "text/html; charset=utf-8", html.toByteArray(Charsets.UTF_8))
    }

    /** GET /img/{name}.png: a 64x64 square of one colour chosen by the name. */
    private fun png(name: String): Reply {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = java.awt.Color.HSBtoRGB((name.hashCode() and 0xffff) / 65536f, 0.55f, 0.8f)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, rgb)
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return Reply(200, "image/png", out.toByteArray())
    }

    private fun notFound() = json(404, mapOf("code" to 404, "error" to "not found"))

    private fun json(code: Int, body: Any) = Reply(code, "application/json; charset=utf-8", GSON.toJson(body).toByteArray(Charsets.UTF_8))

    private fun required(q: Map<String, List<String>>, name: String) = q[name]?.first() ?: throw BadRequest("missing parameter: $name")

    private fun number(q: Map<String, List<String>>, name: String, range: IntRange) =
        required(q, name).toIntOrNull()?.takeIf { it in range } ?: throw BadRequest("invalid parameter: $name (expected $range)")

    private fun parseQuery(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.map { it.split('=', limit = 2) }
            .groupBy({ URLDecoder.decode(it[0], Charsets.UTF_8) }, { URLDecoder.decode(it.getOrElse(1) { "" }, Charsets.UTF_8) })

    companion object {
        /** What the app compares answers with (status, code) and strips from the trends body: the app's own hidden value. */
        private val HIDDEN: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val GSON = GsonBuilder().disableHtmlEscaping().create()
        private val WEATHER = Regex("/v2\\.6/[^/]+/([^/,]+),([^/]+)/weather")
        private val TRENDS = Regex("/(\\d{8})?([A-Za-z]{2})?")
        private val ARTICLE = Regex("/article/([\\w-]+)")
        private val IMAGE = Regex("/img/([\\w-]+)\\.png")
        private val TAG = Regex("<[^>]*>")
        private val DAY = DateTimeFormatter.ofPattern("yyyyMMdd")
        private val LONG_DAY = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)
        private val DIR = File("stubs/server")

        private fun rows(name: String, separator: String): List<List<String>> {
            val file = File(DIR, name)
            check(file.isFile) { "stand-in server data file missing: ${file.absolutePath} (run from the project root)" }
            return file.readLines(Charsets.UTF_8).filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split(separator) }
        }

        /** Starts the server on 127.0.0.1 (port 0 = any free port). */
        @JvmStatic
        fun start(port: Int): StandInServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = try {
                StandInServer(http)
            } catch (e: Exception) {
                http.stop(0)
                throw e
            }
            http.createContext("/") { server.handle(it) }
            http.executor = java.util.concurrent.Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
            http.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            println(start(args.firstOrNull()?.toInt() ?: 8765).baseUrl())
            Thread.currentThread().join()
        }
    }
}
