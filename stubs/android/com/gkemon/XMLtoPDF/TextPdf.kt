// A stand-in for XML-to-PDF (package com.gkemon.XMLtoPDF), which isn't served here.
package com.gkemon.XMLtoPDF

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File

/**
 * The PDF PdfGenerator writes where PdfDocument has no native side (a JVM host such as Robolectric): one page per
 * view at its on-screen size, holding the texts of its visible TextViews where they are laid out (Helvetica, at the
 * views' text size; characters outside Latin-1 become '?').
 */
internal object TextPdf {

    fun write(views: List<View>, file: File) {
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>", "", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val pages = views.map { view ->
            val content = StringBuilder()
            texts(view, view).forEach { (text, at) ->
                val size = text.textSize
                val y = view.height - at[1] - text.baseline.coerceAtLeast(size.toInt())
                content.append("BT /F1 %.1f Tf %d %d Td (%s) Tj ET\n".format(java.util.Locale.ROOT, size, at[0], y, escape(text.text.toString())))
            }
            objects += "<< /Length ${content.length} >>\nstream\n$content\nendstream"
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${view.width} ${view.height}] " +
                "/Resources << /Font << /F1 3 0 R >> >> /Contents ${objects.size} 0 R >>"
            objects.size
        }
        objects[1] = "<< /Type /Pages /Kids [${pages.joinToString(" ") { "$it 0 R" }}] /Count ${pages.size} >>"

        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o ->
            out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        file.writeBytes(out.toString().toByteArray(Charsets.ISO_8859_1))
    }

    /** The visible TextViews with text under [view], with their offset from [root]. */
    private fun texts(view: View, root: View): List<Pair<TextView, IntArray>> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view to offset(view, root))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), root) }
        else -> emptyList()
    }

    private fun offset(view: View, root: View): IntArray {
        var x = 0
        var y = 0
        var v: View = view
        while (v !== root) {
            x += v.left - v.scrollX
            y += v.top - v.scrollY
            v = v.parent as View
        }
        return intArrayOf(x, y)
    }

    private fun escape(s: String) = s.map { c ->
        when {
            c == '(' || c == ')' || c == '\\' -> "\\$c"
            c == '\n' -> " "
            c.code > 255 -> "?"
            else -> c.toString()
        }
    }.joinToString("")
}
