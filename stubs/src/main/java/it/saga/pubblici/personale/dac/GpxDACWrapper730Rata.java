/* Stand-in for the backend library it.saga.*: an instalment of a 730 return as the grids save it (its number, the run that pays it, its amount and interest), not an entity. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapper730Rata implements java.io.Serializable {

    private Integer numRata;
    private GpxDACElab elab;
    private Double impImporto;
    private Double impImportoInt;

    public Integer getNumRata() {
        return numRata;
    }

    public void setNumRata(Integer numRata) {
        this.numRata = numRata;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    public Double getImpImporto() {
        return impImporto;
    }

    public void setImpImporto(Double impImporto) {
        this.impImporto = impImporto;
    }

    public Double getImpImportoInt() {
        return impImportoInt;
    }

    public void setImpImportoInt(Double impImportoInt) {
        this.impImportoInt = impImportoInt;
    }
}
