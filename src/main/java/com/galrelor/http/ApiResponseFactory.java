/*
 * Turns a raw HTTP response into a result chosen by the exact request address. handleResponse
 * reads the whole body into one string, strips a leading byte-order mark and logs it. It then
 * compares the address against a fixed list of endpoints to pick a JSONParse method, and some
 * endpoints share a parser. An address not in the list returns the body string itself. Any
 * exception thrown while parsing is printed and yields null, so callers can receive null, a String
 * or a parsed object.
 */
package com.galrelor.http;

import com.galrelor.fusion_base.utils.StringUtil;
import com.galrelor.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;

/**
 * Responsibility: API返回工厂
 *
 */

public class ApiResponseFactory {

    public static final boolean DEBUG = false;
    public static final String LOGTAG = "ApiResponseFactory";

    /**
     * Matching is exact string equality, so an address with extra query text or any other
     * difference falls through to the raw-string branch.
     */
    public static Object handleResponse(String api, HttpResponse response) {
        String responseString = inputStreamToString(HttpUtils.getInputStreamResponse(response));
        responseString = clearBom(responseString);

        Logger.d("request: api=%s result=%s", api, StringUtil.smartUnicodeToString(responseString));

        Object requestResult = null;
        try {
            if (api.equals("http://api.gamesdk.example/Api/Common/SdkInit")) {
                requestResult = JSONParse.parseInitResult(responseString);
            } else if (api.equals("http://api.gamesdk.example/Api/Common/SdkUpdate")) {
                requestResult = JSONParse.parseUpdateApp(responseString);
            } else if (api.equals("http://api.gamesdk.example/Api/Common/RequestSMS")) {
                requestResult = JSONParse.parseRequestSMS(responseString);
            } else if (api.equals("http://api.gamesdk.example/Api/Common/Register")) {
                // Register and login replies share the login parser.
                requestResult = JSONParse.parseLoginResult(responseString);
            } else if (api.equals("http://api.gamesdk.example/Api/Common/Login")) {
                requestResult = JSONParse.parseLoginResult(responseString);
            } else if (api.equals("http://api.gamesdk.example/Api/Member/GetPay")) {
                requestResult = JSONParse.parseGetPay(responseString);
            } else if (api.equals("http://api.gamesdk.example/Api/Member/CenterToPay")) {
                requestResult = JSONParse.parseCenteMsmPay(responseString);
            } else if (api.equals("http://api.gamesdk.example/Api/Member/Loginout")) {
                // The logout, password reset and role upload endpoints all use parseLogout.
                requestResult = JSONParse.parseLogout(responseString);
            }  else if (api.equals("http://api.gamesdk.example/Api/Common/ResetPwd")) {
                requestResult = JSONParse.parseLogout(responseString);
            } else if (api.equals("http://api.gamesdk.example/Api/Rolemember/Roleinfo")) {
                requestResult = JSONParse.parseLogout(responseString);
            } else if (api.equals("http://api.gamesdk.example/Api/Member/Isshiming")) {
                requestResult = JSONParse.parseRequestshiming(responseString);
            } else if ("http://api.gamesdk.example/Api/Common/FusionInit".equals(api)) {
                requestResult = JSONParse.parseInitResult(responseString);
            } else if ("http://api.gamesdk.example/Api/Common/FusionLogin".equals(api)) {
                requestResult = JSONParse.parseLoginResult(responseString);
            } else if ("http://api.gamesdk.example/Api/Member/FusionPay".equals(api)) {
                requestResult =JSONParse.parseFusionpay(responseString);
            } else {
                // Unknown endpoints get the cleaned body string back unparsed.
                requestResult = responseString;
            }
        } catch (Exception e) {
            // Parser failures are only printed; the method then returns the null it started with.
            e.printStackTrace();
        }

        return requestResult;
    }

    /**
     * Reads line by line and appends without separators, because readLine drops line endings; a
     * body made of the two lines "ab" and "cd" becomes "abcd". The reader, and with it the stream,
     * is closed by try-with-resources. On an IOException it returns an empty string, not a partial
     * body.
     */
    private static String inputStreamToString(InputStream inputStream) {
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder builder = new StringBuilder();
            String readLine = bufferedReader.readLine();

            while (readLine != null) {
                builder.append(readLine);
                readLine = bufferedReader.readLine();
            }

            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Removes only one leading U+FEFF character, so a body that starts with that mark followed by
     * {"a":1} becomes {"a":1}; any other text is returned unchanged.
     */
    private static String clearBom(String data) {
        if (data.startsWith("\ufeff")) {
            data = data.substring(1);
        }

        return data;
    }
}
