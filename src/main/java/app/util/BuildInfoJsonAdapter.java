/*
 * Reads one JSON object into a BuildInfo, taking arch, libraryName and buildId as strings and
 * skipping every other key. After the object closes, all three must have been read; otherwise it
 * throws IllegalStateException naming the absent ones.
 */
package app.util;

import android.util.JsonReader;

import installation.MissingPropertiesMessage;
import report.json.ReportJsonParser;
import report.model.BuildInfo;

import java.io.IOException;

public final class BuildInfoJsonAdapter implements ReportJsonParser.ObjectParser {
    /**
     * Joins three strings through one StringBuilder, for example ("a", "b", "c") gives "abc"; str
     * must be non-null for the StringBuilder constructor.
     */
    public static String concat(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        String str = null;
        String libraryName = null;
        String buildId = null;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Throws NullPointerException here if nextName returned null, before the switch runs.
            name.getClass();
            switch (name) {
                case "buildId":
                    String nextString = reader.nextString();
                    buildId = nextString;
                    if (nextString == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                case "libraryName":
                    String nextString2 = reader.nextString();
                    libraryName = nextString2;
                    if (nextString2 == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                case "arch":
                    String nextString3 = reader.nextString();
                    str = nextString3;
                    if (nextString3 == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                default:
                    // Unknown keys are skipped together with their whole value, so nested objects
                    // or arrays under them do not break the loop.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (str != null && libraryName != null && buildId != null) {
            return new BuildInfo(str, libraryName, buildId);
        }
        // For example, if only libraryName was read, the list becomes " arch buildId", each
        // missing name with a leading space.
        StringBuilder builder = new StringBuilder();
        if (str == null) {
            builder.append(" arch");
        }
        if (libraryName == null) {
            builder.append(" libraryName");
        }
        if (buildId == null) {
            builder.append(" buildId");
        }
        throw new IllegalStateException(MissingPropertiesMessage.format("Missing required properties:", builder));
    }
}
