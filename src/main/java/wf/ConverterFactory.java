/*
 * Builds a Ktor content converter for a kotlinx serialization format. A null format fails the
 * parameter check, and only Json formats are supported; any other format yields null rather than
 * an exception.
 */
package wf;

import ai.Intrinsics;

import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.json.Json;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;

import io.ktor.serialization.ContentConverter;

public final class ConverterFactory {
    public ContentConverter createConverter(SerialFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        if (!(format instanceof Json)) {
            return null;
        }

        Json jsonFormat = ((Json) format);
        return new KotlinxSerializationConverter(jsonFormat);
    }
}
