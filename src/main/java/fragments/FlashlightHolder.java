/*
 * Carries the HomeFragment whose flashlight icon was tapped into DispatchRunnable kind 29.
 */
package fragments;

public final class FlashlightHolder {
    public final HomeFragment homeFragment;

    public FlashlightHolder(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
