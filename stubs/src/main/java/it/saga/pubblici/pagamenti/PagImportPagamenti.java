/* Stand-in for the backend library it.saga.*: the import of payments received (the kinds of import, and a received payment put on an instalment). */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;

import java.util.Arrays;

/** A kind of import of payments received (its value the kind, tipo, of the imports it makes). */
public class PagImportPagamenti extends CtlComboBoxObject {

    public PagImportPagamenti(Integer tipo, String des) {
        super(tipo, des);
    }

    /**
     * The kinds of import that can be run: none in this program, whose backend holds no reader of
     * the banks' and post office's payment files (with or without the MT payment lists).
     */
    public static PagImportPagamenti[] getAvailableImports(AutCFGUserSession session, boolean gestioneDistinteMT) throws SagaException {
        return new PagImportPagamenti[0];
    }

    /**
     * Puts the imported payment on the instalment: the payment registered for the imported row
     * pays the instalment of its document for the row's amount. The binding is saved with the row.
     */
    public static void creaPagamento(PagDACImportPagamenti importPag, PagDACRate rata) throws SagaException {
        if (importPag.getPagamento() == null) {
            throw new SagaException(PagImportPagamenti.class, "msgVersamentoSenzaPagamento");
        }
        PagDACPagamentiRate pagamentoRata = new PagDACPagamentiRate();
        pagamentoRata.setPagamento(importPag.getPagamento());
        pagamentoRata.setRata(rata);
        pagamentoRata.setImporto(importPag.getImporto());
        pagamentoRata.setDocTestata(rata.getOpzionePag() == null ? null : rata.getOpzionePag().getDocTestata());
        importPag.addDACsToSave(Arrays.asList(pagamentoRata));
    }
}
