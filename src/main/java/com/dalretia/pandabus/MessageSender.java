/*
 * Builds one protocol message object per request and hands it to the shared socket client for
 * writing. Callers get the single instance through getInstance, which also stores the Context.
 * Each send method then builds one message from its arguments and passes it, with the fixed
 * TIMEOUT, to SocketClient2.getInstance(context).write, either directly or through the private
 * send helper. No method here returns a result or reads a reply; whatever happens after the write
 * belongs to the socket client. The only state is the static instance and the static context,
 * which every send reads when it runs.
 */
package com.dalretia.pandabus;

import android.content.Context;

import com.dalretia.pandabus.protocol.AD_V1;
import com.dalretia.pandabus.protocol.ASC_V1;
import com.dalretia.pandabus.protocol.AULD_V1;
import com.dalretia.pandabus.protocol.BCR_V1;
import com.dalretia.pandabus.protocol.BaseProtocol_V1;
import com.dalretia.pandabus.protocol.CNCMR_V1;
import com.dalretia.pandabus.protocol.CNCMU_V1;
import com.dalretia.pandabus.protocol.CNCM_V1;
import com.dalretia.pandabus.protocol.CND_V1;
import com.dalretia.pandabus.protocol.CNGCM_V1;
import com.dalretia.pandabus.protocol.CNGOF_V1;
import com.dalretia.pandabus.protocol.CNIL_V1;
import com.dalretia.pandabus.protocol.CNSL_V1;
import com.dalretia.pandabus.protocol.CNU_V1;
import com.dalretia.pandabus.protocol.CPW_V1;
import com.dalretia.pandabus.protocol.CUN_V1;
import com.dalretia.pandabus.protocol.CUURL_V1;
import com.dalretia.pandabus.protocol.EXCSCORE_V1;
import com.dalretia.pandabus.protocol.EXH_V1;
import com.dalretia.pandabus.protocol.GBI_V1;
import com.dalretia.pandabus.protocol.GEX_V1;
import com.dalretia.pandabus.protocol.GLD_V1;
import com.dalretia.pandabus.protocol.GNI_V1;
import com.dalretia.pandabus.protocol.GNRS_V1;
import com.dalretia.pandabus.protocol.GNSLD_V1;
import com.dalretia.pandabus.protocol.GNSULD_V1;
import com.dalretia.pandabus.protocol.GNS_V1;
import com.dalretia.pandabus.protocol.GPOI_V1;
import com.dalretia.pandabus.protocol.GPW_V1;
import com.dalretia.pandabus.protocol.GRLD_V1;
import com.dalretia.pandabus.protocol.GRL_V1;
import com.dalretia.pandabus.protocol.GRRS_V1;
import com.dalretia.pandabus.protocol.GRS_V1;
import com.dalretia.pandabus.protocol.GSC_V1;
import com.dalretia.pandabus.protocol.GSL_V1;
import com.dalretia.pandabus.protocol.GSRL_V1;
import com.dalretia.pandabus.protocol.GSWC_V1;
import com.dalretia.pandabus.protocol.GSWM_V1;
import com.dalretia.pandabus.protocol.GSWS_V1;
import com.dalretia.pandabus.protocol.GUC_V1;
import com.dalretia.pandabus.protocol.GULD_V1;
import com.dalretia.pandabus.protocol.GURLD_V1;
import com.dalretia.pandabus.protocol.ICI_V1;
import com.dalretia.pandabus.protocol.LCGGPS_V1;
import com.dalretia.pandabus.protocol.LCG_V1;
import com.dalretia.pandabus.protocol.LCR_V1;
import com.dalretia.pandabus.protocol.MR_V1;
import com.dalretia.pandabus.protocol.OUR_V1;
import com.dalretia.pandabus.protocol.SQGNCM_V1;
import com.dalretia.pandabus.protocol.SQGN_V1;
import com.dalretia.pandabus.protocol.SQGOCM_V1;
import com.dalretia.pandabus.protocol.SQGON_V1;
import com.dalretia.pandabus.protocol.SQHOT_V1;
import com.dalretia.pandabus.protocol.SQINCRCM_V1;
import com.dalretia.pandabus.protocol.SQINCR_V1;
import com.dalretia.pandabus.protocol.SQMCN_V1;
import com.dalretia.pandabus.protocol.SQMCO_V1;
import com.dalretia.pandabus.protocol.SQMNMC_V1;
import com.dalretia.pandabus.protocol.SQMNM_V1;
import com.dalretia.pandabus.protocol.SQMN_V1;
import com.dalretia.pandabus.protocol.SQMOM_V1;
import com.dalretia.pandabus.protocol.SQMO_V1;
import com.dalretia.pandabus.protocol.SQNCM_V1;
import com.dalretia.pandabus.protocol.SQN_V1;
import com.dalretia.pandabus.protocol.SQREM_V1;
import com.dalretia.pandabus.protocol.STQG_V1;
import com.dalretia.pandabus.protocol.STQR_V1;
import com.dalretia.pandabus.protocol.SUMSCORE_V1;
import com.dalretia.pandabus.protocol.UCD_V1;
import com.dalretia.pandabus.protocol.ULO_V1;
import com.dalretia.pandabus.protocol.UL_V1;
import com.dalretia.pandabus.protocol.UR_V1;
import com.dalretia.pandabus.protocol.V2.ASC_V2;
import com.dalretia.pandabus.socket.SocketClient2;

import java.util.List;

/**
 * Final class with a private constructor, so the only way to get an instance is getInstance; every
 * public method is a one-shot fire-and-forget write with no local state.
 */
public final class MessageSender {

	/**
	 * Passed unchanged as the second argument of every write call in this class, both in the
	 * direct calls and in the send helper, so changing it changes the value for all message types
	 * at once.
	 */
	private static final int TIMEOUT = 60;

	/**
	 * Shared by all send methods and replaced on each getInstance call; each send looks it up at
	 * call time, so a message goes out with whichever Context was stored last, not the one current
	 * when the instance was created.
	 */
	private static Context context = null;

	/**
	 * Created lazily on the first getInstance call and kept for the life of the class; later calls
	 * return this same object.
	 */
	private static MessageSender msgSender = null;

	/**
	 * Creates the instance only when none exists, but stores the given Context on every call. For
	 * example, a first call with context A and a later call with context B return the same object,
	 * and from then on all sends pass B to SocketClient2.getInstance. Because the instance methods
	 * can only be reached through an object from here, context has always been assigned at least
	 * once before any send runs.
	 */
	public static MessageSender getInstance(Context cntxt) {
		if (msgSender == null) {
			msgSender = new MessageSender();
		}

		// This assignment sits outside the null check on purpose: a later caller's Context always
		// replaces the earlier one, even when no new instance is built.
		context = cntxt;

		return msgSender;
	}

	/**
	 * Private and empty so that getInstance is the only entry point and the Context is always set
	 * through it.
	 */
	private MessageSender() {

	}

	/**
	 * Builds an ASC_V1 with every argument in declared order and writes it directly. It is marked
	 * deprecated; sendAscV2 writes an ASC_V2 through the send helper instead.
	 */
	@Deprecated
	public final void sendASC(final String cityCode, final String field0, final String field1, final int userid,
			final double latitude, final double longitude, final String platform, final String version,
			final String city, final String imei, final String gpsstatus, final String accuracy,
			final String appVersion) {
		SocketClient2.getInstance(context).write(
				new ASC_V1(cityCode, field0, field1, userid, latitude, longitude, platform, version, city, imei,
						gpsstatus, accuracy, appVersion),
				TIMEOUT);

		return;
	}

	/**
	 * Arguments go to GLD_V1 in the same order they are declared, with the three strings first and
	 * then the route, stop and sequence values.
	 */
	public final void sendGLD(final String cityCode, final String field0, final String field1, final long routeid,
			final long stopid, final int stopSequence) {
		SocketClient2.getInstance(context).write(
				new GLD_V1(cityCode, field0, field1, routeid, stopid, stopSequence),
				MessageSender.TIMEOUT);

		return;
	}

	public final void sendGRLD(final String cityCode, final String field0, final String field1, final long routeid) {
		SocketClient2.getInstance(context).write(new GRLD_V1(cityCode, field0, field1, routeid),
				MessageSender.TIMEOUT);

		return;
	}

	/**
	 * Origin and destination coordinates are passed as four separate doubles, origin latitude and
	 * longitude first and then destination latitude and longitude, matching the GNI_V1 constructor
	 * order.
	 */
	public final void sendGNI(final String cityCode, final String field0, final String field1,
			final double originlatitude, final double originlongitude, final double destinationlatitude,
			final double destinationlongitude) {
		SocketClient2.getInstance(context).write(
				new GNI_V1(cityCode, field0, field1, originlatitude, originlongitude,
						destinationlatitude, destinationlongitude),
				MessageSender.TIMEOUT);

		return;
	}

	/**
	 * Takes two groups of route, origin stop and destination stop ids. A routeid2 of 0 decides
	 * whether the second group is sent at all.
	 */
	public final void sendGNRS(final String cityCode, final String field0, final String field1,
			final long routeid1, final long originstopid1,
			final long destinationstopid1, final long routeid2,
			final long originstopid2, final long destinationstopid2) {
		GNRS_V1 protocol;
		// Only a nonzero second route keeps the second group. For example, routeid2 = 5 with
		// originstopid2 = 17 sends 5, 17 and the given destination id unchanged.
		if (routeid2 != 0) {
			protocol = new GNRS_V1(cityCode, field0, field1, routeid1, originstopid1,
					destinationstopid1, routeid2, originstopid2,
					destinationstopid2);
		} else {
			// With routeid2 equal to 0, the second origin and destination ids are replaced by 0
			// whatever the caller passed. For example, originstopid2 = 17 goes out as 0, so the
			// message carries all zeros for the second group.
			protocol = new GNRS_V1(cityCode, field0, field1, routeid1, originstopid1,
					destinationstopid1, 0, 0, 0);
		}

		// Both branches end in the same write; only the contents of the protocol object differ.
		SocketClient2.getInstance(context).write(protocol,
				MessageSender.TIMEOUT);

		return;
	}

	/**
	 * locationType is a short and is passed to GNS_V1 unchanged after the two coordinates.
	 */
	public final void sendGNS(final String cityCode, final String field0, final String field1,
			final double latitude, final double longitude, final short locationType) {
		SocketClient2.getInstance(context).write(
				new GNS_V1(cityCode, field0, field1, latitude, longitude, locationType),
				MessageSender.TIMEOUT);

		return;
	}

	public final void sendGPOI(final String cityCode, final String field0, final String field1, final String poiname) {
		SocketClient2.getInstance(context).write(new GPOI_V1(cityCode, field0, field1, poiname),
				MessageSender.TIMEOUT);

		return;
	}

	public final void sendGRL(final String cityCode, final String field0, final String field1, final String anyname) {
		SocketClient2.getInstance(context).write(new GRL_V1(cityCode, field0, field1, anyname),
				MessageSender.TIMEOUT);

		return;
	}

	public final void sendGRS(final String cityCode, final String field0, final String field1, final long routeid) {
		SocketClient2.getInstance(context).write(new GRS_V1(cityCode, field0, field1, routeid),
				MessageSender.TIMEOUT);

		return;
	}

	public final void sendGSL(final String cityCode, final String field0, final String field1, final String key) {
		SocketClient2.getInstance(context).write(new GSL_V1(cityCode, field0, field1, key),
				MessageSender.TIMEOUT);

		return;
	}

	public final void sendGSRL(final String cityCode, final String field0, final String field1, final String stopName) {
		SocketClient2.getInstance(context).write(new GSRL_V1(cityCode, field0, field1, stopName),
				MessageSender.TIMEOUT);

		return;
	}

	/**
	 * The phone and password strings are forwarded exactly as given; this method neither checks
	 * nor transforms them.
	 */
	public final void sendUL(final String cityCode, final String field0, final String field1, final String tel,
			final String password) {
		SocketClient2.getInstance(context).write(new UL_V1(cityCode, field0, field1, tel, password),
				MessageSender.TIMEOUT);

		return;
	}

	//用户注册
    public final void sendUR(final String cityCode, final String field0,final String field1, final String userName,
                             final String pwd, final String phone, final String email,final String imgAddress,final String randomCode) {
        // Seven strings follow cityCode, field0 and field1 in the UR_V1 constructor, in the same
        // order as the parameters.
        SocketClient2.getInstance(context).write(new UR_V1(cityCode, field0, field1, userName, pwd,phone, email,imgAddress,randomCode),
                MessageSender.TIMEOUT);

        return;
    }

	//读取验证码
    public final void sendGSC(final String cityCode, final String field0, final String field1, final String tel) {
        SocketClient2.getInstance(context).write(new GSC_V1(cityCode, field0, field1, tel),
                MessageSender.TIMEOUT);

        return;
    }

    public final void sendOUR(final String cityCode, final String field0, final String field1, final String uid, final String name,
                              final String mail, final String portraitUrl) {
        SocketClient2.getInstance(context).write(new OUR_V1(cityCode, field0, field1, uid, name,mail, portraitUrl),
                MessageSender.TIMEOUT);

        return;
    }

    public final void sendCUN(final String cityCode,final String field0,final String field1, final String userId,
                              final String userName, final String skey) {
        SocketClient2.getInstance(context).write(new CUN_V1(cityCode, field0, field1,userId, userName, skey),
                MessageSender.TIMEOUT);

        return;
    }

    public final void sendULO(final String cityCode,final String field0,final String field1, final String userId,final String skey) {
        SocketClient2.getInstance(context).write(new ULO_V1(cityCode, field0, field1, userId, skey),
                MessageSender.TIMEOUT);

        return;
    }

    public final void sendCPW(final String cityCode, final String field0,final String field1, final String userId, final String user_pass,
                              final String user_npass, final String skey) {
        SocketClient2.getInstance(context).write(new CPW_V1(cityCode, field0, field1,userId, user_pass, user_npass,skey),
                MessageSender.TIMEOUT);

        return;
    }

    public final void sendGPW(final String cityCode,final String field0, final String field1, final String tel,final String newPwd,
                              final String randomCode) {
        SocketClient2.getInstance(context).write(new GPW_V1(cityCode, field0, field1, tel, newPwd,randomCode),
                MessageSender.TIMEOUT);

        return;
    }

	/**
	 * The three lists are passed to GNSLD_V1 as given, with no size check here, so any rule about
	 * matching lengths or null lists is left to the protocol class.
	 */
	public final void sendGNSLD(final String cityCode,final String field0,final String field1,
			final List<Integer> routeIDs, final List<Integer> stopIDs,
			final List<Integer> stopSequences) {
		SocketClient2.getInstance(context).write(
				new GNSLD_V1(cityCode, field0, field1, routeIDs, stopIDs, stopSequences),
				MessageSender.TIMEOUT);

		return;
	}

	/**
	 * Same argument shape as sendGNSLD, including the three unchecked parallel lists, but it
	 * builds a GNSULD_V1.
	 */
	public final void sendGNSULD(final String cityCode, final String field0,final String field1,
			final List<Integer> routeIDs, final List<Integer> stopIDs,
			final List<Integer> stopSequences) {
		SocketClient2.getInstance(context).write(
				new GNSULD_V1(cityCode, field0, field1, routeIDs, stopIDs, stopSequences),
				MessageSender.TIMEOUT);

		return;
	}

    /**
     * The stop sequence is an int while the route and stop ids are longs; userid and username come
     * last, in parameter order.
     */
    public final void sendAULD(final String cityCode,final String field0,final String field1, final long routeid, final long stopid,
                               final int stopSequence, final String userid, final String username) {
        SocketClient2.getInstance(context).write(new AULD_V1(cityCode, field0, field1, routeid, stopid, stopSequence, userid, username),
                MessageSender.TIMEOUT);

        return;
    }

    public final void sendGULD(final String cityCode,final String field0,final String field1, final long routeid, final long stopid,
                               final int stopSequence) {
        SocketClient2.getInstance(context).write(new GULD_V1(cityCode, field0, field1, routeid, stopid, stopSequence),
                MessageSender.TIMEOUT);

        return;
    }

    public final void sendGURLD(final String cityCode,final String field0,final String field1, final long routeid) {
        SocketClient2.getInstance(context).write(new GURLD_V1(cityCode, field0, field1, routeid),
                MessageSender.TIMEOUT);

        return;
    }

    /**
     * The card fields, including balance and records, travel as strings, so any numeric formatting
     * has to happen before the call.
     */
    public final void sendICI(final String cityCode,final String field0,final String field1, final String id, final String name,
                               final String version, final String balance, final String records) {
        SocketClient2.getInstance(context).write(new ICI_V1(cityCode, field0, field1, id, name, version, balance, records),
                MessageSender.TIMEOUT);

        return;
    }

    /**
     * Unlike most methods here, the int number comes before cityCode, both in the parameters and
     * in the GBI_V1 constructor.
     */
    public final void sendGbi(final int number, final String cityCode, final String field0,final String field1) {
    	SocketClient2.getInstance(context).write(
				new GBI_V1(number, cityCode, field0, field1), MessageSender.TIMEOUT);
		return;
    }

    /**
     * Carries only the three common strings and no other data.
     */
    public final void sendGuc(final String cityCode, final String field0, final String field1) {
    	SocketClient2.getInstance(context).write(
				new GUC_V1(cityCode, field0, field1), TIMEOUT);
		return;
    }

    /**
     * UCD_V1 takes field0 and field1 last, after city and district, instead of directly after
     * cityCode. The parameter list follows that same order, so arguments pass through one to one.
     */
    public final void sendUcd(final String cityCode, final String uid,
                              final String route, final String stop, final double lat,
                              final double lng, final String image,
                              final String detail, final String email,
                              final String phone, final int type,
                              final int flag, final String city,
                              final String district, final String field0, final String field1) {
        SocketClient2.getInstance(context).write(
                new UCD_V1(cityCode, uid, route, stop,
                        lat, lng, image, detail, email,
                        phone, type, flag, city,
                        district, field0, field1), MessageSender.TIMEOUT);
        return;
    }

    public final void sendGrrs(final String cityCode, final String field0,
                               final String field1, final long routeId){
        SocketClient2.getInstance(context).write(
                new GRRS_V1(cityCode, field0, field1, routeId),
                MessageSender.TIMEOUT);
        return;
    }

    /**
     * Here and in sendGswm and sendGswc, the long id sits between cityCode and field0, both in the
     * signature and in the constructor.
     */
    public final void sendGsws(final String cityCode, final long since_id,
    						   final String field0, final String field1){
        SocketClient2.getInstance(context).write(
                new GSWS_V1(cityCode, since_id, field0, field1),
                MessageSender.TIMEOUT);
        return;
    }

    public final void sendGswm(final String cityCode, final long max_id,
			   				   final String field0, final String field1){
		  SocketClient2.getInstance(context).write(
		         new GSWM_V1(cityCode, max_id, field0, field1),
		         MessageSender.TIMEOUT);
		 return;
	}

    public final void sendGswc(final String cityCode, final long since_id,
			   					final String field0, final String field1){
		  SocketClient2.getInstance(context).write(
		         new GSWC_V1(cityCode, since_id, field0, field1),
		         MessageSender.TIMEOUT);
		 return;
	}

    public final void sendSqn(final String cityCode, final String content,
    						final String field0, final String field1){
		  SocketClient2.getInstance(context).write(
		         new SQN_V1(cityCode, content, field0, field1),
		         MessageSender.TIMEOUT);
		 return;
	}

    /**
     * The boolean local and the int squareType are passed through unchanged between the id and the
     * two common strings.
     */
    public final void sendSqgn(final String cityCode, final long since_id, final boolean local,
            final int squareType, final String field0, final String field1){
    	 SocketClient2.getInstance(context).write(
    			 new SQGN_V1(cityCode, since_id, local, squareType, field0, field1),
    			 MessageSender.TIMEOUT);
    	 return;
    }

    public final void sendSqgon(final String cityCode, final long max_id, final boolean local,
            final int squareType, final String field0, final String field1){
    	 SocketClient2.getInstance(context).write(
    			 new SQGON_V1(cityCode, max_id, local, squareType, field0, field1),
    			 MessageSender.TIMEOUT);
    	 return;
    }

    /**
     * flag and value are plain ints passed as given; any allowed ranges are not checked here.
     */
    public final void sendSqincr(final String cityCode, final long msg_id, final int flag, final int value,
    		final String field0, final String field1){
		 SocketClient2.getInstance(context).write(
				 new SQINCR_V1(cityCode, msg_id, flag, value, field0, field1),
				 MessageSender.TIMEOUT);
		 return;
    }

    public final void sendSqncm(final String cityCode, final long msg_id, final String comment,
			final String field0, final String field1){
		SocketClient2.getInstance(context).write(
				new SQNCM_V1(cityCode, msg_id, comment, field0, field1),
				MessageSender.TIMEOUT);
		return;
}

	public final void sendSqgncm(final String cityCode, final long msg_id, final long since_id,
			final String field0, final String field1){
		SocketClient2.getInstance(context).write(
				new SQGNCM_V1(cityCode, msg_id, since_id, field0, field1),
				MessageSender.TIMEOUT);
		return;
}

	public final void sendSqgocm(final String cityCode, final long msg_id, final long max_id,
			final String field0, final String field1){
		SocketClient2.getInstance(context).write(
				new SQGOCM_V1(cityCode, msg_id, max_id, field0, field1),
				MessageSender.TIMEOUT);
		return;
}

	/**
	 * The int active follows the two long ids, matching the SQINCRCM_V1 constructor order.
	 */
	public final void sendSqincrcm(final String cityCode, final long msg_id, final long comment_id, final int active,
			final String field0, final String field1){
		SocketClient2.getInstance(context).write(
				new SQINCRCM_V1(cityCode, msg_id, comment_id, active,
						field0, field1),
				MessageSender.TIMEOUT);
		return;
}

	/**
	 * Both time bounds are ints and are passed in begin-then-end order without comparing them.
	 */
	public final void sendSqhot(final String cityCode, final int begainTime, final int endTime,
			final String field0, final String field1){
		SocketClient2.getInstance(context).write(
				new SQHOT_V1(cityCode, begainTime, endTime, field0, field1),
				MessageSender.TIMEOUT);
		return;
}

	//漫画系列列表
    public final void sendCnsl(final String cityCode, final int start, final int limit, final String field0,
			final String field1){
    	// start and limit are forwarded unchanged, so a zero or negative limit reaches CNSL_V1 as
    	// is.
    	SocketClient2.getInstance(context).write(
		new CNSL_V1(cityCode, start, limit, field0, field1),
		MessageSender.TIMEOUT);
    	return;
    }

    //漫画系列详情
    public final void sendCnil(final String cityCode, final String series_id, final String field0,
			final String field1){
    	SocketClient2.getInstance(context).write(
		new CNIL_V1(cityCode, series_id, field0, field1),
		MessageSender.TIMEOUT);
    	return;
    }

    //漫画详情
    public final void sendCnd(final String cityCode, final String cartoon_id, final String field0,
		final String field1){
    	SocketClient2.getInstance(context).write(
		new CND_V1(cityCode, cartoon_id, field0, field1),
		MessageSender.TIMEOUT);
    	return;
    }

    //批量获取漫画详情
    public final void sendCngof(final String cityCode, final List<String> cardtoon_ids, final String field0,
    		final String field1){
    	// The list of string ids is passed as given, with no copy, empty check or null check here.
    	SocketClient2.getInstance(context).write(
    			new CNGOF_V1(cityCode, cardtoon_ids, field0, field1),
    			MessageSender.TIMEOUT);
    	return;
    }

    /**
     * This method and the next three take no field0 or field1; registerInfo and latlng are
     * free-form strings passed as the last two arguments.
     */
    public final void sendStqr(final String cityCode, final int routeId, final int stopSeq, final int queueSize,
            final String registerInfo, final String latlng){
    	SocketClient2.getInstance(context).write(
    			new STQR_V1(cityCode, routeId, stopSeq, queueSize, registerInfo, latlng),
    			MessageSender.TIMEOUT);
    	return;
    }

    public final void sendStqg(final String cityCode, final int routeId, final int stopSeq,
            final String registerInfo, final String latlng){
    	SocketClient2.getInstance(context).write(
    			new STQG_V1(cityCode, routeId, stopSeq, registerInfo, latlng),
    			MessageSender.TIMEOUT);
    	return;
    }

    public final void sendLcr(final String cityCode, final int routeId, final int stopSeq, final int congestionSize,
            final String registerInfo, final String latlng){
    	SocketClient2.getInstance(context).write(
    			new LCR_V1(cityCode, routeId, stopSeq, congestionSize, registerInfo, latlng),
    			MessageSender.TIMEOUT);
    	return;
    }

    public final void sendBcr(final String cityCode, final int routeId, final int stopSeq, final int congestionSize,
            final String registerInfo, final String latlng){
    	SocketClient2.getInstance(context).write(
    			new BCR_V1(cityCode, routeId, stopSeq, congestionSize, registerInfo, latlng),
    			MessageSender.TIMEOUT);
    	return;
    }

    /**
     * LCG_V1 receives registerInfo where other messages take field0, followed by field1; the start
     * and end sequences are not compared here.
     */
    public final void sendLcg(final String cityCode, final int routeId, final int stopStartSeq, final int stopEndSeq,
            final String registerInfo, final String field1){
    	SocketClient2.getInstance(context).write(
    			new LCG_V1(cityCode, routeId, stopStartSeq, stopEndSeq, registerInfo, field1),
    			MessageSender.TIMEOUT);
    	return;
    }

    public final void sendCnu(final String cityCode, final String cartoon_id, final int sign, final int value,
            final String field0, final String field1){
    	// The constructor order differs from the parameter order: CNU_V1 takes field0 and field1
    	// right after cityCode, then cartoon_id, sign and value. So the call reorders the
    	// arguments.
    	SocketClient2.getInstance(context).write(
    			new CNU_V1(cityCode, field0, field1, cartoon_id, sign, value),
    			MessageSender.TIMEOUT);
    	return;
    }

  //获取评论列表
    public final void sendCngcm(final String cityCode, final String cartoon_id, final String field0,
            final String field1){
    	// Also reorders: field0 and field1 move ahead of cartoon_id in the CNGCM_V1 call.
    	SocketClient2.getInstance(context).write(
    			new CNGCM_V1(cityCode, field0, field1, cartoon_id),
    			MessageSender.TIMEOUT);
    	return;
    }

    //添加评论
    public final void sendCncm(final String cityCode, final String cartoon_id, final String user_id,
    							final String comment, final String field0, final String field1){
    	// CNCM_V1 gets cityCode, field0, field1, then cartoon_id, user_id and comment, which is
    	// not the declared parameter order.
    	SocketClient2.getInstance(context).write(
    			new CNCM_V1(cityCode, field0, field1, cartoon_id, user_id, comment),
    			MessageSender.TIMEOUT);
    	return;
    }

    public final void sendCncmu(final String cityCode, final String comment_id, final int opinion, final String field0,
            final String field1){
    	// field0 and field1 go ahead of comment_id and opinion in the constructor call.
    	SocketClient2.getInstance(context).write(
    			new CNCMU_V1(cityCode, field0, field1, comment_id, opinion),
    			MessageSender.TIMEOUT);
    	return;
    }

    //回复评论
    public final void sendCncmr(final String cityCode, final String cartoon_id, final String comment_id,
            final String user_id, final String comment, final String user_id_to,
            final String user_name_to, final String field0, final String field1){
    	// The two common strings move to the front, and the six reply fields follow in parameter
    	// order.
    	SocketClient2.getInstance(context).write(
    			new CNCMR_V1(cityCode, field0, field1, cartoon_id, comment_id, user_id,
    					comment, user_id_to, user_name_to),
    			MessageSender.TIMEOUT);
    	return;
    }

    public final void sendAscV2(final String cityCode, final String cityName, final String platform, final String pv,
            final String cv,	final String deviceToken, final String deviceId, final long useDuration,
            final String gpsStatus, final String accuracy,	final String field0, final String field1){
    	// The only caller of ASC_V2 here. It goes through send, so ASC_V2 must be usable where a
    	// BaseProtocol_V1 is expected.
    	send(new ASC_V2(cityCode, cityName, platform, pv, cv, deviceToken,
    			deviceId, useDuration, gpsStatus, accuracy, field0, field1));
    	return;
    }

    public final void sendLcggps(final String cityCode, final String field0,final String field1, final double lat1,
            final double lng1, final double lat2, final double lng2) {
        // From here on, several methods end without an explicit return; the behaviour is the same
        // as the methods above, a single write and no result.
        SocketClient2.getInstance(context).write(new LCGGPS_V1(cityCode, field0, field1,
        		lat1, lng1, lat2, lng2), TIMEOUT);
    }

    //总分统计
    public final void sendSumScore(final String cityCode, final String field0, final String field1,
    							   final String userId){
    	SocketClient2.getInstance(context).write(
    			new SUMSCORE_V1(cityCode, field0, field1, userId),
    			TIMEOUT);
    }

    //更新用户头像
    public final void sendCuurl(final String cityCode, final String field0, final String field1,
					  		  final String userId, final String new_url){
    	SocketClient2.getInstance(context).write(
    			new CUURL_V1(cityCode, field0, field1, userId, new_url),
    			TIMEOUT);
    }

    /**
     * Sends only the three common strings.
     */
    public final void sendGex(final String cityCode, final String field0,
    							final String field1){
    	SocketClient2.getInstance(context).write(
    			new GEX_V1(cityCode, field0, field1),
    			TIMEOUT);
    }

    public final void sendExcScore(final String cityCode, final String field0, final String field1, final String userId,
    							   final String excCode, final int mCost, final String mTel){
    	// mCost is the only int and is passed between excCode and mTel.
    	SocketClient2.getInstance(context).write(
    			new EXCSCORE_V1(cityCode, field0, field1, userId, excCode, mCost, mTel),
    			TIMEOUT);
    }

    /**
     * Like sendGex, this carries only cityCode, field0 and field1.
     */
    public final void sendAd(final String cityCode, final String field0, final String field1){
    	SocketClient2.getInstance(context).write(
    			new AD_V1(cityCode, field0, field1),
    			TIMEOUT);
    }
    /**
     * SQMN_V1 takes uid and since_id before field0 and field1, so the call reorders the arguments
     * relative to the signature.
     */
    public final void sendSQMN(final String cityCode, final String field0, final String field1,
    						   final String uid, final long  since_id){
    	SocketClient2.getInstance(context).write(
    			new SQMN_V1( cityCode, uid, since_id, field0, field1),
    			TIMEOUT);
    }

    /**
     * Same reordering as sendSQMN, with max_id in place of since_id.
     */
    public final void sendSQMO(final String cityCode, final String field0, final String field1,
			   		final String uid, final long  max_id){
			SocketClient2.getInstance(context).write(
			new SQMO_V1(cityCode, uid, max_id, field0, field1),
			TIMEOUT);
	}

    /**
     * Same reordering again: uid and since_id come before the two common strings.
     */
    public final void sendSQMCN(final String cityCode, final String field0, final String field1,
	   						   final String uid, final long  since_id){
		SocketClient2.getInstance(context).write(
			new SQMCN_V1(cityCode, uid, since_id, field0, field1),
			TIMEOUT);
	}

    public final void sendSQMCO(final String cityCode, final String field0, final String field1,
    			   final String uid, final long  max_id){
			SocketClient2.getInstance(context).write(
			new SQMCO_V1(cityCode, uid, max_id, field0, field1),
			TIMEOUT);
	}

    /**
     * square_id takes the place of the paging id, and uid and the id still precede field0 and
     * field1.
     */
    public final void sendSQREM(final String cityCode, final String field0, final String field1,
    						    final String uid, final long  square_id){
			SocketClient2.getInstance(context).write(
			new SQREM_V1(cityCode, uid, square_id, field0, field1),
			TIMEOUT);
	}

    /**
     * Routed through the send helper, which performs the same write with TIMEOUT as the direct
     * calls.
     */
    public final void sendMR (final String cityCode, final String field0, final String field1,
            final String uid){
    	send(new MR_V1 (cityCode, field0, field1, uid));
    }

    public final void sendEXH(final String cityCode, final String field0, final String field1,
            final String uid){
    	send(new EXH_V1(cityCode, field0, field1, uid));
    }


    /**
     * Shared by sendAscV2, sendMR, sendEXH, sendSQMNM, sendSQMOM and sendSQMNMC. Because it reads
     * the static context at call time, those methods pick up the latest Context exactly as the
     * direct-write methods do.
     */
    private final void send(final BaseProtocol_V1 msg){
    	SocketClient2.getInstance(context).write(msg, TIMEOUT);
    }


    /**
     * Unlike sendSQMN, SQMNM_V1 takes field0 and field1 before uid and since_id, so here the
     * arguments keep the declared order.
     */
    public final void sendSQMNM(final String cityCode, final String field0, final String field1,
								final String uid, final long  since_id){
    	 send(new SQMNM_V1(cityCode, field0, field1, uid, since_id));
	}

    /**
     * Keeps the declared order, as sendSQMNM does, with max_id last.
     */
    public final void sendSQMOM(final String cityCode, final String field0, final String field1,
						 final String uid, final long  max_id){
	    send(new SQMOM_V1(cityCode, field0, field1, uid, max_id));

	}

    /**
     * Same order as sendSQMNM, but it builds an SQMNMC_V1 and hands it to the send helper.
     */
    public final void sendSQMNMC(final String cityCode, final String field0, final String field1,
									final String uid, final long  since_id){
	    send(new SQMNMC_V1(cityCode, field0, field1, uid, since_id));
	}
}
