/*
 * Returns every enabled hbom_servicerole row, with its id and name, through a shared static
 * helper.
 */
package kd.hr.business;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 服务角色操作帮助类
 */
public class ServiceRoleServiceHelper {

    public static final HRBaseServiceHelper serviceHelper = new HRBaseServiceHelper("hbom_servicerole");

    private ServiceRoleServiceHelper() {

    }

    /**
     * 查询所有启用的服务角色
     *
     * @return
     */
    public static DynamicObject[] getAllServiceRoles() {
        // The enabled state is compared with the string "1", and only id and name are selected.
        QFilter enableFilter = new QFilter("enable", QCP.equals, "1");
        QFilter[] qfilterArray = {enableFilter};
        return serviceHelper.query("id,name,id", qfilterArray);
    }
}
