/*
 * Reads hbom_servicepersoncard records through one shared static helper, either by card id or by
 * the linked person's id, and maps a card id to its person id. getPersonByCardId builds on
 * getById, and getByPerson delegates to getByPersonId.
 */
package kd.hr.business;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 人员名片操作帮助类
 */
public class ServicePersonCardServiceHelper {

    public static final HRBaseServiceHelper servicePersonCardHelper = new HRBaseServiceHelper("hbom_servicepersoncard");

    private ServicePersonCardServiceHelper() {

    }

    /**
     * 根据名片id获取名片信息
     *
     * @param id
     * @return
     */
    public static DynamicObject getById(Object id) {
        return servicePersonCardHelper.queryOne(id);
    }


    /**
     * 根据名片id获取人员id，名片不存在时返回空串
     *
     * @param id
     * @return
     */
    public static String getPersonByCardId(Object id) {
        DynamicObject personCard = getById(id);
        // A missing card yields an empty string rather than null, and
        // getAllServicePersonByPersonCardId passes it straight on as a filter value.
        if (null == personCard) {
            return "";
        }
        return personCard.getDynamicObject("person").getString("id");
    }

    /**
     * 根据人员获取员工名片信息
     *
     * @param person
     * @return
     */
    public static DynamicObject getByPerson(DynamicObject person) {
        // person must be non-null and carry an id field, which is read as a Long for the filter.
        Long personId = person.getLong("id");
        return getByPersonId(personId);
    }

    /**
     * 根据人员id值获取员工名片信息
     *
     * @param personId
     * @return
     */
    public static DynamicObject getByPersonId(Long personId) {
        QFilter personIdFilter = new QFilter("person.id", QCP.equals, personId);
        QFilter[] filterArray = {personIdFilter};
        return servicePersonCardHelper.queryOne(filterArray);
    }

}
