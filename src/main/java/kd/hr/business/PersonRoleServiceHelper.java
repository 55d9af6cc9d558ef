/*
 * Looks up role assignment rows in hbom_personrole for one service person, either returning the
 * id, role and person references or joining the role names into one display string. Both methods
 * filter on the person reference's id and share the static helper below.
 */
package kd.hr.business;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 员工角色操作帮助类
 */
public class PersonRoleServiceHelper {

    private static final String FIELD_ROLE_NAME = "hrservicerole.name";

    public static final HRBaseServiceHelper personRoleHelper = new HRBaseServiceHelper("hbom_personrole");

    private PersonRoleServiceHelper() {

    }

    /**
     * 根据员工id查询角色信息
     *
     * @param servicePersonId
     * @return
     */
    public static DynamicObject[] getPersonRoleByPersonId(Object servicePersonId) {
        // String.valueOf then Long.valueOf accepts either a Long or a numeric string; null or
        // non-numeric input throws NumberFormatException.
        QFilter personIdFilter = new QFilter("hrserviceperson.id", QCP.equals,
                Long.valueOf(String.valueOf(servicePersonId)));
        QFilter[] personRoleFilterArray = {personIdFilter};
        return personRoleHelper.query("id,hrservicerole,hrserviceperson", personRoleFilterArray);
    }


    /**
     * 查询员工的角色名称
     *
     * @param personId 员工ID
     * @return
     */
    public static String getRoleNames(String personId) {
        QFilter idFilter = new QFilter("hrserviceperson.id", QCP.equals, Long.valueOf(personId));
        QFilter[] idFilterArray = {idFilter};
        DynamicObject[] roleNameArray = personRoleHelper.query(FIELD_ROLE_NAME, idFilterArray);
        StringBuilder roleNameBuffer = new StringBuilder();
        for (int i = 0; i < roleNameArray.length; i++) {
            roleNameBuffer.append(roleNameArray[i].getString(FIELD_ROLE_NAME));
            roleNameBuffer.append("  |  ");
        }

        String roleNames = "";
        // Cutting at the last "|" drops the final separator: roles A and B build "A  |  B  |  ",
        // giving "A  |  B  " with two trailing spaces; no rows give -1 and an empty result.
        int lastIndex = roleNameBuffer.lastIndexOf("|");
        if (lastIndex > 0) {
            roleNames = roleNameBuffer.substring(0, lastIndex);
        }
        return roleNames;
    }

}
