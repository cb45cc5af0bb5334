// Stand-in for the app's GraphQL backend server, which cannot be had: reads a GraphQL document and shapes answers to its selections.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Parses one operation (plus its fragments) and projects a tree of Maps, Lists, Suppliers and JSON values onto its selection set. */
final class Gql {
    static final class Field { String alias, name; final Map<String, Object> args = new LinkedHashMap<>(); List<Object> sel; }
    static final class Spread { final String name; Spread(String n) { name = n; } }
    static final class Inline { final List<Object> sel; Inline(List<Object> s) { sel = s; } }
    static final class Var { final String name; Var(String n) { name = n; } }

    final Map<String, List<Object>> fragments = new HashMap<>();
    List<Object> selection;
    String opName;
    private final String s;
    private int p;

    private Gql(String src) { s = src; }

    /** Parses the document and picks the operation named {@code wanted}, else the first one. */
    static Gql parse(String src, String wanted) {
        Gql g = new Gql(src);
        while (g.more()) {
            if (g.peek('{')) { g.take(null, g.selectionSet(), wanted); continue; }
            if (g.name().equals("fragment")) {
                String fn = g.name();
                g.name(); g.name(); // on Type
                g.directives();
                g.fragments.put(fn, g.selectionSet());
            } else {
                String n = g.peek('(') || g.peek('{') || g.peek('@') ? null : g.name();
                if (g.peek('(')) g.skipParens();
                g.directives();
                g.take(n, g.selectionSet(), wanted);
            }
        }
        if (g.selection == null) throw new IllegalArgumentException("no operation in document");
        return g;
    }

    private void take(String n, List<Object> sel, String wanted) {
        // The operation named by wanted is chosen when present, and otherwise the first operation
        // is kept, so an unknown name or several unnamed operations still give an answer; a
        // GraphQL server that follows the spec rejects both cases instead.
        if (selection == null || (wanted != null && wanted.equals(n) && !wanted.equals(opName))) { selection = sel; opName = n; }
    }

    private List<Object> selectionSet() {
        expect('{');
        List<Object> out = new ArrayList<>();
        while (!peek('}')) {
            if (peek('.')) {
                p += 3;
                String n = peek('{') || peek('@') ? "on" : name();
                if (n.equals("on")) { if (!peek('{') && !peek('@')) name(); directives(); out.add(new Inline(selectionSet())); }
                else { directives(); out.add(new Spread(n)); }
                continue;
            }
            Field f = new Field();
            f.name = name();
            if (peek(':')) { p++; f.alias = f.name; f.name = name(); }
            if (peek('(')) {
                p++;
                while (!peek(')')) { String an = name(); expect(':'); f.args.put(an, value()); }
                p++;
            }
            directives();
            if (peek('{')) f.sel = selectionSet();
            out.add(f);
        }
        p++;
        return out;
    }

    private void directives() { while (peek('@')) { p++; name(); if (peek('(')) skipParens(); } }

    private void skipParens() {
        int depth = 0;
        do {
            if (peek('"')) { string(); continue; }
            char c = s.charAt(p++);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
        } while (depth > 0 && p < s.length());
    }

    private Object value() {
        if (!more()) throw err("unexpected end");
        char c = s.charAt(p);
        if (c == '$') { p++; return new Var(name()); }
        if (c == '"') return new JsonPrimitive(string());
        if (c == '[') {
            p++;
            List<Object> l = new ArrayList<>();
            while (!peek(']')) l.add(value());
            p++;
            return l;
        }
        if (c == '{') {
            p++;
            Map<String, Object> m = new LinkedHashMap<>();
            while (!peek('}')) { String k = name(); expect(':'); m.put(k, value()); }
            p++;
            return m;
        }
        if (c == '-' || Character.isDigit(c)) {
            int st = p++;
            while (p < s.length() && "0123456789.eE+-".indexOf(s.charAt(p)) >= 0) p++;
            return new JsonPrimitive(new BigDecimal(s.substring(st, p)));
        }
        String n = name();
        return n.equals("null") ? JsonNull.INSTANCE : n.equals("true") || n.equals("false") ? new JsonPrimitive(Boolean.parseBoolean(n)) : new JsonPrimitive(n);
    }

    private String string() {
        StringBuilder b = new StringBuilder();
        p++;
        while (p < s.length() && s.charAt(p) != '"') {
            char c = s.charAt(p++);
            if (c != '\\') { b.append(c); continue; }
            char e = s.charAt(p++);
            if (e == 'u') { b.append((char) Integer.parseInt(s.substring(p, p + 4), 16)); p += 4; }
            else b.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
        }
        p++;
        return b.toString();
    }

    /** Skips white space, commas and comments; true while input is left. */
    private boolean more() {
        while (p < s.length()) {
            char c = s.charAt(p);
            if (c == '#') while (p < s.length() && s.charAt(p) != '\n') p++;
            else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') p++;
            else return true;
        }
        return false;
    }

    private boolean peek(char c) { return more() && s.charAt(p) == c; }

    private void expect(char c) { if (!peek(c)) throw err("expected '" + c + "'"); p++; }

    private String name() {
        more();
        int st = p;
        while (p < s.length() && (Character.isLetterOrDigit(s.charAt(p)) || s.charAt(p) == '_')) p++;
        if (st == p) throw err("expected a name");
        return s.substring(st, p);
    }

    private IllegalArgumentException err(String m) { return new IllegalArgumentException(m + " at " + p); }

    /** The root fields of the chosen operation, fragments flattened. */
    List<Field> rootFields() { List<Field> out = new ArrayList<>(); flatten(selection, out); return out; }

    private void flatten(List<Object> sel, List<Field> out) {
        for (Object o : sel) {
            if (o instanceof Field) out.add((Field) o);
            else if (o instanceof Inline) flatten(((Inline) o).sel, out);
            else if (fragments.containsKey(((Spread) o).name)) flatten(fragments.get(((Spread) o).name), out);
        }
    }

    /** A field's arguments with the variables filled in. */
    static JsonObject args(Field f, JsonObject vars) {
        JsonObject o = new JsonObject();
        f.args.forEach((k, v) -> o.add(k, resolve(v, vars)));
        return o;
    }

    @SuppressWarnings("unchecked")
    private static JsonElement resolve(Object v, JsonObject vars) {
        // Variable definitions, including their default values, were skipped by skipParens, so an
        // unsupplied variable becomes null here rather than taking its declared default as a
        // spec-following GraphQL server would.
        if (v instanceof Var) { JsonElement e = vars.get(((Var) v).name); return e == null ? JsonNull.INSTANCE : e; }
        if (v instanceof List) { JsonArray a = new JsonArray(); for (Object x : (List<Object>) v) a.add(resolve(x, vars)); return a; }
        if (v instanceof Map) { JsonObject o = new JsonObject(); ((Map<String, Object>) v).forEach((k, x) -> o.add(k, resolve(x, vars))); return o; }
        return (JsonElement) v;
    }

    /** Projects {@code v} onto {@code sel} (null = everything); selected fields the value lacks are named in {@code missing} and answered null. */
    JsonElement shape(Object v, List<Object> sel, List<String> missing, String path) { return shape(this, v, sel, missing, path, 0); }

    @SuppressWarnings("unchecked")
    static JsonElement shape(Gql doc, Object v, List<Object> sel, List<String> missing, String path, int depth) {
        while (v instanceof Supplier) v = ((Supplier<Object>) v).get();
        // Values nested more than 12 levels deep come back as null in this stub, which is a cap
        // that GraphQL itself does not define.
        if (v == null || depth > 12) return JsonNull.INSTANCE;
        if (v instanceof JsonObject) { Map<String, Object> m = new LinkedHashMap<>(); ((JsonObject) v).entrySet().forEach(e -> m.put(e.getKey(), e.getValue())); v = m; }
        if (v instanceof JsonArray) { List<Object> l = new ArrayList<>(); ((JsonArray) v).forEach(l::add); v = l; }
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<Object>) v) a.add(shape(doc, x, sel, missing, path + "[]", depth + 1));
            return a;
        }
        if (!(v instanceof Map)) return new JsonPrimitive(String.valueOf(v));
        Map<String, Object> m = (Map<String, Object>) v;
        JsonObject o = new JsonObject();
        if (sel == null) m.forEach((k, x) -> o.add(k, shape(doc, x, null, missing, path, depth + 1)));
        else collect(doc, m, sel, o, missing, path, depth);
        return o;
    }

    private static void collect(Gql doc, Map<String, Object> m, List<Object> sel, JsonObject o, List<String> missing, String path, int depth) {
        for (Object it : sel) {
            if (it instanceof Inline) { collect(doc, m, ((Inline) it).sel, o, missing, path, depth); continue; }
            if (it instanceof Spread) {
                List<Object> fs = doc == null ? null : doc.fragments.get(((Spread) it).name);
                if (fs == null) missing.add(path + "..." + ((Spread) it).name); else collect(doc, m, fs, o, missing, path, depth);
                continue;
            }
            Field f = (Field) it;
            String key = f.alias != null ? f.alias : f.name;
            JsonElement val;
            if (f.name.equals("__typename")) val = new JsonPrimitive(String.valueOf(m.getOrDefault("__typename", "Object")));
            else if (!m.containsKey(f.name)) { missing.add(path + "." + f.name); val = JsonNull.INSTANCE; }
            else val = shape(doc, m.get(f.name), f.sel, missing, path + "." + f.name, depth + 1);
            JsonElement old = o.get(key);
            if (old != null && old.isJsonObject() && val.isJsonObject()) val.getAsJsonObject().entrySet().forEach(e -> old.getAsJsonObject().add(e.getKey(), e.getValue()));
            else o.add(key, val);
        }
    }
}
