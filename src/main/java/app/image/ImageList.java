// app.image.ImageList: the list of an asset's images (java.util.ArrayList of app1001.common.domain.model.Image) under the name the mappers give it.
package app.image;

import app1001.common.domain.model.Image;

import java.util.ArrayList;
import java.util.Collection;

public final class ImageList extends ArrayList<Image> {
    public ImageList() {
        super();
    }

    public ImageList(Collection<? extends Image> images) {
        super(images);
    }
}
