// Stand-in for the app's backends: the parts of a multipart/form-data request, by name.
package backend

class Part(val fileName: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, Charsets.UTF_8)
}

object Multipart {

    fun parse(call: Call): Map<String, Part> {
        val boundary = call.headers["content-type"].orEmpty().substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        val body = String(call.body, Charsets.ISO_8859_1)
        // A name repeated across parts keeps only its last part here, though multipart/form-data
        // allows repeats.
        return body.split("--$boundary").mapNotNull { section ->
            val headerEnd = section.indexOf("\r\n\r\n")
            if (headerEnd < 0) return@mapNotNull null
            val headers = section.substring(0, headerEnd)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            val content = section.substring(headerEnd + 4).removeSuffix("\r\n")
            name to Part(fileName, content.toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }
}
