/* Stand-in for the backend library it.saga.*: entity GpxDACMtViaggio, a leg of a mission's journey (planned or made: its kind, departure and arrival with their dates, times, places and municipalities, the means of transport), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMtViaggio extends CdtDACLogBaseClass {

    private String codTipoviaggio;
    private Date dtaPartenza;
    private Date oraPartenza;
    private String desLocalitapart;
    private Date dtaArrivo;
    private Date oraArrivo;
    private String desLocalitaarr;
    private String desNote;
    private String desNote2;
    private String desNote3;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMissione mtMissione;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comunepart;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comunearr;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMezzo mtMezzo;

    /** Asks a read to load the mission too; it is read when it is first used. */
    public void selMtMissione() {
    }

    /** Asks a read to load the municipality of departure too; it is read when it is first used. */
    public void selComunepart() {
    }

    /** Asks a read to load the municipality of arrival too; it is read when it is first used. */
    public void selComunearr() {
    }

    public String getCodTipoviaggio() {
        return codTipoviaggio;
    }

    public void setCodTipoviaggio(String codTipoviaggio) {
        this.codTipoviaggio = codTipoviaggio;
    }

    public Date getDtaPartenza() {
        return dtaPartenza;
    }

    public void setDtaPartenza(Date dtaPartenza) {
        this.dtaPartenza = dtaPartenza;
    }

    public Date getOraPartenza() {
        return oraPartenza;
    }

    public void setOraPartenza(Date oraPartenza) {
        this.oraPartenza = oraPartenza;
    }

    public String getDesLocalitapart() {
        return desLocalitapart;
    }

    public void setDesLocalitapart(String desLocalitapart) {
        this.desLocalitapart = desLocalitapart;
    }

    public Date getDtaArrivo() {
        return dtaArrivo;
    }

    public void setDtaArrivo(Date dtaArrivo) {
        this.dtaArrivo = dtaArrivo;
    }

    public Date getOraArrivo() {
        return oraArrivo;
    }

    public void setOraArrivo(Date oraArrivo) {
        this.oraArrivo = oraArrivo;
    }

    public String getDesLocalitaarr() {
        return desLocalitaarr;
    }

    public void setDesLocalitaarr(String desLocalitaarr) {
        this.desLocalitaarr = desLocalitaarr;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public String getDesNote2() {
        return desNote2;
    }

    public void setDesNote2(String desNote2) {
        this.desNote2 = desNote2;
    }

    public String getDesNote3() {
        return desNote3;
    }

    public void setDesNote3(String desNote3) {
        this.desNote3 = desNote3;
    }

    public GpxDACMtMissione getMtMissione() {
        return mtMissione;
    }

    public void setMtMissione(GpxDACMtMissione mtMissione) {
        this.mtMissione = mtMissione;
    }

    public TerDACComuni getComunepart() {
        return comunepart;
    }

    public void setComunepart(TerDACComuni comunepart) {
        this.comunepart = comunepart;
    }

    public TerDACComuni getComunearr() {
        return comunearr;
    }

    public void setComunearr(TerDACComuni comunearr) {
        this.comunearr = comunearr;
    }

    public GpxDACMtMezzo getMtMezzo() {
        return mtMezzo;
    }

    public void setMtMezzo(GpxDACMtMezzo mtMezzo) {
        this.mtMezzo = mtMezzo;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desLocalitapart;
    }
}
