/* Stand-in for the backend library it.saga.*: the dotted notations of a set of variables, by the variable's name. */
package it.saga.pubblici.statocivile;

public class StcNotazioniPuntate extends java.util.LinkedHashMap<String, StcNotazionePuntata> {

    private static final long serialVersionUID = 1L;
}
