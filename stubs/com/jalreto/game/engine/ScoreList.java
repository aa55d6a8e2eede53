/* Stand-in for the maker's game engine, which is not available: a ranked list of scores. */
package com.jalreto.game.engine;

import java.util.ArrayList;

public class ScoreList extends ArrayList<ScoreItem> {
}
