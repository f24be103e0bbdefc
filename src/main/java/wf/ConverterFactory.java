package wf;

import ai.Intrinsics;

import tl.JsonConverter;

import io.ktor.serialization.ContentConverter;

public final class ConverterFactory {
    /**
     * Returns null for any format other than JsonConverter, so callers must be prepared for no
     * converter.
     */
    public ContentConverter createConverter(pl.h_2 format) {
        Intrinsics.checkNotNullParameter(format, "format");
        if (!(format instanceof JsonConverter)) {
            return null;
        }

        JsonConverter jsonFormat = ((JsonConverter) format);
        return new AccountViewModel(jsonFormat);
    }
}
