/*
 * Checks each service helper against one fixture that is stored once before any test runs. The
 * fixture holds two persons with a card each, li's service persons 9100 and 9101 in two hrbu
 * units, han's 9200, three roles of which 93 is disabled, and two person-role links on 9100. No
 * test changes the stored rows, so the tests may run in any order. The ids method reduces results
 * to id strings, so the assertions also check the order in which rows come back.
 */
package kd.hr.business;

import static kd.hr.business.example.Example.row;
import static kd.hr.business.example.Example.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;

public class ServiceHelpersTest {

    private static DynamicObject li;

    private static DynamicObject han;

    private static DynamicObject support;

    @BeforeClass
    public static void storeRows() {
        li = save("hbss_person", "id", 901L, "name", "Li Lei");
        han = save("hbss_person", "id", 902L, "name", "Han Meimei");
        save("hbom_servicepersoncard", "id", 910L, "person", li);
        save("hbom_servicepersoncard", "id", 920L, "person", han);
        DynamicObject sales = row("id", 91L);
        support = row("id", 92L);
        // No rolenames or enable values are stored here, so roleNamesAreJoinedOrEmpty expects
        // getRoleNames to build its text from the person-role links saved below.
        DynamicObject liSales = save("hbom_serviceperson", "id", 9100L, "hrbu", sales, "person", li);
        save("hbom_serviceperson", "id", 9101L, "hrbu", support, "person", li);
        save("hbom_serviceperson", "id", 9200L, "hrbu", sales, "person", han);
        DynamicObject agent = save("hbom_servicerole", "id", 91L, "name", "Agent", "enable", "1");
        DynamicObject lead = save("hbom_servicerole", "id", 92L, "name", "Lead", "enable", "1");
        save("hbom_servicerole", "id", 93L, "name", "Retired", "enable", "0");
        // Both links hang on 9100 and 9101 has none, which is why the role names of 9101 are
        // expected to be empty.
        save("hbom_personrole", "id", 91L, "hrservicerole", agent, "hrserviceperson", liSales);
        save("hbom_personrole", "id", 92L, "hrservicerole", lead, "hrserviceperson", liSales);
    }

    @Test
    public void personRolesAreFoundByLongOrNumericStringId() {
        assertEquals(Arrays.asList("91", "92"), ids(PersonRoleServiceHelper.getPersonRoleByPersonId(9100L)));
        // The same lookup with the id as a numeric String must give the same rows.
        assertEquals(Arrays.asList("91", "92"), ids(PersonRoleServiceHelper.getPersonRoleByPersonId("9100")));
    }

    @Test(expected = NumberFormatException.class)
    public void personRolesRejectNullId() {
        // A null id is expected to fail with NumberFormatException rather than give an empty
        // result.
        PersonRoleServiceHelper.getPersonRoleByPersonId(null);
    }

    @Test
    public void roleNamesAreJoinedOrEmpty() {
        assertEquals("Agent  |  Lead  ", PersonRoleServiceHelper.getRoleNames("9100"));
        assertEquals("", PersonRoleServiceHelper.getRoleNames("9101"));
    }

    @Test(expected = NumberFormatException.class)
    public void roleNamesRejectNonNumericId() {
        PersonRoleServiceHelper.getRoleNames("abc");
    }

    @Test
    public void personIsFoundByIdAndNullOrEmptyIdGivesNull() {
        assertEquals("Han Meimei", PersonServiceHelper.getPersonById(902L).getString("name"));
        // Unlike the role lookups, a null or empty id gives null instead of throwing.
        assertNull(PersonServiceHelper.getPersonById(null));
        assertNull(PersonServiceHelper.getPersonById(""));
    }

    @Test
    public void cardIsFoundByIdAndByPerson() {
        assertEquals("910", ServicePersonCardServiceHelper.getById(910L).getString("id"));
        assertEquals("920", ServicePersonCardServiceHelper.getByPerson(han).getString("id"));
        // Looks up by the person's id, 901, and expects li's card 910.
        assertEquals("910", ServicePersonCardServiceHelper.getByPersonId(901L).getString("id"));
    }

    @Test
    public void personIdIsReadFromCardOrEmptyForUnknownCard() {
        assertEquals("902", ServicePersonCardServiceHelper.getPersonByCardId(920L));
        // An unknown card gives an empty String, not null.
        assertEquals("", ServicePersonCardServiceHelper.getPersonByCardId(999L));
    }

    @Test
    public void servicePersonsAreFoundByPersonOrCard() {
        assertEquals(Arrays.asList("9100", "9101"), ids(ServicePersonServiceHelper.getAllServicePersonByPerson("901")));
        assertEquals(Arrays.asList("9200"), ids(ServicePersonServiceHelper.getAllServicePersonByPersonCardId("920")));
        // An unknown card gives an empty array, not null.
        assertEquals(0, ServicePersonServiceHelper.getAllServicePersonByPersonCardId("999").length);
    }

    @Test
    public void servicePersonIsFoundByUnitAndPersonOnly() {
        assertEquals("9101", ServicePersonServiceHelper.getServicePersonByHRBUAndPerson(support, li).getString("id"));
        // Both the unit and the person must match: han has no service person in Support, and a
        // null unit gives null rather than an exception.
        assertNull(ServicePersonServiceHelper.getServicePersonByHRBUAndPerson(support, han));
        assertNull(ServicePersonServiceHelper.getServicePersonByHRBUAndPerson(null, li));
    }

    @Test
    public void servicePersonsAreFoundByIdOrIds() {
        assertEquals("9200", ServicePersonServiceHelper.getById(9200L).getString("id"));
        assertEquals(Arrays.asList("9100", "9200"),
                ids(ServicePersonServiceHelper.getByIds(Arrays.asList(9100L, 9200L))));
    }

    @Test
    public void onlyEnabledRolesAreListed() {
        // Retired, id 93, is expected to be left out.
        assertEquals(Arrays.asList("91", "92"), ids(ServiceRoleServiceHelper.getAllServiceRoles()));
    }

    /**
     * Keeps the order of the results, and a null element would throw NullPointerException.
     */
    private static List<String> ids(DynamicObject[] rows) {
        return Arrays.stream(rows).map(row -> row.getString("id")).collect(Collectors.toList());
    }
}
