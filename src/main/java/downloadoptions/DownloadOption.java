/*
 * Base of the download choices: each one carries only a fixed display title.
 */
package downloadoptions;

public abstract class DownloadOption {
    public final String title;

    protected DownloadOption(String title) {
        this.title = title;
    }
}
