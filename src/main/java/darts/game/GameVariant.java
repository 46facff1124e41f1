package darts.game;

/**
 * The various game values.
 */
public enum GameVariant {

    /** Classic 101 game */
    G101(101),
    /** Classic 201 game */
    G201(201),
    /** Classic 301 game */
    G301(301),
    /** Classic 401 game */
    G401(401),
    /** Classic 501 game */
    G501(501),
    /** Classic 601 game */
    G601(601),
    /** Classic 701 game */
    G701(701),
    /** Classic 801 game */
    G801(801),
    /** Classic 901 game */
    G901(901),
    /** Classic 1001 game */
    G1001(1001),
    /** Cricket game */
	GCricket(0),
    /** Super Cricket game */
	GSuperCricket(-1);

    /**
     * The start score for the numbered variants. The Cricket variants use 0 and -1 as markers.
     */
    private int value;

    GameVariant(int value) {
    	this.value = value;
    }

    /**
     * The inverse of getValue. Any unknown value falls back to G301, so the result is never null.
     */
    public static GameVariant fromValue(int value) {
    	switch (value) {
    	case 101: return G101;
    	case 201: return G201;
    	case 301: return G301;
    	case 401: return G401;
    	case 501: return G501;
    	case 601: return G601;
    	case 701: return G701;
    	case 801: return G801;
    	case 901: return G901;
    	case 1001: return G1001;
    	case 0: return GCricket;
    	case -1: return GSuperCricket;
    	default: return G301;
    	}
    }

	public int getValue() {
		return value;
	}

}
