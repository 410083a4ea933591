package py.com.opentech.drawerwithbottomnavigation.ui.viewmodels

import android.app.Application
import py.com.opentech.drawerwithbottomnavigation.App
import py.com.opentech.drawerwithbottomnavigation.model.realm.RecentRealmObject
import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseViewModel

class SearchViewModel(application: Application) : BaseViewModel(application) {
    fun getRecentObjectByPath(path: String): RecentRealmObject? {
        // Throws when the database is missing; null when the file has no recent entry.
        return App.application.roomDatabase!!.recentDao().getObject(path)
    }
}
