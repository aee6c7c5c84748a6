// A stand-in for XML-to-PDF (package com.gkemon.XMLtoPDF), which isn't served here.
package com.gkemon.XMLtoPDF

import com.gkemon.XMLtoPDF.model.SuccessResponse

/**
 * Told when generation starts and finishes, then handed the written file.
 */
abstract class PdfGeneratorListener {
    open fun onStartPDFGeneration() {
    }

    open fun onFinishPDFGeneration() {
    }

    open fun onSuccess(response: SuccessResponse) {
    }
}
