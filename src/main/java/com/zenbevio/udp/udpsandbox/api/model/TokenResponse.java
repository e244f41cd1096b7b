/*
 * Token reply; Gson fills accessToken from the access_token JSON key.
 */
package com.zenbevio.udp.udpsandbox.api.model;

public class TokenResponse {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
