package com.ellato.commons.http;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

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
}
