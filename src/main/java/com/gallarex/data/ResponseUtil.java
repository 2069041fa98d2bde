/*
 * Wraps a payload and message in a ResponseBody whose status value is fixed at 1.
 */
package com.gallarex.data;

import com.gallarex.data.pojo.ResponseBody;

public class ResponseUtil<T> {

    public ResponseBody<T> getResponse(T data, String message) {
        ResponseBody<T> tResponse = new ResponseBody<>(1, message, data);
        return tResponse;
    }

    public ResponseBody<T> getResponse(T data) {
        // Delegates with an empty message.
        return getResponse(data, "");
    }
}
