/* Stand-in for the backend library it.saga.*: an employee's individual return in the monthly UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Entity
public class GpxDACInpsden extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACUniemens uniemens;
    /** The second qualification and the part-time percentage, as the monthly return's prints read them. */
    private String codQual2;
    private Double qtaPercpt;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private String codTpdato;
    private String codMatricolaaz;
    private Integer qtaAnnoden;
    private Integer qtaMeseden;
    private Boolean flgAttuale;
    @Transient
    private GpxDACInpstfrcmt[] arrayInpstfrcmt;
    @Transient
    private GpxDACInpstfrmiscomp[] arrayInpstfrmiscompC;
    @Transient
    private GpxDACInpstfrmiscomp[] arrayInpstfrmiscompD;

    public GpxDACUniemens getUniemens() {
        return uniemens;
    }

    public void setUniemens(GpxDACUniemens uniemens) {
        this.uniemens = uniemens;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public String getCodTpdato() {
        return codTpdato;
    }

    public void setCodTpdato(String codTpdato) {
        this.codTpdato = codTpdato;
    }

    public String getCodMatricolaaz() {
        return codMatricolaaz;
    }

    public void setCodMatricolaaz(String codMatricolaaz) {
        this.codMatricolaaz = codMatricolaaz;
    }

    public Integer getQtaAnnoden() {
        return qtaAnnoden;
    }

    public void setQtaAnnoden(Integer qtaAnnoden) {
        this.qtaAnnoden = qtaAnnoden;
    }

    public Integer getQtaMeseden() {
        return qtaMeseden;
    }

    public void setQtaMeseden(Integer qtaMeseden) {
        this.qtaMeseden = qtaMeseden;
    }

    public Boolean getFlgAttuale() {
        return flgAttuale;
    }

    public void setFlgAttuale(Boolean flgAttuale) {
        this.flgAttuale = flgAttuale;
    }

    public GpxDACInpstfrcmt[] getArrayInpstfrcmt() {
        return arrayInpstfrcmt;
    }

    public void setArrayInpstfrcmt(GpxDACInpstfrcmt[] arrayInpstfrcmt) {
        this.arrayInpstfrcmt = arrayInpstfrcmt;
    }

    public GpxDACInpstfrmiscomp[] getArrayInpstfrmiscompC() {
        return arrayInpstfrmiscompC;
    }

    /** The rows of this grid are the credited ones (codTpmc "C"). */
    public void setArrayInpstfrmiscompC(GpxDACInpstfrmiscomp[] arrayInpstfrmiscompC) {
        this.arrayInpstfrmiscompC = arrayInpstfrmiscompC;
        for (int i = 0; arrayInpstfrmiscompC != null && i < arrayInpstfrmiscompC.length; i++) {
            arrayInpstfrmiscompC[i].setCodTpmc("C");
        }
    }

    public GpxDACInpstfrmiscomp[] getArrayInpstfrmiscompD() {
        return arrayInpstfrmiscompD;
    }

    /** The rows of this grid are the owed ones (codTpmc "D"). */
    public void setArrayInpstfrmiscompD(GpxDACInpstfrmiscomp[] arrayInpstfrmiscompD) {
        this.arrayInpstfrmiscompD = arrayInpstfrmiscompD;
        for (int i = 0; arrayInpstfrmiscompD != null && i < arrayInpstfrmiscompD.length; i++) {
            arrayInpstfrmiscompD[i].setCodTpmc("D");
        }
    }

    /** Asks a read to load the monthly return too, under the alias given; the stand-in reads it when first used. */
    public void selUniemens(String alias) {
    }

    /** A save of the individual return saves its severance rows (previous amounts, miscellaneous ones owed and credited) with it. */
    @Override
    public List<CdtDACPkBaseClass<?>> getDACsToSave() {
        List<CdtDACPkBaseClass<?>> dacs = new ArrayList<CdtDACPkBaseClass<?>>(super.getDACsToSave());
        for (CdtDACPkBaseClass<?>[] rows : new CdtDACPkBaseClass<?>[][] { arrayInpstfrcmt, arrayInpstfrmiscompC, arrayInpstfrmiscompD }) {
            if (rows != null) {
                dacs.addAll(Arrays.asList(rows));
            }
        }
        return dacs;
    }

    /** The entity as its callers show it: its person, month and year. */
    @Override
    public String toString() {
        return persona + " " + qtaMeseden + "/" + qtaAnnoden;
    }
}
