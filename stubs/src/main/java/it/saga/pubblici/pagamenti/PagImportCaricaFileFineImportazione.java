/* Stand-in for the backend library it.saga.*: how the loading of a file of payments ended. */
package it.saga.pubblici.pagamenti;

import it.saga.library.messages.MsgDACContainer;

/** The messages of the loading and the pkid of the import it made (null when none was made). */
public class PagImportCaricaFileFineImportazione implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private MsgDACContainer messaggiImportazione = new MsgDACContainer();
    private Long pkidNuovoFileImportato;

    public MsgDACContainer getMessaggiImportazione() {
        return messaggiImportazione;
    }

    public void setMessaggiImportazione(MsgDACContainer messaggiImportazione) {
        this.messaggiImportazione = messaggiImportazione;
    }

    public Long getPkidNuovoFileImportato() {
        return pkidNuovoFileImportato;
    }

    public void setPkidNuovoFileImportato(Long pkidNuovoFileImportato) {
        this.pkidNuovoFileImportato = pkidNuovoFileImportato;
    }
}
