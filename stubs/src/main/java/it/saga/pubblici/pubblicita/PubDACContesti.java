/* Stand-in for the backend library it.saga.*: the context (where, how big, which category) of an advertising medium in a period. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.tributi.TriDACTipiDicAcc;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** The context of an advertising medium: valid up to dataFin, ceased on dataCessazione. */
@Entity
public class PubDACContesti extends CdtDACHistoricBaseClass {

    @Temporal(TemporalType.DATE)
    private Date dataCessazione;
    private Double superficie;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACCategorie categoria;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAree area;

    private Integer tipoContesto;
    private String messaggio;
    private Boolean flgCategoriaSpeciale;
    private Boolean flgDemaniale;
    private Boolean flgCentroUrbano;
    private Boolean flgLuminosa;
    private Double supConsiderata;
    private Double supEffettiva;
    private Double dimensione1;
    private Double dimensione2;
    private Double dimensione3;
    private Integer quantita;
    private Boolean flgPolifacciale;
    private Integer numFacciate;
    private String ubicazione;
    private Boolean flgInProprio;
    private String marcaVeicolo;
    private String modelloVeicolo;
    private String targaVeicolo;
    private Boolean flgInterna;
    private Integer tipoPortata;
    private Double portata;
    private Boolean flgServizioLinea;
    private Boolean flgRimorchio;
    private Boolean flgCommerciale;
    private Integer numDistributori;
    private String numProtocolloDic;
    @Temporal(TemporalType.DATE)
    private Date dataProtocolloDic;
    @Temporal(TemporalType.DATE)
    private Date dataDichiarazione;
    private String note;
    private String numAutorizzazione;
    @Temporal(TemporalType.DATE)
    private Date dataAutorizzazione;
    @Temporal(TemporalType.DATE)
    private Date dataScadenzaAut;
    private String numProtocolloAut;
    @Temporal(TemporalType.DATE)
    private Date dataProtocolloAut;
    private Double importoForfait;
    private Double supUnitaria;
    @Temporal(TemporalType.DATE)
    private Date dataRichAut;
    private String numProtRichAut;
    @Temporal(TemporalType.DATE)
    private Date dataProtRichAut;
    private String numDichiarazione;
    private Integer numSede;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica beneficiario;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACRiduzioni riduzione;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACEsenzioni esenzione;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protocolloDic;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica dichiarante;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACContesti contestoRettifica;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protocolloAut;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACTipiDicAcc tipoDicAcc;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACForme forma;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRecapiti sede;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAree areaSede;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACTipiMezzo tipoMezzo;
    private String qualificaDichiarante;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACSpecializzazione specializzazione;
    @Temporal(TemporalType.DATE)
    private Date dataVerifica;
    private Boolean flgEsitoAcc;
    private Integer durataGg;
    private Boolean flgCalcGgFissi;
    @Temporal(TemporalType.DATE)
    private Date dataNotificaVerbale;
    private Double kmFineApo;
    private String posizioneApo;
    private Long staticId;
    @OneToMany(mappedBy = "contesto", cascade = CascadeType.ALL)
    private List<PubDACDettSuperfici> lstDettSuperfici = new ArrayList<>();

    public Date getDataCessazione() {
        return dataCessazione;
    }

    public void setDataCessazione(Date dataCessazione) {
        this.dataCessazione = dataCessazione;
    }

    public Double getSuperficie() {
        return superficie;
    }

    public void setSuperficie(Double superficie) {
        this.superficie = superficie;
    }

    public PubDACCategorie getCategoria() {
        return categoria;
    }

    public void setCategoria(PubDACCategorie categoria) {
        this.categoria = categoria;
    }

    /** Asks a read to load the access too; the stand-in reads it when it is first used. */
    public void selAccesso() {
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    public TerDACAree getArea() {
        return area;
    }

    public void setArea(TerDACAree area) {
        this.area = area;
    }

    public Integer getTipoContesto() {
        return tipoContesto;
    }

    public void setTipoContesto(Integer tipoContesto) {
        this.tipoContesto = tipoContesto;
    }

    public String getMessaggio() {
        return messaggio;
    }

    public void setMessaggio(String messaggio) {
        this.messaggio = messaggio;
    }

    public Boolean getFlgCategoriaSpeciale() {
        return flgCategoriaSpeciale;
    }

    public void setFlgCategoriaSpeciale(Boolean flgCategoriaSpeciale) {
        this.flgCategoriaSpeciale = flgCategoriaSpeciale;
    }

    public Boolean getFlgDemaniale() {
        return flgDemaniale;
    }

    public void setFlgDemaniale(Boolean flgDemaniale) {
        this.flgDemaniale = flgDemaniale;
    }

    public Boolean getFlgCentroUrbano() {
        return flgCentroUrbano;
    }

    public void setFlgCentroUrbano(Boolean flgCentroUrbano) {
        this.flgCentroUrbano = flgCentroUrbano;
    }

    public Boolean getFlgLuminosa() {
        return flgLuminosa;
    }

    public void setFlgLuminosa(Boolean flgLuminosa) {
        this.flgLuminosa = flgLuminosa;
    }

    public Double getSupConsiderata() {
        return supConsiderata;
    }

    public void setSupConsiderata(Double supConsiderata) {
        this.supConsiderata = supConsiderata;
    }

    public Double getSupEffettiva() {
        return supEffettiva;
    }

    public void setSupEffettiva(Double supEffettiva) {
        this.supEffettiva = supEffettiva;
    }

    public Double getDimensione1() {
        return dimensione1;
    }

    public void setDimensione1(Double dimensione1) {
        this.dimensione1 = dimensione1;
    }

    public Double getDimensione2() {
        return dimensione2;
    }

    public void setDimensione2(Double dimensione2) {
        this.dimensione2 = dimensione2;
    }

    public Double getDimensione3() {
        return dimensione3;
    }

    public void setDimensione3(Double dimensione3) {
        this.dimensione3 = dimensione3;
    }

    public Integer getQuantita() {
        return quantita;
    }

    public void setQuantita(Integer quantita) {
        this.quantita = quantita;
    }

    public Boolean getFlgPolifacciale() {
        return flgPolifacciale;
    }

    public void setFlgPolifacciale(Boolean flgPolifacciale) {
        this.flgPolifacciale = flgPolifacciale;
    }

    public Integer getNumFacciate() {
        return numFacciate;
    }

    public void setNumFacciate(Integer numFacciate) {
        this.numFacciate = numFacciate;
    }

    public String getUbicazione() {
        return ubicazione;
    }

    public void setUbicazione(String ubicazione) {
        this.ubicazione = ubicazione;
    }

    public Boolean getFlgInProprio() {
        return flgInProprio;
    }

    public void setFlgInProprio(Boolean flgInProprio) {
        this.flgInProprio = flgInProprio;
    }

    public String getMarcaVeicolo() {
        return marcaVeicolo;
    }

    public void setMarcaVeicolo(String marcaVeicolo) {
        this.marcaVeicolo = marcaVeicolo;
    }

    public String getModelloVeicolo() {
        return modelloVeicolo;
    }

    public void setModelloVeicolo(String modelloVeicolo) {
        this.modelloVeicolo = modelloVeicolo;
    }

    public String getTargaVeicolo() {
        return targaVeicolo;
    }

    public void setTargaVeicolo(String targaVeicolo) {
        this.targaVeicolo = targaVeicolo;
    }

    public Boolean getFlgInterna() {
        return flgInterna;
    }

    public void setFlgInterna(Boolean flgInterna) {
        this.flgInterna = flgInterna;
    }

    public Integer getTipoPortata() {
        return tipoPortata;
    }

    public void setTipoPortata(Integer tipoPortata) {
        this.tipoPortata = tipoPortata;
    }

    public Double getPortata() {
        return portata;
    }

    public void setPortata(Double portata) {
        this.portata = portata;
    }

    public Boolean getFlgServizioLinea() {
        return flgServizioLinea;
    }

    public void setFlgServizioLinea(Boolean flgServizioLinea) {
        this.flgServizioLinea = flgServizioLinea;
    }

    public Boolean getFlgRimorchio() {
        return flgRimorchio;
    }

    public void setFlgRimorchio(Boolean flgRimorchio) {
        this.flgRimorchio = flgRimorchio;
    }

    public Boolean getFlgCommerciale() {
        return flgCommerciale;
    }

    public void setFlgCommerciale(Boolean flgCommerciale) {
        this.flgCommerciale = flgCommerciale;
    }

    public Integer getNumDistributori() {
        return numDistributori;
    }

    public void setNumDistributori(Integer numDistributori) {
        this.numDistributori = numDistributori;
    }

    public String getNumProtocolloDic() {
        return numProtocolloDic;
    }

    public void setNumProtocolloDic(String numProtocolloDic) {
        this.numProtocolloDic = numProtocolloDic;
    }

    public Date getDataProtocolloDic() {
        return dataProtocolloDic;
    }

    public void setDataProtocolloDic(Date dataProtocolloDic) {
        this.dataProtocolloDic = dataProtocolloDic;
    }

    public Date getDataDichiarazione() {
        return dataDichiarazione;
    }

    public void setDataDichiarazione(Date dataDichiarazione) {
        this.dataDichiarazione = dataDichiarazione;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNumAutorizzazione() {
        return numAutorizzazione;
    }

    public void setNumAutorizzazione(String numAutorizzazione) {
        this.numAutorizzazione = numAutorizzazione;
    }

    public Date getDataAutorizzazione() {
        return dataAutorizzazione;
    }

    public void setDataAutorizzazione(Date dataAutorizzazione) {
        this.dataAutorizzazione = dataAutorizzazione;
    }

    public Date getDataScadenzaAut() {
        return dataScadenzaAut;
    }

    public void setDataScadenzaAut(Date dataScadenzaAut) {
        this.dataScadenzaAut = dataScadenzaAut;
    }

    public String getNumProtocolloAut() {
        return numProtocolloAut;
    }

    public void setNumProtocolloAut(String numProtocolloAut) {
        this.numProtocolloAut = numProtocolloAut;
    }

    public Date getDataProtocolloAut() {
        return dataProtocolloAut;
    }

    public void setDataProtocolloAut(Date dataProtocolloAut) {
        this.dataProtocolloAut = dataProtocolloAut;
    }

    public Double getImportoForfait() {
        return importoForfait;
    }

    public void setImportoForfait(Double importoForfait) {
        this.importoForfait = importoForfait;
    }

    public Double getSupUnitaria() {
        return supUnitaria;
    }

    public void setSupUnitaria(Double supUnitaria) {
        this.supUnitaria = supUnitaria;
    }

    public Date getDataRichAut() {
        return dataRichAut;
    }

    public void setDataRichAut(Date dataRichAut) {
        this.dataRichAut = dataRichAut;
    }

    public String getNumProtRichAut() {
        return numProtRichAut;
    }

    public void setNumProtRichAut(String numProtRichAut) {
        this.numProtRichAut = numProtRichAut;
    }

    public Date getDataProtRichAut() {
        return dataProtRichAut;
    }

    public void setDataProtRichAut(Date dataProtRichAut) {
        this.dataProtRichAut = dataProtRichAut;
    }

    public String getNumDichiarazione() {
        return numDichiarazione;
    }

    public void setNumDichiarazione(String numDichiarazione) {
        this.numDichiarazione = numDichiarazione;
    }

    public Integer getNumSede() {
        return numSede;
    }

    public void setNumSede(Integer numSede) {
        this.numSede = numSede;
    }

    public An1DACAnagrafeUnica getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(An1DACAnagrafeUnica beneficiario) {
        this.beneficiario = beneficiario;
    }

    public PubDACRiduzioni getRiduzione() {
        return riduzione;
    }

    public void setRiduzione(PubDACRiduzioni riduzione) {
        this.riduzione = riduzione;
    }

    public PubDACEsenzioni getEsenzione() {
        return esenzione;
    }

    public void setEsenzione(PubDACEsenzioni esenzione) {
        this.esenzione = esenzione;
    }

    public ProDACProtocollo getProtocolloDic() {
        return protocolloDic;
    }

    public void setProtocolloDic(ProDACProtocollo protocolloDic) {
        this.protocolloDic = protocolloDic;
    }

    public An1DACAnagrafeUnica getDichiarante() {
        return dichiarante;
    }

    public void setDichiarante(An1DACAnagrafeUnica dichiarante) {
        this.dichiarante = dichiarante;
    }

    public PubDACContesti getContestoRettifica() {
        return contestoRettifica;
    }

    public void setContestoRettifica(PubDACContesti contestoRettifica) {
        this.contestoRettifica = contestoRettifica;
    }

    public ProDACProtocollo getProtocolloAut() {
        return protocolloAut;
    }

    public void setProtocolloAut(ProDACProtocollo protocolloAut) {
        this.protocolloAut = protocolloAut;
    }

    public TriDACTipiDicAcc getTipoDicAcc() {
        return tipoDicAcc;
    }

    public void setTipoDicAcc(TriDACTipiDicAcc tipoDicAcc) {
        this.tipoDicAcc = tipoDicAcc;
    }

    public PubDACForme getForma() {
        return forma;
    }

    public void setForma(PubDACForme forma) {
        this.forma = forma;
    }

    public An1DACRecapiti getSede() {
        return sede;
    }

    public void setSede(An1DACRecapiti sede) {
        this.sede = sede;
    }

    public TerDACAree getAreaSede() {
        return areaSede;
    }

    public void setAreaSede(TerDACAree areaSede) {
        this.areaSede = areaSede;
    }

    public PubDACTipiMezzo getTipoMezzo() {
        return tipoMezzo;
    }

    public void setTipoMezzo(PubDACTipiMezzo tipoMezzo) {
        this.tipoMezzo = tipoMezzo;
    }

    public String getQualificaDichiarante() {
        return qualificaDichiarante;
    }

    public void setQualificaDichiarante(String qualificaDichiarante) {
        this.qualificaDichiarante = qualificaDichiarante;
    }

    public PubDACSpecializzazione getSpecializzazione() {
        return specializzazione;
    }

    public void setSpecializzazione(PubDACSpecializzazione specializzazione) {
        this.specializzazione = specializzazione;
    }

    public Date getDataVerifica() {
        return dataVerifica;
    }

    public void setDataVerifica(Date dataVerifica) {
        this.dataVerifica = dataVerifica;
    }

    public Boolean getFlgEsitoAcc() {
        return flgEsitoAcc;
    }

    public void setFlgEsitoAcc(Boolean flgEsitoAcc) {
        this.flgEsitoAcc = flgEsitoAcc;
    }

    public Integer getDurataGg() {
        return durataGg;
    }

    public void setDurataGg(Integer durataGg) {
        this.durataGg = durataGg;
    }

    public Boolean getFlgCalcGgFissi() {
        return flgCalcGgFissi;
    }

    public void setFlgCalcGgFissi(Boolean flgCalcGgFissi) {
        this.flgCalcGgFissi = flgCalcGgFissi;
    }

    public Date getDataNotificaVerbale() {
        return dataNotificaVerbale;
    }

    public void setDataNotificaVerbale(Date dataNotificaVerbale) {
        this.dataNotificaVerbale = dataNotificaVerbale;
    }

    public Double getKmFineApo() {
        return kmFineApo;
    }

    public void setKmFineApo(Double kmFineApo) {
        this.kmFineApo = kmFineApo;
    }

    public String getPosizioneApo() {
        return posizioneApo;
    }

    public void setPosizioneApo(String posizioneApo) {
        this.posizioneApo = posizioneApo;
    }

    public Long getStaticId() {
        return staticId;
    }

    public void setStaticId(Long staticId) {
        this.staticId = staticId;
    }

    public List<PubDACDettSuperfici> getLstDettSuperfici() {
        return lstDettSuperfici;
    }

    public void setLstDettSuperfici(List<PubDACDettSuperfici> lstDettSuperfici) {
        this.lstDettSuperfici = lstDettSuperfici;
    }

    /** Where the medium is: at its access (street number), else in its area. */
    @Override
    public String toString() {
        return accesso != null ? accesso.toString() : area != null ? area.toString() : "";
    }

    /**
     * The surfaces of the medium from the level given on: 1 (or none) the unit surface from the
     * dimensions through the formula of the form (D1, D2, D3; without a formula D1 x D2), unless
     * the surface is a complex one, whose unit surface is given; 2 the effective surface, the unit
     * one times the quantity and the faces; then the surface considered, the effective one rounded
     * as the general parameters say (tipoArrotondamentoSup 1: not rounded; else up to 1 square
     * metre, and above it each fraction up to the half square metre).
     */
    public void calcolaSuperfici(Integer livello, Boolean superficieComplessa, PubDACParametriGenerali parGen) {
        int da = livello == null ? 1 : livello;
        if (da <= 1 && !Boolean.TRUE.equals(superficieComplessa)) {
            String formula = forma == null || forma.getFormula() == null || forma.getFormula().trim().isEmpty() ? "D1*D2" : forma.getFormula();
            double[] d = { dimensione1 == null ? 0 : dimensione1, dimensione2 == null ? 0 : dimensione2, dimensione3 == null ? 0 : dimensione3 };
            supUnitaria = new Formula(formula.toUpperCase().replace(" ", ""), d).valore();
        }
        if (da <= 2) {
            supEffettiva = supUnitaria == null ? null : supUnitaria * (quantita == null ? 1 : quantita) * (numFacciate == null ? 1 : numFacciate);
        }
        if (supEffettiva == null || parGen != null && Integer.valueOf(1).equals(parGen.getTipoArrotondamentoSup())) {
            supConsiderata = supEffettiva;
        } else {
            supConsiderata = supEffettiva <= 1 ? 1.0 : Math.ceil(supEffettiva * 2) / 2;
        }
    }

    /** The value of a form's formula: numbers, D1..D3, + - * / and brackets. */
    private static final class Formula {
        private final String testo;
        private final double[] d;
        private int pos;

        Formula(String testo, double[] d) {
            this.testo = testo;
            this.d = d;
        }

        double valore() {
            double v = somma();
            if (pos != testo.length()) {
                throw new IllegalArgumentException("Formula non valida: " + testo);
            }
            return v;
        }

        private double somma() {
            double v = prodotto();
            while (pos < testo.length() && (testo.charAt(pos) == '+' || testo.charAt(pos) == '-')) {
                v = testo.charAt(pos++) == '+' ? v + prodotto() : v - prodotto();
            }
            return v;
        }

        private double prodotto() {
            double v = fattore();
            while (pos < testo.length() && (testo.charAt(pos) == '*' || testo.charAt(pos) == '/')) {
                v = testo.charAt(pos++) == '*' ? v * fattore() : v / fattore();
            }
            return v;
        }

        private double fattore() {
            if (pos < testo.length() && testo.charAt(pos) == '(') {
                pos++;
                double v = somma();
                pos++;
                return v;
            }
            if (pos + 1 < testo.length() && testo.charAt(pos) == 'D' && Character.isDigit(testo.charAt(pos + 1))) {
                pos += 2;
                return d[testo.charAt(pos - 1) - '1'];
            }
            int inizio = pos;
            while (pos < testo.length() && (Character.isDigit(testo.charAt(pos)) || testo.charAt(pos) == '.')) {
                pos++;
            }
            if (inizio == pos) {
                throw new IllegalArgumentException("Formula non valida: " + testo);
            }
            return Double.parseDouble(testo.substring(inizio, pos));
        }
    }
}
