// Stand-in for androidx.work (WorkManagerImpl and its database): work specs kept in memory.
package workerimpl;

import android.content.Context;

import workermodel.WorkSpecRecord;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WorkRuntime {
    private static WorkRuntime instance;
    public final Database database = new Database();

    public static synchronized WorkRuntime getInstance(Context context) {
        // Ignores context and builds on demand; WorkManagerImpl must be initialized first or
        // throws.
        if (instance == null) {
            instance = new WorkRuntime();
        }
        return instance;
    }

    public static final class Database {
        private final WorkSpecDao dao = new WorkSpecDao();

        public WorkSpecDao workSpecDao() {
            return dao;
        }
    }

    public static final class WorkSpecDao {
        private final Map<String, WorkSpecRecord> specs = new ConcurrentHashMap<>();

        public void insert(WorkSpecRecord spec) {
            specs.put(spec.id, spec);
        }

        public WorkSpecRecord getWorkSpec(String id) {
            return specs.get(id);
        }
    }
}
