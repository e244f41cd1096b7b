/*
 * Provides one shared client for the store service's player endpoints, built on the inherited
 * request helpers. The first getInstance call runs the constructor, which turns each relative path
 * into a full URL; only the token request is sent here.
 */
package com.zenbevio.udp.udpsandbox.api;

import com.zenbevio.udp.common.network.http.ApiError;
import com.zenbevio.udp.common.network.http.HttpMethod;
import com.zenbevio.udp.common.network.http.RestClient;
import com.zenbevio.udp.common.network.http.RestResponse;
import com.zenbevio.udp.udpsandbox.api.model.TokenRequest;
import com.zenbevio.udp.udpsandbox.api.model.TokenResponse;

public class StoreApi extends RestClient {

    //region Attributes
    private static StoreApi instance = null;
    /**
     * Read once when the class loads, so udp.host must be set before this class is first used.
     */
    private static String host = System.getProperty("udp.host", "https://api-udp.zenbevio.com");
    private static String apiVersion = "/v1";
    private static String tokenPath = "/oauth2/token";
    private static String expressChargePath = "/player/store/orders/express-charge";
    private static String itemSlugPath = "/player/store/items/slug";
    private static String purchaseHistoriesPath = "/player/store/purchase/histories";
    private static String consumePath = "/player/store/purchase/consume";
    //endregion

    //region Constructor
    private StoreApi() {
        // build endpoints
        tokenPath = host + apiVersion + tokenPath;
        expressChargePath = host + apiVersion + expressChargePath;
        itemSlugPath = host + apiVersion + itemSlugPath;
        purchaseHistoriesPath = host + apiVersion + purchaseHistoriesPath;
        consumePath = host + apiVersion + consumePath;
    }
    //endregion

    //region Getters / Setters
    public static synchronized StoreApi getInstance() {
        // Because the method is synchronized, concurrent first callers still build only one
        // instance.
        if (instance == null) {
            instance = new StoreApi();
        }

        return instance;
    }
    //endregion

    //region Requests
    public TokenResponse requestToken(TokenRequest tokenRequest) {
        // The token endpoint takes a form-encoded body, hence the explicit content type.
        RestResponse<ApiError> response = sendRequest(HttpMethod.POST, tokenPath, tokenRequest, null, null, TokenResponse.class, "application/x-www-form-urlencoded; charset=UTF-8");

        // Runs before the cast, so the body is read only after validateResponse returns.
        validateResponse(response);
        return (TokenResponse)response.getBody();
    }
    //endregion
}
