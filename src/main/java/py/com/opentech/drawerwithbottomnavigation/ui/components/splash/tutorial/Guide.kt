/*
 * Serializable slide data: asset image path, title and subtitle text.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.splash.tutorial

import java.io.Serializable

class Guide(var image: String, var title: String, var sub: String) : Serializable {
}
