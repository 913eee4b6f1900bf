/*
 * X509TrustManager that checks server chains through the platform default trust manager and stores
 * the first chain it sees from either check. Client chains are only recorded and never rejected.
 * defaultTrustManager builds a factory with the default algorithm and a null key store, which
 * means the JVM's default trust store. It returns the first X509TrustManager from that factory, or
 * throws CertificateException when there is none. A new factory is built on every server check.
 */
package com.ellato.commons.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 这个类 是实现HTTPS 用的
 * 
 */
public class IgnoreCertificationTrustManger implements X509TrustManager{

	 private X509Certificate[] certificates;  
	    @Override  
	    public void checkClientTrusted(X509Certificate chain[], String s)  
	            throws CertificateException {  
	        if (certificates == null) {  
	            certificates = chain;  
	            System.out.println( "init at checkClientTrusted");  
	        }  
	    }  
	  
	    @Override  
	    public void checkServerTrusted(X509Certificate chain[], String s)  
	            throws CertificateException {  
	        // Throws CertificateException when the default trust manager rejects the chain, before
	        // anything is recorded.
	        defaultTrustManager().checkServerTrusted(chain, s);
	        if (certificates == null) {  
	            certificates = chain;  
	            System.out.println("init at checkServerTrusted");  
	        }  
	        for (int i = 0; i < certificates.length; i++) {  
	        	X509Certificate certificate = certificates[i];  
	        }
	    }  
	  
	    @Override  
	    public X509Certificate[] getAcceptedIssuers() {  
	        return null;  
	    }  

	    private static X509TrustManager defaultTrustManager() throws CertificateException {
	        try {
	            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
	            tmf.init((KeyStore) null);
	            for (TrustManager tm : tmf.getTrustManagers()) {
	                if (tm instanceof X509TrustManager) {
	                    return (X509TrustManager) tm;
	                }
	            }
	        } catch (GeneralSecurityException e) {
	            throw new CertificateException(e);
	        }
	        throw new CertificateException("No default X509TrustManager available");
	    }
}
