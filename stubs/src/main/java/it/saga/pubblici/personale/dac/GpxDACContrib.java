/* Stand-in for the backend library it.saga.*: entity GpxDACContrib, contribution (social security) of an institute (with its INAIL insurance rates by date, as the callers hand them, and the contributions it does not tax), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import java.util.HashMap;


@Entity
public class GpxDACContrib extends CdtDACLogBaseClass {

    private String codContrib;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACIstituti istituto;
    private String desStampa3;
    private String desStampa2;
    private String desStampa;
    private Integer qtaOrdinestampa;
    private Boolean flgStampacedolino;
    private Boolean flgContribsec;
    private String codContrnoimp;
    private Boolean flgFpld;
    private Boolean flgCassa;
    private Integer qtaOrdineelab;
    private Double impArrot;
    private Boolean flgConguaglio;
    private Boolean flgNominimale;
    private Boolean flgNocalccess;
    private String codVoxpart;
    private String desLstvoxpart;
    private String codTipoconteggio;
    private String codAssogcontrib;
    private String desContrib3;
    private String desContrib2;
    private String desContrib;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrib contribprinc;
    private Double impArrottratt;
    private String codCalcpart;
    @Transient
    private HashMap mapAssicINAIL;
    private Boolean flgNoImpCE;
    private Boolean flgNoImpCD;
    @Transient
    private GpxDACContrib[] arrayContribNoImp;
    private Boolean flgAssogVoce;
    private Double percAssogVoce;
    @Transient
    private GpxDACRegcont[] arrayRegcontCE;
    @Transient
    private GpxDACRegcont[] arrayRegcontCD;

    public String getCodContrib() {
        return codContrib;
    }

    public void setCodContrib(String codContrib) {
        this.codContrib = codContrib;
    }

    public GpxDACIstituti getIstituto() {
        return istituto;
    }

    public void setIstituto(GpxDACIstituti istituto) {
        this.istituto = istituto;
    }

    /** Asks that the institute be read with the contribution; the stand-in reads it when it is used. */
    public void selIstituto() {
    }

    @Override
    public String toString() {
        return codContrib;
    }

    public String getDesStampa3() {
        return desStampa3;
    }

    public void setDesStampa3(String desStampa3) {
        this.desStampa3 = desStampa3;
    }

    public String getDesStampa2() {
        return desStampa2;
    }

    public void setDesStampa2(String desStampa2) {
        this.desStampa2 = desStampa2;
    }

    public String getDesStampa() {
        return desStampa;
    }

    public void setDesStampa(String desStampa) {
        this.desStampa = desStampa;
    }

    public Integer getQtaOrdinestampa() {
        return qtaOrdinestampa;
    }

    public void setQtaOrdinestampa(Integer qtaOrdinestampa) {
        this.qtaOrdinestampa = qtaOrdinestampa;
    }

    public Boolean getFlgStampacedolino() {
        return flgStampacedolino;
    }

    public void setFlgStampacedolino(Boolean flgStampacedolino) {
        this.flgStampacedolino = flgStampacedolino;
    }

    public Boolean getFlgContribsec() {
        return flgContribsec;
    }

    public void setFlgContribsec(Boolean flgContribsec) {
        this.flgContribsec = flgContribsec;
    }

    public String getCodContrnoimp() {
        return codContrnoimp;
    }

    public void setCodContrnoimp(String codContrnoimp) {
        this.codContrnoimp = codContrnoimp;
    }

    public Boolean getFlgFpld() {
        return flgFpld;
    }

    public void setFlgFpld(Boolean flgFpld) {
        this.flgFpld = flgFpld;
    }

    public Boolean getFlgCassa() {
        return flgCassa;
    }

    public void setFlgCassa(Boolean flgCassa) {
        this.flgCassa = flgCassa;
    }

    public Integer getQtaOrdineelab() {
        return qtaOrdineelab;
    }

    public void setQtaOrdineelab(Integer qtaOrdineelab) {
        this.qtaOrdineelab = qtaOrdineelab;
    }

    public Double getImpArrot() {
        return impArrot;
    }

    public void setImpArrot(Double impArrot) {
        this.impArrot = impArrot;
    }

    public Boolean getFlgConguaglio() {
        return flgConguaglio;
    }

    public void setFlgConguaglio(Boolean flgConguaglio) {
        this.flgConguaglio = flgConguaglio;
    }

    public Boolean getFlgNominimale() {
        return flgNominimale;
    }

    public void setFlgNominimale(Boolean flgNominimale) {
        this.flgNominimale = flgNominimale;
    }

    public Boolean getFlgNocalccess() {
        return flgNocalccess;
    }

    public void setFlgNocalccess(Boolean flgNocalccess) {
        this.flgNocalccess = flgNocalccess;
    }

    public String getCodVoxpart() {
        return codVoxpart;
    }

    public void setCodVoxpart(String codVoxpart) {
        this.codVoxpart = codVoxpart;
    }

    public String getDesLstvoxpart() {
        return desLstvoxpart;
    }

    public void setDesLstvoxpart(String desLstvoxpart) {
        this.desLstvoxpart = desLstvoxpart;
    }

    public String getCodTipoconteggio() {
        return codTipoconteggio;
    }

    public void setCodTipoconteggio(String codTipoconteggio) {
        this.codTipoconteggio = codTipoconteggio;
    }

    public String getCodAssogcontrib() {
        return codAssogcontrib;
    }

    public void setCodAssogcontrib(String codAssogcontrib) {
        this.codAssogcontrib = codAssogcontrib;
    }

    public String getDesContrib3() {
        return desContrib3;
    }

    public void setDesContrib3(String desContrib3) {
        this.desContrib3 = desContrib3;
    }

    public String getDesContrib2() {
        return desContrib2;
    }

    public void setDesContrib2(String desContrib2) {
        this.desContrib2 = desContrib2;
    }

    public String getDesContrib() {
        return desContrib;
    }

    public void setDesContrib(String desContrib) {
        this.desContrib = desContrib;
    }

    public GpxDACContrib getContribprinc() {
        return contribprinc;
    }

    public void setContribprinc(GpxDACContrib contribprinc) {
        this.contribprinc = contribprinc;
    }

    public Double getImpArrottratt() {
        return impArrottratt;
    }

    public void setImpArrottratt(Double impArrottratt) {
        this.impArrottratt = impArrottratt;
    }

    public String getCodCalcpart() {
        return codCalcpart;
    }

    public void setCodCalcpart(String codCalcpart) {
        this.codCalcpart = codCalcpart;
    }

    public HashMap getMapAssicINAIL() {
        return mapAssicINAIL;
    }

    public void setMapAssicINAIL(HashMap mapAssicINAIL) {
        this.mapAssicINAIL = mapAssicINAIL;
    }

    public Boolean getFlgNoImpCE() {
        return flgNoImpCE;
    }

    public void setFlgNoImpCE(Boolean flgNoImpCE) {
        this.flgNoImpCE = flgNoImpCE;
    }

    public Boolean getFlgNoImpCD() {
        return flgNoImpCD;
    }

    public void setFlgNoImpCD(Boolean flgNoImpCD) {
        this.flgNoImpCD = flgNoImpCD;
    }

    public GpxDACContrib[] getArrayContribNoImp() {
        return arrayContribNoImp;
    }

    public void setArrayContribNoImp(GpxDACContrib[] arrayContribNoImp) {
        this.arrayContribNoImp = arrayContribNoImp;
    }

    public Boolean getFlgAssogVoce() {
        return flgAssogVoce;
    }

    public void setFlgAssogVoce(Boolean flgAssogVoce) {
        this.flgAssogVoce = flgAssogVoce;
    }

    public Double getPercAssogVoce() {
        return percAssogVoce;
    }

    public void setPercAssogVoce(Double percAssogVoce) {
        this.percAssogVoce = percAssogVoce;
    }

    public GpxDACRegcont[] getArrayRegcontCE() {
        return arrayRegcontCE;
    }

    public void setArrayRegcontCE(GpxDACRegcont[] arrayRegcontCE) {
        this.arrayRegcontCE = arrayRegcontCE;
    }

    public GpxDACRegcont[] getArrayRegcontCD() {
        return arrayRegcontCD;
    }

    public void setArrayRegcontCD(GpxDACRegcont[] arrayRegcontCD) {
        this.arrayRegcontCD = arrayRegcontCD;
    }
}
