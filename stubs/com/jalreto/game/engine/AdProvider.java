/* Stand-in for the maker's ad banner, which is not rebuilt: the ad networks. */
package com.jalreto.game.engine;

public enum AdProvider {
    ADMOBMEDIATION
}
