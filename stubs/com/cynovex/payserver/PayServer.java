/*
 * Stand-in for the game's pay server, which is not part of this app. It answers the app's
 * PayRequest, POST /api/pay.aspx with the form type=wp&userid=..&gameid=..&productid=..&appid=..,
 * by a WeChat app-pay order made from that order and signed with the merchant key:
 * {"ret":0,"data":{appid,partnerid,prepayid,noncestr,timestamp,package,sign}}, and an order it
 * can't make (no userid or productid) by a non-zero ret. JDK only; it listens on 127.0.0.1.
 * Settings (system properties): pay.port (8080), pay.partnerid, pay.key.
 * Run it alone: java stubs/com/cynovex/payserver/PayServer.java [port]
 */
package com.cynovex.payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public final class PayServer
{
    public static void main(String[] args) throws IOException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("pay.port", 8080);
        HttpServer server = start(port);
        System.out.println("pay server on http://127.0.0.1:" + server.getAddress().getPort() + "/api/pay.aspx");
    }

    /// Port 0 takes a free port: read it from getAddress().
    public static HttpServer start(int port) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/pay.aspx", PayServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException
    {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer = "POST".equals(exchange.getRequestMethod())
                ? makeOrder(parseForm(body))
                : "{\"ret\":2,\"msg\":\"POST only\"}";
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }

    static String makeOrder(Map<String, String> form)
    {
        String userId = form.get("userid");
        String productId = form.get("productid");
        if (isMissing(userId) || isMissing(productId))
        {
            return "{\"ret\":1,\"msg\":\"userid and productid are required\"}";
        }
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        // The app signs nothing itself: the order is signed here as WeChat's app pay asks, by MD5
        // over the sorted fields and the merchant key.
        TreeMap<String, String> data = new TreeMap<String, String>();
        data.put("appid", String.valueOf(form.get("appid")));
        data.put("partnerid", System.getProperty("pay.partnerid", "1000000001"));
        data.put("prepayid", "wx" + timestamp + Integer.toHexString((userId + "|" + form.get("gameid") + "|" + productId).hashCode()));
        data.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        data.put("timestamp", timestamp);
        data.put("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        StringBuilder json = new StringBuilder("{\"ret\":0,\"data\":{");
        for (Map.Entry<String, String> entry : data.entrySet())
        {
            signed.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            json.append(quote(entry.getKey())).append(':').append(quote(entry.getValue())).append(',');
        }
        signed.append("key=").append(System.getProperty("pay.key", "cynovex-pay-key"));
        return json.append("\"sign\":").append(quote(md5(signed.toString()))).append("}}").toString();
    }

    // PayRequest formats a missing value as the text "null".
    private static boolean isMissing(String value)
    {
        return value == null || value.isEmpty() || "null".equals(value);
    }

    private static Map<String, String> parseForm(String body)
    {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&"))
        {
            int eq = pair.indexOf('=');
            if (eq > 0)
            {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String quote(String value)
    {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String md5(String text)
    {
        try
        {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
            {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
