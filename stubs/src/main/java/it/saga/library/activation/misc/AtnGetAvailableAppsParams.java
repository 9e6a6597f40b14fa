/* Stand-in for the backend library it.saga.*: what the licensed applications are asked with. */
package it.saga.library.activation.misc;

public class AtnGetAvailableAppsParams {

    private boolean onlyAppsByAtnDescriptor;

    /** Only the applications that the activation descriptor names. */
    public AtnGetAvailableAppsParams setOnlyAppsByAtnDescriptor() {
        onlyAppsByAtnDescriptor = true;
        return this;
    }

    public boolean isOnlyAppsByAtnDescriptor() {
        return onlyAppsByAtnDescriptor;
    }
}
