// Stand-in for the Brightcove Player SDK class CatalogError (not served by any registry here): one
// error of a catalog lookup; callers test its subcode (e.g. "CLIENT_GEO" for geo-blocking).
package com.brightcove.player.edge;

public class CatalogError {
    private final String catalogErrorCode;
    private final String catalogErrorSubcode;
    private final String message;

    public CatalogError(String catalogErrorCode, String catalogErrorSubcode, String message) {
        this.catalogErrorCode = catalogErrorCode;
        this.catalogErrorSubcode = catalogErrorSubcode;
        this.message = message;
    }

    public String getCatalogErrorSubcode() {
        return catalogErrorSubcode;
    }

    @Override
    public String toString() {
        return "CatalogError(" + catalogErrorCode + ", " + catalogErrorSubcode + ", " + message + ")";
    }
}
