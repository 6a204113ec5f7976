/*
 * Immutable holder that passes a single target string as one object.
 */
package zennotec.launcher.orbitui.ui.customs;

public final class ToggleHolder {
    public final String target;

    public ToggleHolder(String target) {
        this.target = target;
    }
}
