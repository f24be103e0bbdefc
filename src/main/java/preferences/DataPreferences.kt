// The player activity's data preferences (made by PlayerActivity.onCreate).
package preferences

import android.content.Context
import android.content.SharedPreferences

class DataPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("data_preferences", Context.MODE_PRIVATE)
}
