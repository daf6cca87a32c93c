package media;

/** Stand-in for the video renderer, which is not rebuilt here: it keeps what it is told. */
public class VideoPlayer {
    public int position;
    public boolean playing;
    public boolean released;

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void seekTo(int position) {
        this.position = position;
    }

    public void release() {
        playing = false;
        released = true;
    }
}
