/*
 * Models an on-demand asset and its parent chain. An Asset keeps its title and parent in one
 * Fragment, reachable under both names in Fragments, and VodAsset wraps an Asset in an Item.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

public class VodAsset {
    private final Item item;

    /**
     * Private, so instances come only from create.
     */
    private VodAsset(Item item) {
        this.item = item;
    }

    public static VodAsset create(Asset asset, Object progress) {
        return new VodAsset(new Item(asset));
    }

    public Item vodAsset() {
        return item;
    }

    public static class Item {
        public final Asset asset;

        Item(Asset asset) {
            this.asset = asset;
        }
    }

    public static class Asset {
        public final String id;
        public final Fragments fragments;

        /**
         * A null parent is stored as is; example: child = new Asset("2", "Ep", show) gives
         * child.fragments.parentFragment.parent == show.
         */
        public Asset(String id, String title, Asset parent) {
            this.id = id;
            this.fragments = new Fragments(new Fragment(title, parent));
        }
    }

    /** One fragment serves as the asset's own and, for its children, as their parent's. */
    public static class Fragments {
        public final Fragment vodAssetFragment;
        public final Fragment parentFragment;

        Fragments(Fragment fragment) {
            this.vodAssetFragment = fragment;
            this.parentFragment = fragment;
        }
    }

    public static class Fragment {
        public final String title;
        public final Asset parent;

        Fragment(String title, Asset parent) {
            this.title = title;
            this.parent = parent;
        }
    }
}
