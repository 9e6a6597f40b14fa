/* Stand-in for the backend library it.saga.*: the event of an act of civil status: its date, time and place. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiEvento extends StcDACAttiVariabileBase implements it.saga.pubblici.statocivile.misc.StcAttoVariabile {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneEve;
    private Date dataEve;
    /** The precision of the event's date (StcDACAttiPersone.PRECISIONE_...); none: to the day. */
    private Long flgDataEve;
    private String desDataEve;
    private String desOraEve;
    private String desLuogoEve;
    private String desAttoEve;
    private String desTipoLuogoDecesso;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public TerDACComuni getStComuneEve() {
        return stComuneEve;
    }

    public void setStComuneEve(TerDACComuni stComuneEve) {
        this.stComuneEve = stComuneEve;
    }

    public Date getDataEve() {
        return dataEve;
    }

    public void setDataEve(Date dataEve) {
        this.dataEve = dataEve;
    }

    public Long getFlgDataEve() {
        return flgDataEve;
    }

    public void setFlgDataEve(Long flgDataEve) {
        this.flgDataEve = flgDataEve;
    }

    public String getDesDataEve() {
        return desDataEve;
    }

    public void setDesDataEve(String desDataEve) {
        this.desDataEve = desDataEve;
    }

    public String getDesOraEve() {
        return desOraEve;
    }

    public void setDesOraEve(String desOraEve) {
        this.desOraEve = desOraEve;
    }

    public String getDesLuogoEve() {
        return desLuogoEve;
    }

    public void setDesLuogoEve(String desLuogoEve) {
        this.desLuogoEve = desLuogoEve;
    }

    public String getDesAttoEve() {
        return desAttoEve;
    }

    public void setDesAttoEve(String desAttoEve) {
        this.desAttoEve = desAttoEve;
    }

    public String getDesTipoLuogoDecesso() {
        return desTipoLuogoDecesso;
    }

    public void setDesTipoLuogoDecesso(String desTipoLuogoDecesso) {
        this.desTipoLuogoDecesso = desTipoLuogoDecesso;
    }
}
