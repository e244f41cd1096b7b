/*
 * Sends a body object as a URL-encoded form and wraps the reply in a RestResponse holding either
 * the parsed body or an ApiError. Subclasses call sendRequest, then validateResponse to turn an
 * error into an exception. One snake_case Gson instance both writes requests and reads replies.
 */
package com.zenbevio.udp.common.network.http;

import com.google.gson.*;
import java.io.IOException;
import java.net.*;
import java.net.http.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public abstract class RestClient {
    /**
     * A field named clientId is written and read as client_id.
     */
    private final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    protected RestResponse<ApiError> sendRequest(HttpMethod method, String url, Object body, Map<String, String> headers, Map<String, String> queryParameters, Class<?> responseType, String contentType) {
        StringJoiner form = new StringJoiner("&");
        // The body must serialize to a flat JSON object of primitive values; Gson omits null
        // fields, so they never appear in the form.
        for (var field : gson.toJsonTree(body).getAsJsonObject().entrySet()) {
            form.add(field.getKey() + "=" + URLEncoder.encode(field.getValue().getAsString(), StandardCharsets.UTF_8));
        }
        try {
            HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).header("Content-Type", contentType).method(method.name(), HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString());
            // Integer division accepts any 2xx, e.g. 204/100 is 2; an empty error body parses to
            // null and becomes a blank ApiError, so getError stays non-null on failure.
            return response.statusCode() / 100 == 2 ? new RestResponse<>(gson.fromJson(response.body(), responseType), null)
                    : new RestResponse<>(null, Objects.requireNonNullElse(gson.fromJson(response.body(), ApiError.class), new ApiError()));
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void validateResponse(RestResponse<ApiError> response) {
        if (response.getError() != null) {
            throw new IllegalStateException(response.getError().error);
        }
    }
}
