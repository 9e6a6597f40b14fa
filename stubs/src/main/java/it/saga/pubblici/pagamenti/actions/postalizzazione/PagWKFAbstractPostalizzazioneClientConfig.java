/* Stand-in for the backend library it.saga.*: the configuration of an application's mailing (postalizzazione) workflow. */
package it.saga.pubblici.pagamenti.actions.postalizzazione;

/** The base of the configurations that an application gives its mailing workflow (named by class in the workflow's parameters). */
public abstract class PagWKFAbstractPostalizzazioneClientConfig implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
}
