/* Stand-in for the backend library it.saga.*: the panel of the values of the standard data, whose name its messages are given under. */
package it.saga.pubblici.presenzeassenze.utils.controls;

public final class KrnWCNPannelDati {

    private KrnWCNPannelDati() {
    }

    /** How the panel shows the values: A by standard datum (a datum must be named), D by owner (the owner of the kind must be named). */
    public enum KrnTypeModPannel {
        A, D
    }
}
