/*
 * Stand-in for the maker's ad banner, which is not rebuilt: the type, provider and unit id are
 * only held; the strip stays blank.
 */
package com.jalreto.game.engine;

public class AdLayoutAdsKit extends AdLayout {
    final AdType type;
    final AdProvider provider;
    final String unitId;

    public AdLayoutAdsKit(AdType type, AdProvider provider, String unitId) {
        this.type = type;
        this.provider = provider;
        this.unitId = unitId;
    }
}
