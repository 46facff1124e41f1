/*
 * Stores one hit as three ints set only in the constructor, with no setters, so a Throw never
 * changes after it is made.
 */
package darts.game;

import java.io.Serializable;

/**
 * One hit on the board: who threw it, the number hit and the points it scored.
 */
public class Throw implements Serializable {

    private int player;
    private int number;
    private int points;

    public Throw(int player, int number, int points) {
	this.player = player;
	this.number = number;
	this.points = points;
    }

    public int getPlayer() {
	return player;
    }

    public int getNumber() {
	return number;
    }

    public int getPoints() {
	return points;
    }
}
