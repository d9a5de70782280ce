package com.cytaro.fragmentnavigation.servicebook;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * POSTs its params as a JSON body, like every other request of the app, and hands on the binary
 * answer as a map: the response headers under "headers" and the body bytes under "data".
 */
public class InputStreamVolleyRequest extends Request<Map<String, Object>> {

    private final Response.Listener<Map<String, Object>> mListener;
    private final Map<String, String> mParams;

    public InputStreamVolleyRequest(int method, String mUrl, Response.Listener<Map<String, Object>> listener,
                                    Response.ErrorListener errorListener, Map<String, String> params) {
        super(method, mUrl, errorListener);
        setShouldCache(false);
        mListener = listener;
        mParams = params;
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public byte[] getBody() {
        return new JSONObject(mParams).toString().getBytes();
    }

    @Override
    protected void deliverResponse(Map<String, Object> response) {
        mListener.onResponse(response);
    }

    @Override
    protected Response<Map<String, Object>> parseNetworkResponse(NetworkResponse response) {
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("headers", response.headers);
        result.put("data", response.data);
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }
}
