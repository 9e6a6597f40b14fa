/* Stand-in for the backend library it.saga.*: the balance of a group ceiling for one person of the group. */
package it.saga.pubblici.presenzeassenze.dac;

import java.io.Serializable;

public class KrnDACWrapperTettigrpD implements Serializable {

    private static final long serialVersionUID = 1L;
}
