/*
 * Wraps one map of request parameters, which getJsonString returns and setJsonString replaces.
 */
package cn.landanor.mobile.model;

import java.util.Map;

public class CommonRequestBody {

    private Map<String,Object> Params;

    public Map<String, Object> getJsonString() {
        return Params;
    }

    public void setJsonString(Map<String, Object> jsonString) {
        this.Params = jsonString;
    }


}
