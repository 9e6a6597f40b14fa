/* Stand-in for the backend library it.saga.*: what an operation on the silent relationships is asked to do: the search, the relationships chosen, the fund's category and dates. */
package it.saga.pubblici.personale.utils.previnet;

import java.util.Date;
import java.util.List;

/**
 * A mutable holder whose fields all start null and are set and read one by one, with no checks;
 * the list of relationship ids and the search are kept as handed in, not copied.
 */
public class GpxPrevinetSilentiParams {

    private GpxPrevinetSilentiSearch search;
    private String codMittente;
    private List<Long> pkidRaplavLst;
    private Long fondiPensCat;
    private Date dtaScelta;
    private Date dtaIniApplRegola;
    private Date dtaIscrFondo;
    private String tipoOperazione;

    public GpxPrevinetSilentiSearch getSearch() {
        return search;
    }

    public void setSearch(GpxPrevinetSilentiSearch search) {
        this.search = search;
    }

    public String getCodMittente() {
        return codMittente;
    }

    public void setCodMittente(String codMittente) {
        this.codMittente = codMittente;
    }

    public List<Long> getPkidRaplavLst() {
        return pkidRaplavLst;
    }

    public void setPkidRaplavLst(List<Long> pkidRaplavLst) {
        this.pkidRaplavLst = pkidRaplavLst;
    }

    public Long getFondiPensCat() {
        return fondiPensCat;
    }

    public void setFondiPensCat(Long fondiPensCat) {
        this.fondiPensCat = fondiPensCat;
    }

    public Date getDtaScelta() {
        return dtaScelta;
    }

    public void setDtaScelta(Date dtaScelta) {
        this.dtaScelta = dtaScelta;
    }

    public Date getDtaIniApplRegola() {
        return dtaIniApplRegola;
    }

    public void setDtaIniApplRegola(Date dtaIniApplRegola) {
        this.dtaIniApplRegola = dtaIniApplRegola;
    }

    public Date getDtaIscrFondo() {
        return dtaIscrFondo;
    }

    public void setDtaIscrFondo(Date dtaIscrFondo) {
        this.dtaIscrFondo = dtaIscrFondo;
    }

    public String getTipoOperazione() {
        return tipoOperazione;
    }

    public void setTipoOperazione(String tipoOperazione) {
        this.tipoOperazione = tipoOperazione;
    }
}
