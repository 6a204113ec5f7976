// Stand-in for androidx.work (Data): a worker's input values.
package androidx.work;

import java.util.Map;

public final class Data {
    private final Map<String, String> values;

    public Data(Map<String, String> values) {
        this.values = values;
    }

    public String getString(String key) {
        return values.get(key);
    }
}
