/* Stand-in for the backend library it.saga.*: helpers of the bank collections (RID, MAV) export. */
package it.saga.pubblici.pagamenti.esportazione;

import it.saga.pubblici.pagamenti.PagDACBancheFiliali;

public final class PagUtilsRID {

    private PagUtilsRID() {
    }

    /** The instalments to export that a bank branch collects: how many, their total, whether they are exported. */
    public static class PagWrapperBancheRID implements java.io.Serializable {

        private static final long serialVersionUID = 1L;

        private PagDACBancheFiliali filiale;
        private Integer numDisposizioni = 0;
        private Double totImporto = 0.0;
        private Boolean flgEsporta = Boolean.TRUE;

        public PagWrapperBancheRID(PagDACBancheFiliali filiale) {
            this.filiale = filiale;
        }

        public PagDACBancheFiliali getFiliale() {
            return filiale;
        }

        public Integer getNumDisposizioni() {
            return numDisposizioni;
        }

        public void setNumDisposizioni(Integer numDisposizioni) {
            this.numDisposizioni = numDisposizioni;
        }

        public Double getTotImporto() {
            return totImporto;
        }

        public void setTotImporto(Double totImporto) {
            this.totImporto = totImporto;
        }

        public Boolean getFlgEsporta() {
            return flgEsporta;
        }

        public void setFlgEsporta(Boolean flgEsporta) {
            this.flgEsporta = flgEsporta;
        }
    }
}
