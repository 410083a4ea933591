package py.com.opentech.drawerwithbottomnavigation.utils.document

/**
 * The editor keeps a slot of this type for a save task but starts none: its saving goes through
 * MuPDFCore.save.
 */
class SavePdfTask
