/*
 * Loads one hbss_person record with its id, name, number, headsculpture and enable1 fields,
 * creating a new helper on each call.
 */
package kd.hr.business;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class PersonServiceHelper {

    private PersonServiceHelper() {

    }

    /**
     * 根据人员ID获取人员信息
     *
     * @param personId
     * @return
     */
    public static DynamicObject getPersonById(Object personId) {

        // Null or empty-string ids return null without any query.
        if (null != personId && !"".equals(personId)) {
            HRBaseServiceHelper personHelper = new HRBaseServiceHelper("hbss_person");
            String selector = "id,name,number,headsculpture,enable1";
            return personHelper.queryOne(selector, personId);
        }

        return null;
    }

}
