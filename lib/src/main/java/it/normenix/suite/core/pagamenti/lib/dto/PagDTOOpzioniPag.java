package it.normenix.suite.core.pagamenti.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

/** A payment option of a payment document (its instalments), as the practices list them with their charges. */
public class PagDTOOpzioniPag extends CdtDTOPkBase {

    /** The document of the option, as a list of unpaid instalments shows it. */
    private PagDTODocTestata docTestata;

    public PagDTODocTestata getDocTestata() {
        return docTestata;
    }

    public void setDocTestata(PagDTODocTestata docTestata) {
        this.docTestata = docTestata;
    }
}
