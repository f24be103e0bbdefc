/*
 * Abstracts one clipboard item: its description, content, link and content URIs, and a call that
 * releases its permission.
 */
package clipboard;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipItem {
    public abstract ClipDescription getDescription();

    public abstract Object getContent();

    public abstract Uri getLinkUri();

    public abstract void releasePermission();

    public abstract Uri getContentUri();

}
