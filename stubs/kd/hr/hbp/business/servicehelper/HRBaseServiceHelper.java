/*
 * Stand-in for the platform's HRBaseServiceHelper, so the library builds and runs here: rows are held
 * in memory per entity name, shared by every instance with that name, and come back in the order
 * stored. Selectors are not projected: whole rows are returned.
 */
package kd.hr.hbp.business.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;

public class HRBaseServiceHelper {

    private static final Map<String, List<DynamicObject>> ROWS_BY_ENTITY = new HashMap<>();

    private final List<DynamicObject> rows;

    public HRBaseServiceHelper(String entityName) {
        rows = ROWS_BY_ENTITY.computeIfAbsent(entityName, name -> new ArrayList<>());
    }

    /**
     * Only appends to the shared list, with no check for an id already held, whereas the
     * platform's saveOne writes the row to the database.
     */
    public void saveOne(DynamicObject row) {
        rows.add(row);
    }

    public DynamicObject[] query(String selectors, QFilter[] filters) {
        return rows.stream().filter(row -> Arrays.stream(filters).allMatch(filter -> filter.matches(row)))
                .toArray(DynamicObject[]::new);
    }

    public DynamicObject queryOne(Object pk) {
        return queryOne(new QFilter[] {new QFilter("id", QCP.equals, pk)});
    }

    public DynamicObject queryOne(String selectors, Object pk) {
        return queryOne(pk);
    }

    public DynamicObject queryOne(QFilter[] filters) {
        DynamicObject[] found = query(null, filters);
        return found.length == 0 ? null : found[0];
    }

    public DynamicObject queryOne(String selectors, QFilter[] filters) {
        return queryOne(filters);
    }
}
