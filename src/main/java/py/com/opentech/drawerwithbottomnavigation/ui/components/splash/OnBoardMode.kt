/*
 * The five document types a user can choose during onboarding.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.components.splash

enum class OnBoardMode {
    All, Pdf, Excel, Word, Ppt
}
