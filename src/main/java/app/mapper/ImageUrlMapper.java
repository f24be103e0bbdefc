package app.mapper;

import app.regex.StringTemplates;

public final class ImageUrlMapper {
    public static String toHttps(String str) {
        return StringTemplates.replace(str, "http://", "https://");
    }
}
