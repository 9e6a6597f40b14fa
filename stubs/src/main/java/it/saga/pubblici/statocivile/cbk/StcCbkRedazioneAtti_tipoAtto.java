/* Stand-in for the backend library it.saga.*: the register, year and municipality of an act, which its drafting callbacks go by. */
package it.saga.pubblici.statocivile.cbk;

import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

public class StcCbkRedazioneAtti_tipoAtto {

    private final Long anno;
    private final String codMnemoRegistro;
    private final TerDACComuni stComune;

    public StcCbkRedazioneAtti_tipoAtto(StcDACAttiTestata testata) {
        this.anno = testata == null ? null : testata.getAnno();
        this.codMnemoRegistro = testata == null ? null : testata.getCodMnemoRegistro();
        this.stComune = testata == null ? null : testata.getStComune();
    }

    public Long getAnno() {
        return anno;
    }

    public String getCodMnemoRegistro() {
        return codMnemoRegistro;
    }

    public TerDACComuni getStComune() {
        return stComune;
    }
}
