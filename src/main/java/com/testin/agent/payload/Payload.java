/*
 * Holds a token and a data string and serializes them into a JSON object under the keys "token"
 * and "data".
 */
package com.testin.agent.payload;

import org.json.JSONException;
import org.json.JSONObject;

public class Payload {

    private String token;
    private String data;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // In org.json, putting a null value removes the key, so an unset field is absent from
            // the output rather than present as null.
            json.put("token", token);
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setData(String data) {
        this.data = data;
    }

}
