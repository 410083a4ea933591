package py.com.opentech.drawerwithbottomnavigation.ui.components.pdf

import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseActivity

// First form, so that the start-up path compiles; the PDF-viewer issue writes the viewer.
class PdfViewerActivity : BaseActivity()
