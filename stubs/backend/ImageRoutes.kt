// Stand-in for the image hosts: /images/{name} serves the images in images/, /resizer scales the
// image named by ?source= to ?width= and ?height= (as the image resizer service does).
package backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URL
import javax.imageio.ImageIO

class ImageRoutes : Route {

    override fun answer(call: Call): Reply? = when {
        call.method == "GET" && call.path.startsWith("/images/") -> image(call.path.removePrefix("/images/"))
        call.method == "GET" && call.path == "/resizer" -> resized(call)
        else -> null
    }

    private fun image(name: String): Reply =
        try {
            Reply(200, Seed.resource("backend/images/$name"), "image/png")
        } catch (e: IllegalArgumentException) {
            Reply(404, "{}")
        }

    private fun resized(call: Call): Reply {
        val source = call.query["source"] ?: return Reply(400, "{\"message\":\"source is missing\"}")
        val name = URL(source).path.removePrefix("/images/")
        val original = image(name).takeIf { it.code == 200 } ?: return Reply(404, "{}")
        val image = ImageIO.read(original.body.inputStream())
        val width = call.query["width"]?.toIntOrNull() ?: image.width
        val height = call.query["height"]?.toIntOrNull() ?: image.height
        val scaled = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        scaled.createGraphics().apply { drawImage(image, 0, 0, width, height, null); dispose() }
        val out = ByteArrayOutputStream()
        ImageIO.write(scaled, "png", out)
        return Reply(200, out.toByteArray(), "image/png")
    }
}
