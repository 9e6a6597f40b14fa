/* Stand-in for the backend library it.saga.*: a person of the personnel records, linked to the registry of persons. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACPersona extends CdtDACLogBaseClass {
    private Boolean flgPersonaSec;
    private Boolean flgMultincarico;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona personaPrinc;


    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    /** The entity and whether the person is the register entry's own line: under the backend's column names, which queries name. */
    @ManyToOne(fetch = FetchType.LAZY)
    @javax.persistence.JoinColumn(name = "ID_ENTEAZ")
    private GpxDACEnteaz enteaz;
    @javax.persistence.Column(name = "FLG_LINEAANAG")
    private Boolean flgLineaanag;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTplinealav tplinealav;
    /** Citizenship, language of communication and marital status. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati cittadinanza;
    private String codLinguacom;
    @ManyToOne(fetch = FetchType.LAZY)
    private AnaDACStatoCivile statocivile;

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public Boolean getFlgLineaanag() {
        return flgLineaanag;
    }

    public void setFlgLineaanag(Boolean flgLineaanag) {
        this.flgLineaanag = flgLineaanag;
    }

    public GpxDACTplinealav getTplinealav() {
        return tplinealav;
    }

    public void setTplinealav(GpxDACTplinealav tplinealav) {
        this.tplinealav = tplinealav;
    }

    /** Asks a read to load the registry entry too; it is read when it is first used. */
    public void selAnagUnica() {
    }

    /** Asks a read to load the marital status too; it is read when it is first used. */
    public void selStatocivile() {
    }

    /** Asks a read to load the entity too; it is read when it is first used. */
    public void selEnteaz() {
    }

    /** Asks a read to load the line of registry too; it is read when it is first used. */
    public void selTplinealav() {
    }

    /** Asks a read to load the citizenship too; it is read when it is first used. */
    public void selCittadinanza() {
    }

    public TerDACStati getCittadinanza() {
        return cittadinanza;
    }

    public void setCittadinanza(TerDACStati cittadinanza) {
        this.cittadinanza = cittadinanza;
    }

    public String getCodLinguacom() {
        return codLinguacom;
    }

    public void setCodLinguacom(String codLinguacom) {
        this.codLinguacom = codLinguacom;
    }

    public AnaDACStatoCivile getStatocivile() {
        return statocivile;
    }

    public void setStatocivile(AnaDACStatoCivile statocivile) {
        this.statocivile = statocivile;
    }

    /** The text that a reference to the person shows: the name in the register, or the key when there is none. */
    public String getAsStringFromPkLite() {
        return anagUnica != null && anagUnica.getNominativo() != null ? anagUnica.getNominativo() : String.valueOf(getPkid());
    }

    public Boolean getFlgPersonaSec() {
        return flgPersonaSec;
    }

    public void setFlgPersonaSec(Boolean flgPersonaSec) {
        this.flgPersonaSec = flgPersonaSec;
    }

    public Boolean getFlgMultincarico() {
        return flgMultincarico;
    }

    public void setFlgMultincarico(Boolean flgMultincarico) {
        this.flgMultincarico = flgMultincarico;
    }

    public GpxDACPersona getPersonaPrinc() {
        return personaPrinc;
    }

    public void setPersonaPrinc(GpxDACPersona personaPrinc) {
        this.personaPrinc = personaPrinc;
    }

    /** The entity as its callers show it: the name of its person of the single registry. */
    @Override
    public String toString() {
        return anagUnica == null ? null : anagUnica.getNominativo();
    }
}
