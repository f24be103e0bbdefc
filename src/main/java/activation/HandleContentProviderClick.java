/*
 * UI event for a click on a content provider. It carries the provider's ContentProviderMetadata,
 * and equality, hashing and text all come from that single field, so two clicks on equal metadata
 * count as the same event.
 */
package activation;

import app1001.common.domain.model.isp.ContentProviderMetadata;
import kotlin.jvm.internal.Intrinsics;

public final class HandleContentProviderClick implements UiEvent {
    public final ContentProviderMetadata contentProviderMetadata;

    static {
        // The field is read only to touch ContentProviderMetadata, and the value is thrown away.
        int i = ContentProviderMetadata.$stable;
    }

    public HandleContentProviderClick(ContentProviderMetadata contentProviderMetadata) {
        // Null metadata is rejected with an exception here, so hashCode can dereference the field
        // without a check.
        Intrinsics.checkNotNullParameter(contentProviderMetadata, "contentProviderMetadata");
        this.contentProviderMetadata = contentProviderMetadata;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandleContentProviderClick)) {
            return false;
        }
        HandleContentProviderClick handleContentProviderClick = (HandleContentProviderClick) other;
        return Intrinsics.areEqual(contentProviderMetadata, handleContentProviderClick.contentProviderMetadata);
    }

    public final int hashCode() {
        // The hash comes straight from the metadata, which keeps equal events hashing alike.
        return contentProviderMetadata.hashCode();
    }

    public final String toString() {
        return "HandleContentProviderClick(contentProviderMetadata=" + contentProviderMetadata + ")";
    }
}
