package py.com.opentech.drawerwithbottomnavigation.utils

import androidx.lifecycle.MutableLiveData
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel
import py.com.opentech.drawerwithbottomnavigation.model.SortModel

/**
 * The documents found by the last scan, in one list each for all files and for each type, and
 * the sort the user chose; the screens observe them.
 */
class Globals {
    val listAllFile = MutableLiveData<MutableList<PdfModel>>()
    val listPdfFile = MutableLiveData<MutableList<PdfModel>>()
    val listWordFile = MutableLiveData<MutableList<PdfModel>>()
    val listExcelFile = MutableLiveData<MutableList<PdfModel>>()
    val listPptFile = MutableLiveData<MutableList<PdfModel>>()
    val sortData = MutableLiveData<SortModel>()
}
