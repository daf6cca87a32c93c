/*
 * Wraps a RecordingFragment in the item.fragments.recordingFragment chain that RecordingSelectors
 * walks. Recording is the only public entry point, and it builds the whole chain from one
 * fragment.
 */
package graphql;

import fragments.RecordingFragment;

public final class RecordingsQuery {
    public static class Recording {
        public final Item item;

        public Recording(RecordingFragment recordingFragment) {
            this.item = new Item(new Fragments(recordingFragment));
        }
    }

    public static class Item {
        public final Fragments fragments;

        Item(Fragments fragments) {
            this.fragments = fragments;
        }
    }

    public static class Fragments {
        public final RecordingFragment recordingFragment;

        Fragments(RecordingFragment recordingFragment) {
            this.recordingFragment = recordingFragment;
        }
    }
}
