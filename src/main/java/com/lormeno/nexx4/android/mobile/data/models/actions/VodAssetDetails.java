/*
 * Detail-screen item wrapping an on-demand asset, which vodAssetDetailsFragment returns; getType
 * gives VOD_ASSET_TYPE.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;

public class VodAssetDetails implements DetailScreenInfoItem {
    private final VodAsset.Asset asset;

    public VodAssetDetails(VodAsset.Asset asset) {
        this.asset = asset;
    }

    @Override
    public String getType() {
        return "VOD_ASSET_TYPE";
    }

    public VodAsset.Asset vodAssetDetailsFragment() {
        return asset;
    }
}
