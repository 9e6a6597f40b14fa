package it.normenix.suite.pubblicita.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The section of the general parameters of advertising on the print of declarations and of the payments register. */
public class PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti extends CdtDTOLogBase {

    private CdtDTOPkLite funzStpDich;
    private Integer tipoAccorpaRegPag;

    public CdtDTOPkLite getFunzStpDich() {
        return funzStpDich;
    }

    public void setFunzStpDich(CdtDTOPkLite funzStpDich) {
        this.funzStpDich = funzStpDich;
    }

    public Integer getTipoAccorpaRegPag() {
        return tipoAccorpaRegPag;
    }

    public void setTipoAccorpaRegPag(Integer tipoAccorpaRegPag) {
        this.tipoAccorpaRegPag = tipoAccorpaRegPag;
    }
}
