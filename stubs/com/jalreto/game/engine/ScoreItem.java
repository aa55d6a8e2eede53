/*
 * Stand-in for the maker's game engine, which is not available: one score with its rank and the
 * display strings a formatter fills.
 */
package com.jalreto.game.engine;

public class ScoreItem {
    public int pos;
    public String user;
    public double score;
    public String sUser;
    public String sScore;
}
