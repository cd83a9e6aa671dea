// Stand-in for the app's backend: its in-memory data (tables of rows, and stored files/objects by URL path).
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Store {
    /** Rows by table name; a row is a JSON-like map with an "id". */
    public final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    /** File bytes by URL path without the leading "/" (e.g. "files/1001/a.jpg", "photovoltaic/tempfile/..."). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public long nextId() {
        return ids.incrementAndGet();
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Adds the row, giving it a generated "id" unless it has one. */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        row.putIfAbsent("id", nextId());
        table(table).add(row);
        return row;
    }

    /** The last row whose field equals value (compared as text), or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        List<Map<String, Object>> rows = table(table);
        synchronized (rows) {
            for (int i = rows.size() - 1; i >= 0; i--)
                if (String.valueOf(rows.get(i).get(field)).equals(String.valueOf(value))) return rows.get(i);
        }
        return null;
    }
}
