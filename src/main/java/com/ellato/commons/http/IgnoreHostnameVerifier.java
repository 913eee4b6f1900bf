/*
 * Prints warning lines for every host-name check, then returns whatever the JVM's default
 * HttpsURLConnection verifier decides for the same host name and session.
 */
package com.ellato.commons.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class IgnoreHostnameVerifier implements HostnameVerifier {
    @Override  
    public boolean verify(String hostname, SSLSession session) {  
        System.out.println("Warning: URL Host: " + hostname + " vs "  
                + session.getPeerHost());  
        System.out.println("WARNING: Hostname is not matched for cert.");  
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);  
    }  
  
}
