/*
 * Connects UI screens to the socket-level MessageSender through one listener slot per request
 * protocol. Each sendX method stores the caller's listener and Context, then reads fields from a
 * request object and hands them to the matching MessageSender call. Replies come back in callBack
 * with a Protocols code: the handler parses the text into that protocol's reply object and passes
 * it to whichever listener is currently stored. A later send for the same protocol replaces the
 * earlier listener, and a giveUp method sets the slot back to null so a late reply is dropped.
 * undone uses the last stored Context to broadcast an Intent when it receives status -12.
 */
package com.dalretia.pandabus2.communication;

import android.content.Context;
import android.content.Intent;

import com.dalretia.pandabus.MessageSender;
import com.dalretia.pandabus.protocol.client.RASC_V1;
import com.dalretia.pandabus.protocol.client.RAULD_V1;
import com.dalretia.pandabus.protocol.client.RCPW_V1;
import com.dalretia.pandabus.protocol.client.RCUN_V1;
import com.dalretia.pandabus.protocol.client.RGLD_V1;
import com.dalretia.pandabus.protocol.client.RGNI_V1;
import com.dalretia.pandabus.protocol.client.RGNRS_V1;
import com.dalretia.pandabus.protocol.client.RGNSLD_V1;
import com.dalretia.pandabus.protocol.client.RGNSULD_V1;
import com.dalretia.pandabus.protocol.client.RGNS_V1;
import com.dalretia.pandabus.protocol.client.RGPW_V1;
import com.dalretia.pandabus.protocol.client.RGRLD_V1;
import com.dalretia.pandabus.protocol.client.RGRL_V1;
import com.dalretia.pandabus.protocol.client.RGRRS_V1;
import com.dalretia.pandabus.protocol.client.RGRS_V1;
import com.dalretia.pandabus.protocol.client.RGSC_V1;
import com.dalretia.pandabus.protocol.client.RGSL_V1;
import com.dalretia.pandabus.protocol.client.RGSRL_V1;
import com.dalretia.pandabus.protocol.client.RGULD_V1;
import com.dalretia.pandabus.protocol.client.RGURLD_V1;
import com.dalretia.pandabus.protocol.client.ROUR_V1;
import com.dalretia.pandabus.protocol.client.RULO_V1;
import com.dalretia.pandabus.protocol.client.RUL_V1;
import com.dalretia.pandabus.protocol.client.RUR_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.socket.CallBack;

/**
 * Holds no request queue or correlation ids: a reply is matched to its listener only by protocol
 * code. If two screens send the same protocol, only the most recently registered listener hears
 * any reply for it.
 */
public class UIMessageHandler implements CallBack
{
	/**
	 * Created by the first getInstance call. Because the constructor is public, other instances
	 * can still exist, and each has its own listener slots and context.
	 */
	private static UIMessageHandler msghandler = null;

	// protocol listener
	private AscListener ascListener;
	/**
	 * In every listener slot, null means replies for that protocol are parsed by no one and
	 * discarded, except that ASC and GNS also print a line.
	 */
	private GnsListener gnsListener;
	private GrlListener grlListener;
	private GniListener gniListener;
	private GrsListener grsListener;
	private GscListener gscListener;
	private GslListener gslListener;
	private GnrsListener gnrsListener;
	private GldListener gldListener;
	private GsrlListener gsrlListener;
	private OurListener ourListener;
	private UrListener urListener;
	private UlListener ulListener;
	private CunListener cunListener;
	private UloListener uloListener;
	private CpwListener cpwListener;
	private GpwListener gpwListener;
	private GnsldListener gnsldListener;
	private GrldListener grldListener;
	private AuldListener auldListener;
	private GuldListener guldListener;
	private GurldListener gurldListener;
	private GnsuldListener gnsuldListener;
	private GrrsListener grrsListener;

	/**
	 * Last Context passed to any sendX method other than sendAsc. The handler keeps this reference
	 * after the call returns, and undone needs it to send the disconnection broadcast. It stays
	 * null until one of those methods has run.
	 */
	private Context context;

	/**
	 * Returns the shared handler that screens use, so the same listener slots and the same context
	 * are visible to all of them.
	 */
	public static UIMessageHandler getInstance() {
		if (msghandler == null) {
			msghandler = new UIMessageHandler();
		}
		return msghandler;
	}
	
	public UIMessageHandler() {

	}

	/**
	 * Only registers the listener. Nothing is sent and the context argument is ignored, so an ASC
	 * reply reaches this listener only when something else causes the server to send one.
	 */
	public void sendAsc(AscListener listener,Context context) {
		ascListener = listener;
	}
	public void giveUpAsc() {
		ascListener = null;
	}
	
	/**
	 * Typical send: the listener is stored before the request goes out, so even a fast reply finds
	 * it. Like every send below, this passes the city code followed by two empty strings before
	 * the protocol-specific arguments.
	 */
	public void sendGns(GnsListener listener,Context context, Gns gns) {
		gnsListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGNS(gns.getCityCode(), "", "", gns.getLatitude(), gns.getLongitude(), gns.getLocaltionType());
	}
	public void giveUpGns() {
		gnsListener = null;
	}
	
	/**
	 * GNSLD and GNSULD take the same argument shape (route ids, stop ids, stop sequences) and
	 * differ only in the MessageSender call and the reply slot they use.
	 */
	public void sendGnsld(GnsldListener listener, Context context, Gnsld gnsld) {
		gnsldListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGNSLD(gnsld.getCityCode(), "", "", gnsld.getRouteIds(), gnsld.getStopIds(), gnsld.getStopSeqs());
	}
	public void giveUpGnsld() {
		gnsldListener = null;
	}
	
	public void sendGnsuld(GnsuldListener listener, Context context, Gnsuld gnsuld) {
		gnsuldListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGNSULD(gnsuld.getCityCode(), "", "", gnsuld.getRouteIds(), gnsuld.getStopIds(), gnsuld.getStopSeqs());
	}
	public void giveUpGnsuld() {
		gnsuldListener = null;
	}
	
	/**
	 * Sends the route, stop and stop sequence together with the user's id and name, in that order.
	 */
	public void sendAuld(AuldListener listener, Context context, Auld auld) {
		auldListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendAULD(auld.getCityCode(), "", "", auld.getRouteId(), auld.getStopId(), auld.getStopSequence(), auld.getUserId(), auld.getUserName());
	}
	public void giveUpAuld() {
		auldListener = null;
	}
	
	/**
	 * Requests data for a single route id. Its reply goes to grsListener.
	 */
	public void sendGrs(GrsListener listener, Context context, Grs grs) {
		grsListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGRS(grs.getCityCode(), "", "", grs.getRouteId());
	}
	public void giveUpGrs() {
		grsListener = null;
	}
	
	/**
	 * GLD and GULD both send route id, stop id and stop sequence; their replies are parsed into
	 * different types.
	 */
	public void sendGld(GldListener listener, Context context, Gld gld) {
		gldListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGLD(gld.getCityCode(), "", "", gld.getRouteId(), gld.getStopId(), gld.getStopSeq());
	}
	public void giveUpGld() {
		gldListener = null;
	}
	
	public void sendGuld(GuldListener listener, Context context, Guld guld) {
		guldListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGULD(guld.getCityCode(), "", "", guld.getRouteId(), guld.getStopId(), guld.getStopSeq());
	}
	public void giveUpGuld() {
		guldListener = null;
	}
	
	/**
	 * Search by stop name. The reply arrives as GSRL.
	 */
	public void sendGsrl(GsrlListener listener, Context context, Gsrl gsrl) {
		gsrlListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGSRL(gsrl.getCityCode(), "", "", gsrl.getStopName());
	}
	public void giveUpGsrl() {
		gsrlListener = null;
	}
	
	/**
	 * Sends the route-matching text from getRouteLike. The reply arrives as GRL.
	 */
	public void sendGrl(GrlListener listener, Context context, Grl grl) {
		grlListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGRL(grl.getCityCode(), "", "", grl.getRouteLike());
	}
	public void giveUpGrl() {
		grlListener = null;
	}
	
	/**
	 * Stop-name counterpart of sendGrl, using getStopLike.
	 */
	public void sendGsl(GslListener listener, Context context,Gsl gsl) {
		gslListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGSL(gsl.getCityCode(), "", "", gsl.getStopLike());
	}
	public void giveUpGsl() {
		gslListener = null;
	}
	
	/**
	 * GRLD and GURLD both send only a route id.
	 */
	public void sendGrld(GrldListener listener, Context context,Grld grld) {
		grldListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGRLD(grld.getCityCode(), "", "", grld.getRouteId());
	}
	public void giveUpGrld() {
		grldListener = null;
	}
	
	public void sendGurld(GurldListener listener, Context context, Gurld gurld) {
		gurldListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGURLD(gurld.getCityCode(), "", "", gurld.getRouteId());
	}
	public void giveUpGurld() {
		gurldListener = null;
	}
	
	/**
	 * Sends a start point and an end point as latitude/longitude pairs, start first. Swapping the
	 * getters would swap the two points.
	 */
	public void sendGni(GniListener listener, Context context,Gni gni) {
		gniListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGNI(gni.getCityCode(), "", "", gni
				.getStartLat(), gni.getStartLng(), gni.getEndLat(), gni.getEndLng());
	}
	public void giveUpGni() {
		gniListener = null;
	}
	
	/**
	 * Six ids in a fixed order: start route, start stop, start-middle stop, end route, middle-end
	 * stop, end stop. The order must match the parameter order of sendGNRS.
	 */
	public void sendGnrs(GnrsListener listener, Context context,Gnrs gnrs) {
		gnrsListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGNRS(gnrs.getCityCode(), "", "", gnrs.getStartRouteId(), gnrs.getStartStopId(), gnrs.getStartMiddleStopId(), gnrs.getEndRouteId(), gnrs.getMiddleEndStopId(), gnrs.getEndStopId());
	}
	public void giveUpGnrs() {
		gnrsListener = null;
	}
	
	public void sendGrrs(GrrsListener listener, Context context,Grrs grrs) {
		grrsListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGrrs(grrs.getCityCode(), "", "", grrs.getRouteId());
	}
	public void giveUpGrrs() {
		grrsListener = null;
	}
	
	/**
	 * Sends user id, name, email and portrait URL.
	 */
	public void sendOur(OurListener listener, Context context, Our our) {
		ourListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendOUR(our.getCityCode(), "", "", our.getUserId(), our.getUserName(), our.getEmail(), our.getPortraitUrl());
	}
	public void giveUpOur() {
		ourListener = null;
	}
	
	/**
	 * Sends phone number and password. The reply goes to ulListener as RUL_V1.
	 */
	public void sendUl(UlListener listener, Context context, Ul ul) {
		ulListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendUL(ul.getCityCode(), "", "", ul.getTel(), ul.getPassword());
	}
	public void giveUpUl() {
		ulListener = null;
	}
	
	/**
	 * Sends user id and access token.
	 */
	public void sendUlo(UloListener listener, Context context, Ulo ulo) {
		uloListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendULO(ulo.getCityCode(), "", "", ulo.getUserId(), ulo.getAccessToken());
	}
	public void giveupUlo() {
		uloListener = null;
	}
	
	/**
	 * Sends the user name, password, phone number, email, image address and validation code.
	 */
	public void sendUr(UrListener listener, Context context, Ur ur) {
		urListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendUR(ur.getCityCode(), "", "", ur.getUserName(), ur.getPassword(), ur.getTel(), ur.getEmail(), ur.getImageAddress(), ur.getValidateCode());
	}
	public void giveupUr() {
		urListener = null;
	}
	
	/**
	 * Sends only a phone number.
	 */
	public void sendGsc(GscListener listener, Context context, Gsc gsc) {
		gscListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGSC(gsc.getCityCode(), "", "", gsc.getTel());
	}
	public void giveupGsc() {
		gscListener = null;
	}
	
	/**
	 * Sends the phone number, the new password and the validation code.
	 */
	public void sendGpw(GpwListener listener, Context context, Gpw gpw) {
		gpwListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendGPW(gpw.getCityCode(), "", "", gpw.getTel(), gpw.getNewPassword(), gpw.getValidateCode());
	}
	public void giveupGpw() {
		gpwListener = null;
	}
	
	/**
	 * Sends the user id, the new user name and the access token.
	 */
	public void sendCun(CunListener listener, Context context, Cun cun) {
		cunListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendCUN(cun.getCityCode(), "", "", cun.getUserId(), cun.getUserName(), cun.getAccessToken());
	}
	public void giveupCun() {
		cunListener = null;
	}
	
	/**
	 * Sends both the old and the new password together with the user id and access token.
	 */
	public void sendCpw(CpwListener listener, Context context, Cpw cpw) {
		cpwListener = listener;
		this.context = context;
		MessageSender.getInstance(context).sendCPW(cpw.getCityCode(), "", "", cpw.getUserId(), cpw.getOldPassword(), cpw.getNewPassword(), cpw.getAccessToken());
	}
	public void giveupCpw() {
		cpwListener = null;
	}
	
	/**
	 * Turns raw reply text into a typed reply object for the stored listener. The listener runs on
	 * whatever thread invokes this method. Parsing happens only when a listener is present, so no
	 * work is done for replies nobody waits for.
	 */
	public void callBack(String data, Protocols code) {
		try {
			// Switching on a null code throws NullPointerException. The catch below absorbs it, so
			// the reply is silently ignored.
			switch (code)
			{
				case ASC:
					System.out.println("received asc:");
					if (ascListener != null) {
						// Only ASC and GNS treat the literal text "error" as a failure and pass
						// null to their listener. A null data value is not equal to "error", so it
						// goes to the parser.
						if(!"error".equals(data)){
							RASC_V1 asc = new RASC_V1();
							asc.createProtocolWithString(data);
							ascListener.onReceivedAsc(code, asc);
						}
						else{
							ascListener.onReceivedAsc(code, null);
						}
					}
					else
						System.out.println("ascRegister null");
					break;
	
				case GNS:
					System.out.println("reveive gns");
					if (gnsListener != null) {
						if(!"error".equals(data)){
							RGNS_V1 gns = new RGNS_V1();
							gns.createRGnsWithString(data);
							gnsListener.onReceivedGns(code, gns);
						}
						else{
							gnsListener.onReceivedGns(code, null);
						}
					} 
					else
						System.out.println("gnsRegister is null");
					break;
					
				case GRL:
					// From here on, the cases pass data to the parser unchanged, including the
					// text "error", with no failure branch.
					if (grlListener != null) {
						RGRL_V1 grl = new RGRL_V1();
						grl.createProtocolWithString(data);
						grlListener.onReceiveGrl(code, grl);
					}
					break;
	
				// GNI builds its reply with createRGniWithString instead of
				// createProtocolWithString.
				case GNI:
					if (gniListener != null) {
						RGNI_V1 gni = new RGNI_V1();
						gni.createRGniWithString(data);
						gniListener.onReceivedGni(code, gni);
					} 
					break;
	
				case GRS:
					if (grsListener != null) {
						RGRS_V1 grs = new RGRS_V1();
						grs.createProtocolWithString(data);
						grsListener.onReceivedGrs(code, grs);
					} 
					break;
	
				case GSC:
					if (gscListener != null) {
						RGSC_V1 gsc = new RGSC_V1();
						gsc.createProtocolWithString(data);
						gscListener.onReceivedGsc(code, gsc);
					} 
					break;
	
				case GSL:
					if (gslListener != null) {
						RGSL_V1 gsl = new RGSL_V1();
						gsl.createProtocolWithString(data);
						gslListener.onReceivedGsl(code, gsl);
					} 
					break;
	
				// GNRS likewise uses its own parse method, createRGnrsWithString.
				case GNRS:
					if (gnrsListener != null) {
						RGNRS_V1 gnrs = new RGNRS_V1();
						gnrs.createRGnrsWithString(data);
						gnrsListener.onReceiveGnrs(code, gnrs);
					} 
					break;
	
				case GLD:
					if (gldListener != null) {
						RGLD_V1 gld = new RGLD_V1();
						gld.createProtocolWithString(data);
						gldListener.onReceivedGld(code, gld);
					} 
					break;
	
				case GSRL:
					if (gsrlListener != null) {
						RGSRL_V1 gsrl = new RGSRL_V1();
						gsrl.createProtocolWithString(data);
						gsrlListener.onReceivedGsrl(code, gsrl);
					} 
					break;
					
				case OUR:
					if (ourListener != null) {
						ROUR_V1 our = new ROUR_V1();
						our.createProtocolWithString(data);
						ourListener.onReceivedOur(code, our);
					}
					break;
					
				case UR:
					if (urListener != null) {
						RUR_V1 ur = new RUR_V1();
						ur.createProtocolWithString(data);
						urListener.onReceivedUr(code, ur);
					}
					break;
				
				case UL:
					if (ulListener != null) {
						RUL_V1 ul = new RUL_V1();
						ul.createProtocolWithString(data);
						ulListener.onReceivedUl(code, ul);
					}
					break;
				
				case CUN:
					if (cunListener != null) {
						RCUN_V1 cun = new RCUN_V1();
						cun.createProtocolWithString(data);
						cunListener.onReceivedCun(code, cun);
					}
					break;
					
				case ULO:
					if (uloListener != null) {
						RULO_V1 ulo = new RULO_V1();
						ulo.createProtocolWithString(data);
						uloListener.onReceivedUlo(code, ulo);
					}
					break;
					
				case CPW:
					if (cpwListener != null) {
						RCPW_V1 cpw = new RCPW_V1();
						cpw.createProtocolWithString(data);
						cpwListener.onReceivedCpw(code, cpw);
					}
					break;
					
				case GPW:
					if (gpwListener != null) {
						RGPW_V1 gpw = new RGPW_V1();
						gpw.createProtocolWithString(data);
						gpwListener.onReceivedGpw(code, gpw);
					}
					break;
					
				case GNSLD:
					if (gnsldListener != null) {
						RGNSLD_V1 gnsld = new RGNSLD_V1();
						gnsld.createProtocolWithString(data);
						gnsldListener.onReceivedGnsld(code, gnsld);
					}
					break;
					
				case GRLD:
					if (grldListener != null) {
						RGRLD_V1 grld = new RGRLD_V1();
						grld.createProtocolWithString(data);
						grldListener.onReceivedGrld(code, grld);
					}
					break;
					
				case AULD:
					if (auldListener != null) {
						RAULD_V1 auld = new RAULD_V1();
						auld.createProtocolWithString(data);
						auldListener.onReceivedAuld(code, auld);
					}
					break;
					
				case GULD:
					if (guldListener != null) {
						RGULD_V1 guld = new RGULD_V1();
						guld.createProtocolWithString(data);
						guldListener.onReceivedGuld(code, guld);
					}
					break;
					
				case GURLD:
					if (gurldListener != null) {
						RGURLD_V1 gurld = new RGURLD_V1();
						gurld.createProtocolWithString(data);
						gurldListener.onReceivedGurld(code, gurld);
					}
					break;
					
				// Prints before the listener check, so this line appears even when no listener is
				// registered.
				case GNSULD:
					System.out.println("received gnsuld:");
					if (gnsuldListener != null) {
						RGNSULD_V1 gnsuld = new RGNSULD_V1();
						gnsuld.createProtocolWithString(data);
						gnsuldListener.onReceivedGnsuld(code, gnsuld);
					}
					break;
					
				case GRRS:
					if (grrsListener != null) {
						RGRRS_V1 grrs = new RGRRS_V1();
						grrs.createProtocolWithString(data);
						grrsListener.onReceivedGrrs(code, grrs);
					}
					break;
					
				// Protocol codes without a case here, ASC's neighbours included, are ignored.
				default:
					break;
			}
		} catch (Exception e) {
			System.out.println("protocal call back error");
		}
	}

	/**
	 * Receives a status code for a request. Only -12 has an effect, and only when a context was
	 * stored by an earlier sendX call. Any other status is just printed.
	 */
	public void undone(int statue, Protocols code) {
		System.out.println("status"+statue);

        // -12 signals a lost socket connection
        if (statue == -12 && context != null) {
            // A failure while sending the broadcast is swallowed, so undone never throws from this
            // path.
            try {
                // Receivers elsewhere must register for exactly this action string to learn about
                // the disconnection.
                context.sendBroadcast(new Intent("com.dalretia.pandabus.socket.disconnection"));
            } catch (Exception e) {
            }
        }
	}
}
