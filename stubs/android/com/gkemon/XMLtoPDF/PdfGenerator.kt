// A stand-in for XML-to-PDF (package com.gkemon.XMLtoPDF), which isn't served here.
package com.gkemon.XMLtoPDF

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.View
import com.gkemon.XMLtoPDF.model.SuccessResponse
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the given views, one page each at their on-screen size, to
 * <app files dir>/<folder>/<file name>.pdf with PdfDocument (TextPdf where it has no native side), hands the file to the listener and
 * then opens or shares it through PdfFileProvider.
 */
object PdfGenerator {

    enum class ActionAfterPDFGeneration { OPEN, SHARE }

    @JvmStatic
    fun getBuilder() = Builder()

    class Builder {
        private lateinit var context: Context
        private val views = mutableListOf<View>()
        private var fileName = "document"
        private var folderNameOrPath = ""
        private var action: ActionAfterPDFGeneration? = null

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun fromViewSource(): Builder = this

        fun fromView(vararg views: View): Builder {
            this.views.addAll(views)
            return this
        }

        fun setFileName(fileName: String): Builder {
            this.fileName = fileName
            return this
        }

        fun setFolderNameOrPath(folderNameOrPath: String): Builder {
            this.folderNameOrPath = folderNameOrPath
            return this
        }

        fun actionAfterPDFGeneration(action: ActionAfterPDFGeneration): Builder {
            this.action = action
            return this
        }

        fun build(listener: PdfGeneratorListener) {
            listener.onStartPDFGeneration()
            val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, folderNameOrPath)
            folder.mkdirs()
            val file = File(folder, "$fileName.pdf")
            val document = PdfDocument()
            try {
                views.forEachIndexed { index, view ->
                    val page = document.startPage(
                        PdfDocument.PageInfo.Builder(view.width, view.height, index + 1).create()
                    )
                    view.draw(page.canvas)
                    document.finishPage(page)
                }
                // A write failure here is thrown to the caller; the library reports failures
                // through its listener's onFailure, which this listener lacks.
                FileOutputStream(file).use { document.writeTo(it) }
                document.close()
            } catch (e: IllegalStateException) {
                // PdfDocument without its native side (a JVM host) counts as closed from the start: the views' texts instead
                TextPdf.write(views, file)
            }
            listener.onFinishPDFGeneration()
            listener.onSuccess(SuccessResponse(file))

            val uri = Uri.Builder().scheme("content")
                .authority(PdfFileProvider.authority(context)).path(file.absolutePath).build()
            val intent = when (action) {
                ActionAfterPDFGeneration.OPEN -> Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                ActionAfterPDFGeneration.SHARE -> Intent(Intent.ACTION_SEND).setType("application/pdf")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                null -> return
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, null))
        }
    }
}
