// Stand-in for the host (Minecraft 1.20.1 reads data JSON with Gson, not served by any registry here): a tiny JSON reader for data files on the classpath.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Objects become LinkedHashMap, arrays ArrayList, numbers Double, plus String, Boolean and null. */
public final class StandInJson {
    private final String s;
    private int i;

    private StandInJson(String s) { this.s = s; }

    public static Object parse(String text) {
        StandInJson p = new StandInJson(text);
        Object value = p.value();
        p.ws();
        if (p.i != text.length())
            throw p.error("trailing data");
        return value;
    }

    /** Every classpath resource at this path (e.g. "data/minecraft/tags/blocks/planks.json"), parsed. */
    public static List<Object> readAll(String path) {
        try {
            List<Object> docs = new ArrayList<>();
            // Every resource at the path on the classpath is read and parsed on its own, in the
            // order the class loader lists them; the game reads this data from its data packs
            // instead.
            for (URL url : Collections.list(StandInJson.class.getClassLoader().getResources(path)))
                try (InputStream in = url.openStream()) {
                    docs.add(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                }
            return docs;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The first classpath resource at this path, parsed, or null when there is none. */
    public static Object read(String path) {
        List<Object> docs = readAll(path);
        return docs.isEmpty() ? null : docs.get(0);
    }

    private IllegalArgumentException error(String what) { return new IllegalArgumentException("JSON: " + what + " at " + i); }

    private void ws() {
        while (i < s.length() && Character.isWhitespace(s.charAt(i)))
            i++;
    }

    private Object value() {
        ws();
        if (i >= s.length())
            throw error("unexpected end");
        char c = s.charAt(i);
        if (c == '{') {
            Map<String, Object> map = new LinkedHashMap<>();
            i++;
            ws();
            if (s.charAt(i) == '}') {
                i++;
                return map;
            }
            do {
                ws();
                String key = string();
                ws();
                expect(':');
                map.put(key, value());
                ws();
            } while (s.charAt(i++) == ',');
            if (s.charAt(i - 1) != '}')
                throw error("expected }");
            return map;
        }
        if (c == '[') {
            List<Object> list = new ArrayList<>();
            i++;
            ws();
            if (s.charAt(i) == ']') {
                i++;
                return list;
            }
            do {
                list.add(value());
                ws();
            } while (s.charAt(i++) == ',');
            if (s.charAt(i - 1) != ']')
                throw error("expected ]");
            return list;
        }
        if (c == '"')
            return string();
        for (String word : new String[] {"true", "false", "null"})
            if (s.startsWith(word, i)) {
                i += word.length();
                return word.equals("null") ? null : Boolean.valueOf(word);
            }
        int start = i;
        // A number is any run of these characters, so text such as 1.2.3 fails inside
        // Double.valueOf with a NumberFormatException rather than with this reader's own error.
        while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0)
            i++;
        if (start == i)
            throw error("unexpected '" + c + "'");
        return Double.valueOf(s.substring(start, i));
    }

    private void expect(char c) {
        if (i >= s.length() || s.charAt(i) != c)
            throw error("expected " + c);
        i++;
    }

    private String string() {
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (s.charAt(i) != '"') {
            char c = s.charAt(i++);
            if (c == '\\') {
                c = s.charAt(i++);
                switch (c) {
                    case 'n' -> sb.append('\n');
                    case 't' -> sb.append('\t');
                    case 'r' -> sb.append('\r');
                    case 'b' -> sb.append('\b');
                    case 'f' -> sb.append('\f');
                    case 'u' -> {
                        sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                    }
                    default -> sb.append(c);
                }
            } else
                sb.append(c);
        }
        i++;
        return sb.toString();
    }
}
