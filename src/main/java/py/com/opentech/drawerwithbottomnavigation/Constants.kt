/*
 * Top-level string keys whose values equal their names; App stores the remote push-update config
 * in Hawk under PUSH_UPDATE.
 */
package py.com.opentech.drawerwithbottomnavigation

const val ID_Native = "ID_Native"

const val ID_Banner_ViewPDF = "ID_Banner_ViewPDF"
const val ID_Collap_Home_Tab = "ID_Collap_Home_Tab"
const val ID_Native_Tutorial = "ID_Native_Tutorial"
const val ID_Inter_InApp = "ID_Inter_InApp"
const val ID_Inter_Other_Splash = "ID_Inter_Other_Splash"

const val ID_Reward_New_Open = "ID_Reward_New_Open"
const val PUSH_UPDATE = "PUSH_UPDATE"
const val ID_Native_Onboard = "ID_Native_Onboard"
const val CONFIG_NATIVE_ONBOARD = "CONFIG_NATIVE_ONBOARD"
