/*
 * Keeps ten independent counters that start at zero; each add method raises one of them by one and
 * the matching getter reads it back. Nothing here caps, lowers or resets a count, and because the
 * class is Serializable, all ten counts travel with a serialized tally.
 */
package darts.game;

import java.io.Serializable;

/**
 * The marks one player has on each cricket field: 15 to 20, the bull, and for Super Cricket the
 * bed (-1), double (-2) and triple (-3) fields.
 */
public class PlayerTally implements Serializable {

    private int marks15;
    private int marks16;
    private int marks17;
    private int marks18;
    private int marks19;
    private int marks20;
    private int bullMarks;
    private int bedMarks;
    private int doubleMarks;
    private int tripleMarks;

    public void addFifteen() { marks15++; }
    public void addSixteen() { marks16++; }
    public void addSeventeen() { marks17++; }
    public void addEighteen() { marks18++; }
    public void addNineteen() { marks19++; }
    public void addTwenty() { marks20++; }
    public void addBull() { bullMarks++; }
    /**
     * The minus-named adders feed bedMarks, doubleMarks and tripleMarks in that order, and those
     * counts are read back through getBedMarks, getDoubleMarks and getTripleMarks.
     */
    public void addMinusOne() { bedMarks++; }
    public void addMinusTwo() { doubleMarks++; }
    public void addMinusThree() { tripleMarks++; }

    public int getMarks15() { return marks15; }
    public int getMarks16() { return marks16; }
    public int getMarks17() { return marks17; }
    public int getMarks18() { return marks18; }
    public int getMarks19() { return marks19; }
    public int getMarks20() { return marks20; }
    public int getBullMarks() { return bullMarks; }
    public int getBedMarks() { return bedMarks; }
    public int getDoubleMarks() { return doubleMarks; }
    public int getTripleMarks() { return tripleMarks; }
}
