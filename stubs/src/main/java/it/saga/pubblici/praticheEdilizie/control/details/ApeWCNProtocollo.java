/* Stand-in for the backend library it.saga.*: the protocol panel of a building practice, here only what its callers read: the kinds of protocol an application registers with. */
package it.saga.pubblici.praticheEdilizie.control.details;

public final class ApeWCNProtocollo {

    private ApeWCNProtocollo() {
    }

    /** The kinds of protocol (setting tipo_protocollo): the suite's own, an external one (SICRA). */
    public static final Long TIPO_PROTOCOLLO_INTERNO = 1L;
    public static final Long TIPO_PROTOCOLLO_SICRA = 2L;
}
