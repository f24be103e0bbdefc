/*
 * Stores an ApplicationConfiguration as JSON text. f decodes a whole input stream with
 * Json.Default and turns serialization failures into CorruptionException, the error type the
 * datastore layer expects for unreadable data. d encodes the configuration and writes it out. The
 * default value is the empty configuration.
 */
package app.config;

import app1001.common.domain.model.cms.ApplicationConfiguration;

import app.regex.p_2;

import java.io.FileInputStream;
import java.io.IOException;

import androidx.datastore.core.CorruptionException;
import o4.l_2;
import java.io.OutputStream;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.json.Json;

import xc.d_2;

public final class ControlConfigSerializer implements l_2 {
    public static final ControlConfigSerializer INSTANCE = new ControlConfigSerializer();
    public static final ApplicationConfiguration emptyConfiguration;

    static {
        // Returned by getDefaultValue whenever no stored configuration applies.
        emptyConfiguration = ApplicationConfiguration.Companion.getEMPTY();
    }

    @Override
    public Object getDefaultValue() {
        return emptyConfiguration;
    }

    @Override
    public Object f(FileInputStream input) throws CorruptionException {
        try {
            Json json = Json.Default;
            kotlinx.serialization.KSerializer<ApplicationConfiguration> serializer = ApplicationConfiguration.Companion.serializer();
            byte[] bytes = d_2.Z(input);
            // The whole stream is read into memory first, then decoded as one string in charset
            // cl.a.a.
            return (ApplicationConfiguration) json.decodeFromString(serializer, new String(bytes, cl.a.a));
        } catch (SerializationException e) {
            // Only SerializationException is converted; other failures pass through unchanged.
            throw new CorruptionException("Unable to read Control Configurations", e);
        }
    }

    @Override
    public void d(Object t, OutputStream output) throws IOException {
        ApplicationConfiguration configuration = (ApplicationConfiguration) t;
        // The stream is neither flushed nor closed here; the caller owns it.
        output.write(p_2.s1(Json.Default.encodeToString(ApplicationConfiguration.Companion.serializer(), configuration)));
    }
}
