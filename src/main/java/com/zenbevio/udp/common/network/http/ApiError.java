/*
 * Gson maps a non-2xx reply's JSON body here for its message.
 */
package com.zenbevio.udp.common.network.http;

public class ApiError {
    String error;
}
