/*
 * Immutable pair of an owner and the selection made for it, passed as one object.
 */
package zennotec.launcher.orbitui.ui.customs;

public final class ResultHolder {
    public final String owner;
    public final String selection;

    public ResultHolder(String owner, String selection) {
        this.owner = owner;
        this.selection = selection;
    }
}
