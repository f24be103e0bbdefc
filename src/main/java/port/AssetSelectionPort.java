package port;

/** Port through which a screen selects an asset by its id (app.content2.ContentSelectionHandler). */
public interface AssetSelectionPort {
    void selectAsset(String assetId);
}
