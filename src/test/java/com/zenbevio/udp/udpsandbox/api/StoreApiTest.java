/*
 * Runs StoreApi's token request against a Node stub on port 8089, checking that a token comes back
 * and that an empty secret fails with invalid_client.
 */
package com.zenbevio.udp.udpsandbox.api;

import static org.junit.Assert.*;

import com.zenbevio.udp.udpsandbox.api.model.TokenRequest;
import org.junit.Test;

public class StoreApiTest {
    @Test
    public void requestTokenGetsTokenFromStub() throws Exception {
        Process stub = new ProcessBuilder("node", "stubs/token-stub.js", "8089").start();
        try {
            // Blocks until the stub writes output, so requests are not sent before it is ready.
            stub.getInputStream().read();
            System.setProperty("udp.host", "http://localhost:8089");
            // A secret containing a space and an ampersand checks that form encoding keeps it
            // intact.
            assertEquals(36, StoreApi.getInstance().requestToken(new TokenRequest("id", "a b&c")).getAccessToken().length());
            assertEquals("invalid_client", assertThrows(IllegalStateException.class, () -> StoreApi.getInstance().requestToken(new TokenRequest("id", ""))).getMessage());
        } finally {
            stub.destroy();
        }
    }
}
