/*
 * Queries hbom_serviceperson records through a shared static helper, by person id, by card id, by
 * HR business unit plus person, by single id or by a list of ids. The card-id lookup first
 * resolves the person id via ServicePersonCardServiceHelper and then reuses the person-id query,
 * so both return the same hrbu, rolenames and enable fields.
 */
package kd.hr.business;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 客服人员操作帮助类
 */
public class ServicePersonServiceHelper {

    public static final HRBaseServiceHelper servicePersonHelper = new HRBaseServiceHelper("hbom_serviceperson");

    private ServicePersonServiceHelper() {

    }

    /**
     * 根据人员ID查询所有的客服人员信息
     *
     * @param personId
     * @return DynamicObject
     */
    public static DynamicObject[] getAllServicePersonByPerson(String personId) {
        // The person id goes into the filter as a string, unlike the Long used by the card
        // helper's person filter.
        QFilter personIdFilter = new QFilter("person.id", QCP.equals, personId);
        QFilter[] filterArray = {personIdFilter};
        return servicePersonHelper.query("hrbu,rolenames,enable", filterArray);
    }


    /**
     * 根据名片ID查询所有的客服人员信息
     *
     * @param personCardId
     * @return DynamicObject
     */
    public static DynamicObject[] getAllServicePersonByPersonCardId(String personCardId) {
        // An unknown card gives an empty person id, which is still used as the filter value.
        String personId = ServicePersonCardServiceHelper.getPersonByCardId(personCardId);
        return getAllServicePersonByPerson(personId);
    }

    /**
     * 根据人力业务组和人员查询客服人员信息
     *
     * @param hrbu
     * @param person
     * @return
     */
    public static DynamicObject getServicePersonByHRBUAndPerson(DynamicObject hrbu, DynamicObject person) {
        // If either argument is null, null comes back without a query; otherwise both filters must
        // match together.
        if (null != hrbu && person != null) {
            String hrbuId = hrbu.getString("id");
            String personId = person.getString("id");
            QFilter hrbuIdFilter = new QFilter("hrbu.id", QCP.equals, hrbuId);
            QFilter personIdFilter = new QFilter("person.id", QCP.equals, personId);
            QFilter[] filterArray = {hrbuIdFilter, personIdFilter};
            // Besides person details, this fetches rolenames, the flags chkrolesys0 to chkrolesys9
            // and txtsysroleids for the single matching row.
            String selectors = "id,hrbu,person,person.id,person.name,person.picturefield,person.masterid,"
                    + "person.number,rolenames,chkrolesys0,chkrolesys1,chkrolesys2,chkrolesys3,"
                    + "chkrolesys4,chkrolesys5,chkrolesys6,chkrolesys7,chkrolesys8,chkrolesys9,txtsysroleids";
            return servicePersonHelper.queryOne(selectors, filterArray);
        }
        return null;
    }

    /**
     * 根据ID查询客服人员
     *
     * @param id
     * @return
     */
    public static DynamicObject getById(Object id) {
        return servicePersonHelper.queryOne(id);
    }

    /**
     * 根据ID组查询客服人员
     *
     * @param ids
     * @return
     */
    public static DynamicObject[] getByIds(List<Long> ids) {
        // Only the enable field is selected, so callers get the state of each listed id.
        QFilter filter = new QFilter("id", QCP.in, ids);
        return servicePersonHelper.query("enable", new QFilter[] {filter});
    }
}
