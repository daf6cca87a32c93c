package epg;

/** The programme guide's data, handed to the recording actions. */
public class EpgManager {
}
