// A stand-in for XML-to-PDF (package com.gkemon.XMLtoPDF), which isn't served here.
package com.gkemon.XMLtoPDF.model

import java.io.File

/**
 * The PDF file that was written.
 */
class SuccessResponse(val file: File)
