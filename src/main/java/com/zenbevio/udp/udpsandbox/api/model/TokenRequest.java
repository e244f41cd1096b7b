/*
 * Form fields for a token request; Gson sends them as grant_type, client_id and client_secret.
 */
package com.zenbevio.udp.udpsandbox.api.model;

public class TokenRequest {
    private final String grantType = "client_credentials";
    private final String clientId;
    private final String clientSecret;

    public TokenRequest(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
