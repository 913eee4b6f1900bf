/*
 * Pairs each message type with an integer code and maps codes back to constants. A constant's code
 * is fixed by its constructor argument and read through value(). valueOf(int) does the reverse
 * lookup with an explicit switch rather than a scan of values(), so a new constant needs both its
 * declaration and a matching case. Codes are not contiguous: 3, 12 to 14, 22, 24, 38 to 40, 43,
 * 45, 56 and 75 have no constant, and GPOI alone uses -1.
 */
package com.dalretia.pandabus.protocol.enums;

public enum Protocols {
	/**
	 * Declaration order is not code order: GSL has ordinal 8 but code 4, and GPOI has ordinal 3
	 * but code -1. Only the argument in parentheses is the protocol code, never ordinal().
	 */
	HEARTBEAT(0), ASC(1), GNS(2), GPOI(-1),
	GRL(5), GNI(6 ), GRS(7), GSC(8),
	GSL(4), GNRS(9 ), GLD(10),GSRL(11),
	OUR(15), UR(16 ), UL(17),CUN(18),
	ULO(19 ), CPW(20),
	GPW(21 ), GNSLD(23), GRLD(25),ICI(26),
	AULD(27 ), GULD(28), GURLD(29),GNSULD(30),
	GRRS(31), GBI(32), GUC(33), UCD(34),
	GSWS(35), GSWM(36), GSWC(37), CNU(41),
	CNCM(42),
	CNGCM(44), CNSL(46 ), CNIL(47),CND(48),
	CNCMR(49 ), CNCMU(50), CNGOF(51),
	SQN(52), SQGN(53), SQGON(54), SQINCR(55), SQNCM(57), SQGNCM(58),
	SQGOCM(59), SQINCRCM(60),SQHOT(61), STQR(62), STQG(63),
	
	LCR(64), LCG(65), LCGGPS(66), ASCV2(67), BCR(68),
	SQREM(69), SUMSCORE(70), EXCSCORE(71), CUURL(72), GEX(73), AD(74),
	
	SQMN(76), SQMO(77), SQMCN(78), SQMCO(79), MR(80), EXH(81),
	SQMNM(82), SQMOM(83), SQMNMC(84)
	;
	/**
	 * The 0 initializer is always overwritten by the constructor, so no constant keeps it.
	 */
	private int value = 0;  
	private Protocols(int value) {  
		this.value = value;  
	}
	public int value() {  
		return this.value;  
	}  
	/**
	 * Returns the constant whose value() equals the argument, so valueOf(p.value()) == p for every
	 * constant. This overloads the name-based valueOf(String) that every enum gets; it does not
	 * replace it.
	 */
	public static Protocols valueOf(int value) {  
	    switch (value) {  
	    case 0:  
	        return HEARTBEAT;  
	    case 1:  
	        return ASC;  
	    case 2:  
	        return GNS;  
	    case 4:  
	        return GSL;  
	    case 5:  
	        return GRL;
	    case 6:  
	        return GNI;  
	    case 7:  
	        return GRS;  
	    case 8:  
	        return GSC;  
	    case 9:  
	        return GNRS;  
	    case 10:  
	        return GLD;
	    case 11:  
	        return GSRL;
	    case 15:  
	        return OUR;  
	    case 16:  
	        return UR;  
	    case 17:  
	        return UL;  
	    case 18:  
	        return CUN;
	    case 19:  
	        return ULO;  
	    case 20:  
	        return CPW;  
	    case 21:  
	        return GPW;  
	    case 23:  
	        return GNSLD;  
	    case 25:  
	        return GRLD;
	    case 26:  
	        return ICI;  
	    case 27:  
	        return AULD;  
	    case 28:  
	        return GULD;  
	    case 29:  
	        return GURLD;
	    case 30:  
	        return GNSULD;  
	    case 31:  
	        return GRRS;  
	    case 32:  
	        return GBI;  
	    case 33:  
	        return GUC;
	    case 34:  
	        return UCD;  
	    case 35:  
	        return GSWS;  
	    case 36:  
	        return GSWM;  
	    case 37:  
	        return GSWC;
	    case 41:  
	        return CNU;  
	    case 42:  
	        return CNCM;  
	    case 44:  
	        return CNGCM;  
	    case 46:  
	        return CNSL;  
	    case 47:  
	        return CNIL;
	    case 48:  
	        return CND;  
	    case 49:  
	        return CNCMR;  
	    case 50:  
	        return CNCMU;  
	    case 51:  
	        return CNGOF;
	    case 52:  
	        return SQN;  
	    case 53:  
	        return SQGN;  
	    case 54:  
	        return SQGON;  
	    case 55:  
	        return SQINCR;
	    case 57:  
	        return SQNCM;  
	    case 58:  
	        return SQGNCM;  
	    case 59:  
	        return SQGOCM;  
	    case 60:  
	        return SQINCRCM;
	    case 61:  
	        return SQHOT;  
	    case 62:  
	        return STQR;  
	    case 63:  
	        return STQG;  
	    case 64:  
	        return LCR;  
	    case 65:  
	        return LCG;  
	    case 66:  
	        return LCGGPS;
	    case 67:  
	        return ASCV2;  
	    case 68:  
	        return BCR;  
	    case 69:  
	        return SQREM;
	    case 70:  
	        return SUMSCORE;
	    case 71:  
	        return EXCSCORE;  
	    case 72:  
	        return CUURL;  
	    case 73:
	        return GEX;
	    case 74:  
	        return AD;  
		// The one negative code sits out of numeric order among the cases; -1 maps to GPOI.
		case -1:  
	        return GPOI;

	    case 76:  
	        return SQMN;  
	    case 77:  
	        return SQMO;  
	    case 78:  
	        return SQMCN;
	    case 79:  
	        return SQMCO;  	        
   	    case 80:  
	        return MR;  
   	    case 81:  
	        return EXH;  
   	    case 82:  
	        return SQMNM;
   	    case 83:  
	        return SQMOM;  
   	    case 84:  
	        return SQMNMC;  
	    // Any code without a case, such as 3, 12 or 75, yields null instead of throwing. Callers
	    // must check for null before use; a switch on a null result throws NullPointerException.
	    default:  return null;//未知的协议值  
	    } 
	}
}
