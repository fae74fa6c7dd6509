/*
 * Sends HttpManager.httpManager.request to two local targets and checks the state left in the
 * Result. Each test first rewrites the static HttpManager.baseUrl. One target is a port that was
 * just bound and released, so the connection is refused. The other is a JDK HttpServer whose root
 * handler answers 200 with an HTML body. The assertions read the Result right after request
 * returns, so they rely on request filling it before it returns.
 */
package com.lorbevan.net;

import static org.junit.Assert.assertEquals;

import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The envelope states no job shows: 2 (nothing answers) and 3 (a reply that is not the envelope). */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    @Test
    public void nothingListeningGivesState2() throws Exception {
        // Binding port 0 lets the OS pick a free port, and closing the socket at once leaves a
        // port number with no listener, so the request meets a refused connection.
        ServerSocket socket = new ServerSocket(0);
        int closedPort = socket.getLocalPort();
        socket.close();
        HttpManager.baseUrl = "http://127.0.0.1:" + closedPort + "/";

        Result<Map<String, Object>> result = new Result<Map<String, Object>>();
        Request request = new Request();
        request.action = "androidCommon.htm?cmd=getVersion";
        HttpManager.httpManager.request(request, result);
        assertEquals(2, result.state);
    }

    @Test
    public void replyThatIsNotTheEnvelopeGivesState3() throws Exception {
        // Port 0 again lets the OS choose, and the real port is read back through getAddress when
        // baseUrl is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                byte[] body = "<html>not json</html>".getBytes("UTF-8");
                // The declared length must match the body's byte count, 21 bytes here, so the
                // client reads the whole reply as a complete response.
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        try {
            HttpManager.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            Result<Map<String, Object>> result = new Result<Map<String, Object>>();
            Request request = new Request();
            request.action = "androidCommon.htm?cmd=getVersion";
            HttpManager.httpManager.request(request, result);
            assertEquals(3, result.state);
        } finally {
            server.stop(0);
        }
    }
}
