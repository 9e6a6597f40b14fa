/* Stand-in for the backend library it.saga.*: the criteria of a selection of accounting documents. */
package it.saga.pubblici.pagamenti.esportazione;

import it.saga.library.expressions.query.ExpEntity;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

public class PagSelezioniDocumentiParamsMain {

    /** The aliases of the selection's query. */
    public static final class Alias {

        /** Alias of the document head, the base entity of the selection. */
        public static final String BASE = "dt";

        private Alias() {
        }

        /** The document head under its alias, the entity that each criterion refers to. */
        public static ExpEntity getEntityBase() {
            return new ExpEntity(PagDACDocTestata.class, BASE);
        }
    }
}
