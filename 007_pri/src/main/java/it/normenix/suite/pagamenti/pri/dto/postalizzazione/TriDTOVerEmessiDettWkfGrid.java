/*
 * Grid row mirroring one TriDACVersEmessiDett detail record, built from it and written back to it.
 * The copy constructor reads every field from the source, sets CRUD to 1 and turns a zero
 * detrazione into null. updateDAC then pushes the edited values back onto a DAC object field by
 * field. The two directions differ: impostaResidua is filled from getImportoSenzaSanzInt but never
 * written back, and a detrazione held as null is written back as null.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

import it.saga.library.common.CmnDoubleUtils;
import it.saga.pubblici.tributi.emissione.TriDACVersEmessiDett;

public class TriDTOVerEmessiDettWkfGrid
{
    /**
     * Leaves CRUD at 0 and every other field null until the setters fill them.
     */
    public TriDTOVerEmessiDettWkfGrid()
    {
    }

    /**
     * A primitive int, so it is never null. The copy constructor sets it to 1, setCRUD can change
     * it, and updateDAC writes it back through getCRUD.
     */
    private int CRUD;
    private Long pkid;
    private String codiceTributo;
    private Boolean flgRavvedimento;
    private Boolean flgImmobiliVariati;
    private Boolean flgAcconto;
    private Boolean flgSaldo;
    private Integer numFabImu;
    private String rateazione;
    private Integer annoRif;
    /**
     * Null rather than zero when the row was built from a source whose detrazione is zero.
     */
    private Double detrazione;
    private Double calcolatoNonArr;
    private Double calcolatoArr;
    private Double versato;
    private Double compensazione;
    private Double impostaResidua;
    private Double sanzIntRavvOpNonArr;
    private Double importoDebito;

    public void setPkid(Long pkid)
    {
        this.pkid = pkid;
    }

    public Long getPkid()
    {
        return pkid;
    }

    public void setCRUD(int CRUD)
    {
        this.CRUD = CRUD;
    }

    public int getCRUD()
    {
        return CRUD;
    }

    public void setCodiceTributo(String codiceTributo)
    {
        this.codiceTributo = codiceTributo;
    }

    public String getCodiceTributo()
    {
        return codiceTributo;
    }

    public void setFlgRavvedimento(Boolean flgRavvedimento)
    {
        this.flgRavvedimento = flgRavvedimento;
    }

    public Boolean getFlgRavvedimento()
    {
        return flgRavvedimento;
    }

    public void setFlgImmobiliVariati(Boolean flgImmobiliVariati)
    {
        this.flgImmobiliVariati = flgImmobiliVariati;
    }

    public Boolean getFlgImmobiliVariati()
    {
        return flgImmobiliVariati;
    }

    public void setFlgAcconto(Boolean flgAcconto)
    {
        this.flgAcconto = flgAcconto;
    }

    public Boolean getFlgAcconto()
    {
        return flgAcconto;
    }

    public void setFlgSaldo(Boolean flgSaldo)
    {
        this.flgSaldo = flgSaldo;
    }

    public Boolean getFlgSaldo()
    {
        return flgSaldo;
    }

    public void setNumFabImu(Integer numFabImu)
    {
        this.numFabImu = numFabImu;
    }

    public Integer getNumFabImu()
    {
        return numFabImu;
    }

    public void setRateazione(String rateazione)
    {
        this.rateazione = rateazione;
    }

    public String getRateazione()
    {
        return rateazione;
    }

    public void setAnnoRif(Integer annoRif)
    {
        this.annoRif = annoRif;
    }

    public Integer getAnnoRif()
    {
        return annoRif;
    }

    public void setDetrazione(Double detrazione)
    {
        this.detrazione = detrazione;
    }

    public Double getDetrazione()
    {
        return detrazione;
    }

    public void setCalcolatoNonArr(Double calcolatoNonArr)
    {
        this.calcolatoNonArr = calcolatoNonArr;
    }

    public Double getCalcolatoNonArr()
    {
        return calcolatoNonArr;
    }

    public void setCalcolatoArr(Double calcolatoArr)
    {
        this.calcolatoArr = calcolatoArr;
    }

    public Double getCalcolatoArr()
    {
        return calcolatoArr;
    }

    public void setVersato(Double versato)
    {
        this.versato = versato;
    }

    public Double getVersato()
    {
        return versato;
    }

    public void setCompensazione(Double compensazione)
    {
        this.compensazione = compensazione;
    }

    public Double getCompensazione()
    {
        return compensazione;
    }

    public void setImpostaResidua(Double impostaResidua)
    {
        this.impostaResidua = impostaResidua;
    }

    public Double getImpostaResidua()
    {
        return impostaResidua;
    }

    public void setSanzIntRavvOpNonArr(Double sanzIntRavvOpNonArr)
    {
        this.sanzIntRavvOpNonArr = sanzIntRavvOpNonArr;
    }

    public Double getSanzIntRavvOpNonArr()
    {
        return sanzIntRavvOpNonArr;
    }

    public void setImportoDebito(Double importoDebito)
    {
        this.importoDebito = importoDebito;
    }

    public Double getImportoDebito()
    {
        return importoDebito;
    }
    
    /**
     * Copies every field from dett, so a null dett throws a NullPointerException at the first
     * call. CRUD is fixed at 1 whatever the source holds. For example, a source detrazione of 0.0
     * gives null here, while 120.5 is kept as 120.5; all other values are taken over directly.
     */
    public TriDTOVerEmessiDettWkfGrid(final TriDACVersEmessiDett dett)
    {
        pkid = dett.getPkid();
        CRUD = 1;
        codiceTributo = dett.getCodTributo();
        annoRif = dett.getAnnoRif();
        calcolatoArr = dett.getCalcolatoArr();
        calcolatoNonArr = dett.getCalcolatoNonArr();
        compensazione = dett.getCompensazione();
        // Calls getDetrazione twice, once for the zero test and once for the value that is kept.
        detrazione = CmnDoubleUtils.isZero(dett.getDetrazione()) ? null : dett.getDetrazione();
        flgAcconto = dett.getFlgAcconto();
        flgSaldo = dett.getFlgSaldo();
        flgImmobiliVariati = dett.getFlgImmobiliVariati();
        flgRavvedimento = dett.getFlgRavvedimento();
        importoDebito = dett.getImportoDebito();
        impostaResidua = dett.getImportoSenzaSanzInt();
        numFabImu = dett.getNumFabImu();
        rateazione = dett.getRateazione();
        sanzIntRavvOpNonArr = dett.getSanzIntRavvOpNonArr();
        versato = dett.getVersato();
    }

    /**
     * Writes this row's values onto dac field by field, overwriting whatever dac held, pkid
     * included; a null dac throws a NullPointerException. CRUD goes through getCRUD rather than
     * the field, so a subclass override of getCRUD decides what is written. impostaResidua is left
     * out, so dac keeps its own value there. detrazione is written as null when the row was built
     * from a zero detrazione and has not been changed since.
     */
    public void updateDAC(TriDACVersEmessiDett dac)
    {
        dac.setPkid(pkid);
        dac.setCRUD(getCRUD());
        dac.setCodTributo(codiceTributo);
        dac.setAnnoRif(annoRif);
        dac.setCalcolatoArr(calcolatoArr);
        dac.setCalcolatoNonArr(calcolatoNonArr);
        dac.setCompensazione(compensazione);
        dac.setDetrazione(detrazione);
        dac.setFlgAcconto(flgAcconto);
        dac.setFlgSaldo(flgSaldo);
        dac.setFlgImmobiliVariati(flgImmobiliVariati);
        dac.setFlgRavvedimento(flgRavvedimento);
        dac.setImportoDebito(importoDebito);
        dac.setNumFabImu(numFabImu);
        dac.setRateazione(rateazione);
        dac.setSanzIntRavvOpNonArr(sanzIntRavvOpNonArr);
        dac.setVersato(versato);
    }
    
}
