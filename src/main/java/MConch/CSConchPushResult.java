package MConch;

/**
 * The conch results acknowledged after a pull: the same struct as CSConchResults, so it can be sent
 * wherever those are.
 */
public final class CSConchPushResult extends CSConchResults {

    public CSConchPushResult() {
    }
}
