/* Stand-in for the backend library it.saga.*: a shift. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrDACACL;
import it.saga.pubblici.utentiruoli.UtrService;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class KrnDACTurno extends CdtDACLogBaseClass {

    private String codTurno;
    private String desTurno;
    private Boolean flgObsoleto;
    private Integer qtaDovturno;
    private Integer qtaGgmedio;
    private Integer qtaGgdurata;
    private String codTpptime;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACACL acl;
    /** The days of the shift and the models it may use, that a save of the shift carries. */
    @Transient
    private List<KrnDACDetturno> lstDetturno;
    @Transient
    private List<KrnDACTurnomodoradisp> lstTurnomodoradisp;

    /**
     * The condition that the shift of that alias may be seen: it has no access list, or one that
     * the user's permission krn/turni_acl opens.
     */
    public static String getACLQuerySegment(AutCFGUserSession session, String alias) throws SagaException {
        return "(" + alias + ".acl is null or" + UtrService.getACLQueryWhereFinalSegment(session, alias + ".acl.pkid", "krn", "turni_acl", null) + ")";
    }

    /** The days and the models of the shift are saved with it. */
    @Override
    public List<CdtDACPkBaseClass<?>> getDACsToSave() {
        List<CdtDACPkBaseClass<?>> dacs = new ArrayList<>(super.getDACsToSave());
        if (lstDetturno != null) {
            dacs.addAll(lstDetturno);
        }
        if (lstTurnomodoradisp != null) {
            dacs.addAll(lstTurnomodoradisp);
        }
        return dacs;
    }

    @Override
    public String toString() {
        return desTurno;
    }

    public String getCodTurno() {
        return codTurno;
    }

    public void setCodTurno(String codTurno) {
        this.codTurno = codTurno;
    }

    public String getDesTurno() {
        return desTurno;
    }

    public void setDesTurno(String desTurno) {
        this.desTurno = desTurno;
    }

    public Boolean getFlgObsoleto() {
        return flgObsoleto;
    }

    public void setFlgObsoleto(Boolean flgObsoleto) {
        this.flgObsoleto = flgObsoleto;
    }

    public Integer getQtaDovturno() {
        return qtaDovturno;
    }

    public void setQtaDovturno(Integer qtaDovturno) {
        this.qtaDovturno = qtaDovturno;
    }

    public Integer getQtaGgmedio() {
        return qtaGgmedio;
    }

    public void setQtaGgmedio(Integer qtaGgmedio) {
        this.qtaGgmedio = qtaGgmedio;
    }

    public Integer getQtaGgdurata() {
        return qtaGgdurata;
    }

    public void setQtaGgdurata(Integer qtaGgdurata) {
        this.qtaGgdurata = qtaGgdurata;
    }

    public String getCodTpptime() {
        return codTpptime;
    }

    public void setCodTpptime(String codTpptime) {
        this.codTpptime = codTpptime;
    }

    public UtrDACACL getAcl() {
        return acl;
    }

    public void setAcl(UtrDACACL acl) {
        this.acl = acl;
    }

    public List<KrnDACDetturno> getLstDetturno() {
        return lstDetturno;
    }

    public void setLstDetturno(List<KrnDACDetturno> lstDetturno) {
        this.lstDetturno = lstDetturno;
    }

    public List<KrnDACTurnomodoradisp> getLstTurnomodoradisp() {
        return lstTurnomodoradisp;
    }

    public void setLstTurnomodoradisp(List<KrnDACTurnomodoradisp> lstTurnomodoradisp) {
        this.lstTurnomodoradisp = lstTurnomodoradisp;
    }
}
