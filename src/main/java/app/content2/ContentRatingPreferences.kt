// app.content2.ContentRatingPreferences: the rating preferences ContentRatingController reads ("content_to_rate");
// the component's key 27 (ServiceFactory), handed to HomeViewModel.
package app.content2

import android.content.Context
import android.content.SharedPreferences

class ContentRatingPreferences(context: Context) : ContentRatingController {
    override val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("content_rating", Context.MODE_PRIVATE)
}
