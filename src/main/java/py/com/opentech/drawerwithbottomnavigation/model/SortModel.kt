package py.com.opentech.drawerwithbottomnavigation.model

/**
 * type: "0" name, "1" size, "2" date; order: "0" ascending, "1" descending.
 */
data class SortModel(var type: String = "0", var order: String = "0")
