// Part of the stand-in of the app's server (stubs/server): multipart/form-data bodies (Retrofit's @Multipart).
package appserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads a multipart/form-data body into the JSON object the handlers read: a text part becomes a string field, a
 * file part becomes {"filename", "content_type", "size"}.
 */
final class Multipart {
    private Multipart() {
    }

    static JsonObject parse(byte[] raw, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            // MIME parameter names are case-insensitive, but this stub finds the boundary only
            // when it is written in lower case as "boundary=".
            if (p.startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new AppServer.ApiError(400, "The multipart body has no boundary.");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject out = new JsonObject();
        int at = indexOf(raw, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            int next = indexOf(raw, delimiter, start);
            if (next < 0) {
                break;
            }
            part(raw, start + 2, next - 2, out);
            at = next;
        }
        return out;
    }

    /** One part between [from, to): its headers, a blank line, its bytes. */
    private static void part(byte[] raw, int from, int to, JsonObject out) {
        int split = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
        if (split < 0 || split > to) {
            return;
        }
        String name = null;
        String filename = null;
        String type = null;
        for (String line : new String(raw, from, split - from, StandardCharsets.UTF_8).split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                filename = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(13).trim();
            }
        }
        if (name == null) {
            return;
        }
        int body = split + 4;
        if (filename == null) {
            out.addProperty(name, new String(raw, body, Math.max(0, to - body), StandardCharsets.UTF_8));
        } else {
            JsonObject file = new JsonObject();
            file.addProperty("filename", filename);
            file.addProperty("content_type", type);
            file.addProperty("size", Math.max(0, to - body));
            out.add(name, file);
        }
    }

    private static String attribute(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
