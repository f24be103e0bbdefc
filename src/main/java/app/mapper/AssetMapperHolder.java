/*
 * Holds the image URL mapper that page conversion reaches while turning container items into
 * domain assets; a null mapper is rejected.
 */
package app.mapper;

import app.runtime.RuntimeChecks;

public final class AssetMapperHolder {
    public final ImageUrlMapper assetMapper;

    public AssetMapperHolder(ImageUrlMapper assetMapper) {
        RuntimeChecks.checkNotNullParameter(assetMapper, "assetItemToDomainMapper");
        this.assetMapper = assetMapper;
    }
}
