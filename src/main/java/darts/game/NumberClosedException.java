/*
 * Checked exception carrying a number and a score; the one-argument constructor leaves the score
 * at zero.
 */
package darts.game;

public class NumberClosedException extends Exception
{

    private int number;
    private int score = 0;
    public NumberClosedException(int number)
    {
	super();
	this.number = number;
    }

    public int getNumber()
    {
	return number;
    }

    public NumberClosedException(int number, int score) {
	this(number);
	this.score = score;
    }

}
