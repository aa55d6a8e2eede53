/* Stand-in for the maker's ad banner, which is not rebuilt: the banner sizes. */
package com.jalreto.game.engine;

public enum AdType {
    BANNER, SMARTBANNER
}
