/* Stand-in for the backend library it.saga.*: the offices (cariche) that link two persons of the single registry. */
package it.saga.pubblici.anagrafeUnica;

/** The kinds of office that link a person to another (e.g. the legal representative of a company). */
public class An1DACCariche {

    public static final String TIPO_LEGALE_RAPPRESENTANTE = "LR";
    public static final String TIPO_EREDE = "ER";
}
