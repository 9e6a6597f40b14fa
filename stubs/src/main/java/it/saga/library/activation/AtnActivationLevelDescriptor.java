/* Stand-in for the backend library it.saga.*: the activation level of a licensed function. */
package it.saga.library.activation;

/** The licence stand-in activates nothing: every level it hands out is off. */
public class AtnActivationLevelDescriptor {

    public static final AtnActivationLevelDescriptor OFF = new AtnActivationLevelDescriptor();

    private AtnActivationLevelDescriptor() {
    }

    public boolean isOff() {
        return true;
    }

    public boolean isRead() {
        return false;
    }

    public boolean isWrite() {
        return false;
    }

    public boolean isReadWrite() {
        return false;
    }
}
