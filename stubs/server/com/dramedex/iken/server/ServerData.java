// Stand-in for the app's backend (ApiService.SERVER_URL), which cannot be had: the fixed data it serves
// (app config, area codes, brands and devices, grades, medals, report texts, H5 articles), read from the
// data files shipped in stubs/server/data/standin/ (class path /standin/..., or the folder on disk).
package com.dramedex.iken.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

final class ServerData {

    static final String CONFIG = "config.json";
    static final String ARTICLES = "articles.json";

    final JsonObject config;
    final JsonArray articles;

    /** Reads both files and puts the server's own URL where they say {server}. */
    ServerData(String serverUrl) {
        config = JsonParser.parseString(read(CONFIG).replace("{server}", serverUrl)).getAsJsonObject();
        articles = JsonParser.parseString(read(ARTICLES).replace("{server}", serverUrl)).getAsJsonArray();
    }

    private static String read(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/" + name)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /standin/" + name, e);
        }
        // Not on the class path (e.g. started by hand): the system property iken.server.data, then the
        // folder as seen from the project root or from stubs/server.
        String dir = System.getProperty("iken.server.data");
        Path[] candidates = {
                dir == null ? null : Paths.get(dir, name),
                Paths.get("stubs", "server", "data", "standin", name),
                Paths.get("data", "standin", name)
        };
        for (Path p : candidates) {
            if (p != null && Files.isRegularFile(p)) {
                try {
                    return Files.readString(p, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + p, e);
                }
            }
        }
        throw new IllegalStateException("data file " + name + " not found: put stubs/server/data on the class path"
                + " or set -Diken.server.data=<dir>");
    }

    JsonObject obj(String name) {
        return config.getAsJsonObject(name);
    }

    JsonArray array(String name) {
        return config.getAsJsonArray(name);
    }

    /** The field in the request's language: "<field>_zh" for Chinese when the data has it. */
    static String text(JsonObject o, String field, String lang) {
        if (Messages.isChinese(lang) && o.has(field + "_zh")) {
            return o.get(field + "_zh").getAsString();
        }
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    JsonObject article(String id) {
        for (JsonElement e : articles) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
