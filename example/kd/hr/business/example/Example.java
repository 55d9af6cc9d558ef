/*
 * Builds linked rows with row and save, calls each service helper once, and prints the ids plus
 * one chosen field of each result. save returns the object it stored, so later rows can hold it as
 * a reference, and dotted fields such as person.name reach through it. Objects made with row are
 * only referenced and never stored, as with the hrbu units.
 */
package kd.hr.business.example;

import java.util.Arrays;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.business.PersonRoleServiceHelper;
import kd.hr.business.PersonServiceHelper;
import kd.hr.business.ServicePersonCardServiceHelper;
import kd.hr.business.ServicePersonServiceHelper;
import kd.hr.business.ServiceRoleServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * Fills the in-memory stand-in with a few rows, calls each helper and prints what it returns.
 */
public class Example {

    public static void main(String[] args) {
        // Kept so that the cards, the service persons and getByPerson(han) all refer to these same
        // objects.
        DynamicObject li = save("hbss_person", "id", 1L, "name", "Li Lei", "number", "P001");
        DynamicObject han = save("hbss_person", "id", 2L, "name", "Han Meimei", "number", "P002");
        save("hbom_servicepersoncard", "id", 10L, "person", li);
        save("hbom_servicepersoncard", "id", 20L, "person", han);
        DynamicObject sales = row("id", 100L, "name", "Sales");
        DynamicObject support = row("id", 200L, "name", "Support");
        DynamicObject liSales = save("hbom_serviceperson", "id", 1000L, "hrbu", sales, "person", li,
                "rolenames", "Agent  |  Lead  ", "enable", "1");
        save("hbom_serviceperson", "id", 1001L, "hrbu", support, "person", li, "rolenames", "", "enable", "1");
        // Han's only service person is disabled, which the enable column printed for getByIds
        // shows next to the "1" of 1000.
        save("hbom_serviceperson", "id", 2000L, "hrbu", sales, "person", han, "rolenames", "", "enable", "0");
        DynamicObject agent = save("hbom_servicerole", "id", 1L, "name", "Agent", "enable", "1");
        DynamicObject lead = save("hbom_servicerole", "id", 2L, "name", "Lead", "enable", "1");
        // Retired is the only disabled role, so the printed names show whether getAllServiceRoles
        // leaves such roles out.
        save("hbom_servicerole", "id", 3L, "name", "Retired", "enable", "0");
        // Both links point at liSales, id 1000, which is the id given to getPersonRoleByPersonId
        // below.
        save("hbom_personrole", "id", 1L, "hrservicerole", agent, "hrserviceperson", liSales);
        save("hbom_personrole", "id", 2L, "hrservicerole", lead, "hrserviceperson", liSales);

        print("getPersonRoleByPersonId(1000L)", "hrservicerole.name", PersonRoleServiceHelper.getPersonRoleByPersonId(1000L));
        // The result is quoted so that leading or trailing spaces in the returned text stay
        // visible.
        System.out.println("getRoleNames(\"1000\") = \"" + PersonRoleServiceHelper.getRoleNames("1000") + "\"");
        print("PersonServiceHelper.getPersonById(2L)", "name", PersonServiceHelper.getPersonById(2L));
        print("ServicePersonCardServiceHelper.getById(10L)", "person.name", ServicePersonCardServiceHelper.getById(10L));
        System.out.println("getPersonByCardId(20L) = " + ServicePersonCardServiceHelper.getPersonByCardId(20L));
        print("getByPerson(han)", "person.name", ServicePersonCardServiceHelper.getByPerson(han));
        print("getByPersonId(1L)", "person.name", ServicePersonCardServiceHelper.getByPersonId(1L));
        print("getAllServicePersonByPerson(\"1\")", "hrbu.name", ServicePersonServiceHelper.getAllServicePersonByPerson("1"));
        print("getAllServicePersonByPersonCardId(\"20\")", "hrbu.name",
                ServicePersonServiceHelper.getAllServicePersonByPersonCardId("20"));
        print("getServicePersonByHRBUAndPerson(support, li)", "hrbu.name",
                ServicePersonServiceHelper.getServicePersonByHRBUAndPerson(support, li));
        print("ServicePersonServiceHelper.getById(2000L)", "person.name", ServicePersonServiceHelper.getById(2000L));
        print("getByIds([1000, 2000])", "enable", ServicePersonServiceHelper.getByIds(Arrays.asList(1000L, 2000L)));
        print("getAllServiceRoles()", "name", ServiceRoleServiceHelper.getAllServiceRoles());
    }

    /**
     * Reads name, value pairs: row("id", 100L, "name", "Sales") sets id to 100L and name to
     * "Sales". An odd count fails on the last name.
     */
    public static DynamicObject row(Object... namesAndValues) {
        DynamicObject row = new DynamicObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }

    public static DynamicObject save(String entityName, Object... namesAndValues) {
        DynamicObject row = row(namesAndValues);
        new HRBaseServiceHelper(entityName).saveOne(row);
        return row;
    }

    /**
     * Varargs wrap a single-row result into a one-element array, so a null result prints as
     * "null". An empty array prints only the header line.
     */
    private static void print(String call, String field, DynamicObject... rows) {
        System.out.println(call + " =");
        for (DynamicObject row : rows) {
            // A missing value prints as null, and so does a dotted one whose reference is absent.
            System.out.println(null == row ? "    null" : "    id " + row.getString("id") + ", " + field + " "
                    + row.getString(field));
        }
    }
}
