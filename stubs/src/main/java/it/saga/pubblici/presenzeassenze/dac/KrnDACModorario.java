/* Stand-in for the backend library it.saga.*: a working-time model (the hours due each day). */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACACL;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class KrnDACModorario extends CdtDACLogBaseClass {

    private String codModello;
    private String desModello;
    private String desModagg;
    private String codAlttipoeu;
    private Integer qtaDov;
    private Boolean flgObsoleto;
    private Boolean flgTurnista;
    private Boolean flgSistema;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACACL acl;
    /** The time bands of the model, that a save of the model carries. */
    @Transient
    private List<KrnDACFasoraria> lstFasOrarie = new ArrayList<>();
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACModorario modfestivo;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACModorario modprefest;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif altcausann;

    /** Ask a read to load the holiday and pre-holiday models, the access list and the alternative reason too; they are read when first used. */
    public void selModfestivo() {
    }

    public void selModprefest() {
    }

    public void selAcl() {
    }

    public void selAltcausann() {
    }

    /** The time bands of the model are saved with it. */
    @Override
    public List<CdtDACPkBaseClass<?>> getDACsToSave() {
        List<CdtDACPkBaseClass<?>> dacs = new ArrayList<>(super.getDACsToSave());
        if (lstFasOrarie != null) {
            for (KrnDACFasoraria fascia : lstFasOrarie) {
                fascia.setModorario(this);
                dacs.add(fascia);
            }
        }
        return dacs;
    }

    @Override
    public String toString() {
        return desModello;
    }

    public String getCodModello() {
        return codModello;
    }

    public void setCodModello(String codModello) {
        this.codModello = codModello;
    }

    public String getDesModello() {
        return desModello;
    }

    public void setDesModello(String desModello) {
        this.desModello = desModello;
    }

    public String getDesModagg() {
        return desModagg;
    }

    public void setDesModagg(String desModagg) {
        this.desModagg = desModagg;
    }

    public String getCodAlttipoeu() {
        return codAlttipoeu;
    }

    public void setCodAlttipoeu(String codAlttipoeu) {
        this.codAlttipoeu = codAlttipoeu;
    }

    public Integer getQtaDov() {
        return qtaDov;
    }

    public void setQtaDov(Integer qtaDov) {
        this.qtaDov = qtaDov;
    }

    public Boolean getFlgObsoleto() {
        return flgObsoleto;
    }

    public void setFlgObsoleto(Boolean flgObsoleto) {
        this.flgObsoleto = flgObsoleto;
    }

    public Boolean getFlgTurnista() {
        return flgTurnista;
    }

    public void setFlgTurnista(Boolean flgTurnista) {
        this.flgTurnista = flgTurnista;
    }

    public Boolean getFlgSistema() {
        return flgSistema;
    }

    public void setFlgSistema(Boolean flgSistema) {
        this.flgSistema = flgSistema;
    }

    public KrnDACModorario getModfestivo() {
        return modfestivo;
    }

    public void setModfestivo(KrnDACModorario modfestivo) {
        this.modfestivo = modfestivo;
    }

    public KrnDACModorario getModprefest() {
        return modprefest;
    }

    public void setModprefest(KrnDACModorario modprefest) {
        this.modprefest = modprefest;
    }

    public GpxDACGiustif getAltcausann() {
        return altcausann;
    }

    public void setAltcausann(GpxDACGiustif altcausann) {
        this.altcausann = altcausann;
    }

    public UtrDACACL getAcl() {
        return acl;
    }

    public void setAcl(UtrDACACL acl) {
        this.acl = acl;
    }

    public List<KrnDACFasoraria> getLstFasOrarie() {
        return lstFasOrarie;
    }

    public void setLstFasOrarie(List<KrnDACFasoraria> lstFasOrarie) {
        this.lstFasOrarie = lstFasOrarie;
    }
}
