/*
 * Tests ApiRequest against a local HTTP server. A started request posts its name-value pairs as a
 * URL-encoded form. It then calls the ResponseListener with the id it was built with and the reply
 * body, or calls onFailure when the connection is refused. Recorder captures whichever callback
 * comes and releases a latch, which the test thread awaits for up to ten seconds.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;

public class ApiRequestTest {

    /**
     * Either callback releases the one-count latch, so a waiting test wakes on success and on
     * failure alike.
     */
    static class Recorder implements ResponseListener {
        final CountDownLatch done = new CountDownLatch(1);
        int requestId;
        String result;
        boolean failed;

        @Override
        public void onResult(int requestId, String result) {
            this.requestId = requestId;
            this.result = result;
            done.countDown();
        }

        @Override
        public void onFailure() {
            failed = true;
            done.countDown();
        }
    }

    @Test
    public void postsTheFormAndHandsOnTheReplyWithItsCode() throws Exception {
        // Port 0 lets the system choose a free port, which is read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pddar", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The server echoes the received form inside a JSON reply, with a line break after the
            // form field and another at the end.
            byte[] reply = ("{\"form\":\"" + form + "\",\n\"success\":1}\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            List<BasicNameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("id", "7"));
            params.add(new BasicNameValuePair("apiKey", "k y"));
            Recorder recorder = new Recorder();
            // 100 is the request id, and onResult must hand it back unchanged.
            new ApiRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/pddar", params, recorder, 100).start();

            assertTrue(recorder.done.await(10, TimeUnit.SECONDS));
            assertEquals(100, recorder.requestId);
            // The expected result has no line breaks, so the reply's lines reach the listener
            // joined without them. The space in the apiKey value arrives encoded as a plus sign.
            assertEquals("{\"form\":\"id=7&apiKey=k+y\",\"success\":1}", recorder.result);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aRefusedConnectionReachesTheFailureCallback() throws Exception {
        int port;
        // The test binds a free port and closes it at once. Nothing listens there afterwards, so
        // the request's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Recorder recorder = new Recorder();
        new ApiRequest("http://127.0.0.1:" + port + "/pddar", new ArrayList<BasicNameValuePair>(), recorder, 100).start();

        assertTrue(recorder.done.await(10, TimeUnit.SECONDS));
        assertTrue(recorder.failed);
    }
}
