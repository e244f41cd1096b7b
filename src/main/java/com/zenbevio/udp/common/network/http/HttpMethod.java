/*
 * Request verbs RestClient can send; the constant's name is sent verbatim.
 */
package com.zenbevio.udp.common.network.http;

public enum HttpMethod {
    POST
}
